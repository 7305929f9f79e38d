/*
 * Forwards the match dialog's dismiss callback to a managed implementor. The method table and the
 * registration run once, when the class is initialized. After that, onDismiss only calls the bound
 * native method.
 */
package mono.com.zaltero.uiextensions.controls.dialog;

public class MatchDialog_DismissListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.controls.dialog.MatchDialog.DismissListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDismiss:()V:GetOnDismissHandler:Com.Zaltero.Uiextensions.Controls.Dialog.IMatchDialogDismissListenerInvoker, ZalteroUIExtensions\n" +
			"";
		// Class initialization finishes before the constructor of the first instance runs, so the
		// binding exists before any onDismiss call can reach n_onDismiss.
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.Controls.Dialog.IMatchDialogDismissListenerImplementor, ZalteroUIExtensions", MatchDialog_DismissListenerImplementor.class, __md_methods);
	}


	public MatchDialog_DismissListenerImplementor () { super (); if (getClass () == MatchDialog_DismissListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.Controls.Dialog.IMatchDialogDismissListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	/**
	 * Adding an object holds a strong reference to it from this peer, so it cannot be collected
	 * while the peer keeps it.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing empties the list but keeps it allocated. If nothing was ever added, the field
		// is still null and nothing happens.
		if (refList != null)
			refList.clear ();
	}


	public void onDismiss ()
	{
		n_onDismiss ();
	}

	private native void n_onDismiss ();
}
