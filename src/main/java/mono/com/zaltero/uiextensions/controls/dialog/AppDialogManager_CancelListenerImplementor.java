/*
 * Connects the dialog manager's cancel callback to a managed handler. Loading the class registers
 * a native-method table with the mono.android runtime. The constructor activates the matching
 * managed object, and cancel() is forwarded into that object through a bound native method.
 */
package mono.com.zaltero.uiextensions.controls.dialog;

public class AppDialogManager_CancelListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.controls.dialog.AppDialogManager.CancelListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives the native method name, its JNI signature, a handler name and the
		// invoker type; ()V means no arguments and no return value, matching n_cancel.
		__md_methods = 
			"n_cancel:()V:GetCancelHandler:Com.Zaltero.Uiextensions.Controls.Dialog.AppDialogManager/ICancelListenerInvoker, ZalteroUIExtensions\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.Controls.Dialog.AppDialogManager+ICancelListenerImplementor, ZalteroUIExtensions", AppDialogManager_CancelListenerImplementor.class, __md_methods);
	}


	/**
	 * The class check activates the managed peer only for this exact class, so a subclass does not
	 * get a second peer of this type; the empty signature string goes with the empty argument
	 * array.
	 */
	public AppDialogManager_CancelListenerImplementor () { super (); if (getClass () == AppDialogManager_CancelListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.Controls.Dialog.AppDialogManager+ICancelListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Created only when the first reference is added, so a peer that never stores anything never
	 * allocates a list.
	 */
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


	public void cancel ()
	{
		n_cancel ();
	}

	private native void n_cancel ();
}
