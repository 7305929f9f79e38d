/*
 * Sends the file-select dialog's clicked-file callback, with its String argument, to a managed
 * implementor. Registering the table when the class loads binds n_onFileClicked. The constructor
 * creates the managed peer, and after that each click is forwarded through the native method.
 */
package mono.com.zaltero.uiextensions.controls.dialog.fileselect;

public class UIFileSelectDialog_OnFileClickedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.controls.dialog.fileselect.UIFileSelectDialog.OnFileClickedListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		// Ljava/lang/String; in the signature marks a single String parameter; it has to match the
		// declared n_onFileClicked(String) or the entry describes a different method.
		__md_methods = 
			"n_onFileClicked:(Ljava/lang/String;)V:GetOnFileClicked_Ljava_lang_String_Handler:Com.Zaltero.Uiextensions.Controls.Dialog.Fileselect.UIFileSelectDialog/IOnFileClickedListenerInvoker, ZalteroUIExtensions\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.Controls.Dialog.Fileselect.UIFileSelectDialog+IOnFileClickedListenerImplementor, ZalteroUIExtensions", UIFileSelectDialog_OnFileClickedListenerImplementor.class, __md_methods);
	}


	/**
	 * The arguments passed to Activate are empty because this constructor takes no parameters.
	 */
	public UIFileSelectDialog_OnFileClickedListenerImplementor () { super (); if (getClass () == UIFileSelectDialog_OnFileClickedListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.Controls.Dialog.Fileselect.UIFileSelectDialog+IOnFileClickedListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}


	/**
	 * The string is passed on as received; this method adds no null or empty-path check of its
	 * own.
	 */
	public void onFileClicked (java.lang.String p0)
	{
		n_onFileClicked (p0);
	}

	private native void n_onFileClicked (java.lang.String p0);
}
