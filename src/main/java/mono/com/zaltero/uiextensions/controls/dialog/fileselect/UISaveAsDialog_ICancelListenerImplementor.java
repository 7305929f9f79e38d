/*
 * Sends the save-as dialog's cancel callback to a managed implementor. The static block registers
 * the single native entry. The constructor binds the managed peer, and onCancelListener then
 * forwards each call through that entry.
 */
package mono.com.zaltero.uiextensions.controls.dialog.fileselect;

public class UISaveAsDialog_ICancelListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.controls.dialog.fileselect.UISaveAsDialog.ICancelListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCancelListener:()V:GetOnCancelListenerHandler:Com.Zaltero.Uiextensions.Controls.Dialog.Fileselect.UISaveAsDialog/ICancelListenerInvoker, ZalteroUIExtensions\n" +
			"";
		// The managed type name given here has to be the same as the one used in the constructor's
		// Activate call, so that registration and activation refer to one type.
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.Controls.Dialog.Fileselect.UISaveAsDialog+ICancelListenerImplementor, ZalteroUIExtensions", UISaveAsDialog_ICancelListenerImplementor.class, __md_methods);
	}


	public UISaveAsDialog_ICancelListenerImplementor () { super (); if (getClass () == UISaveAsDialog_ICancelListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.Controls.Dialog.Fileselect.UISaveAsDialog+ICancelListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The null check creates the list lazily; the first call allocates it, and later calls
		// only append.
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
	 * The call goes directly to the native method, with no state checked or changed on the Java
	 * side.
	 */
	public void onCancelListener ()
	{
		n_onCancelListener ();
	}

	private native void n_onCancelListener ();
}
