/*
 * Connects the match dialog's two listener callbacks, back click and result, to one managed
 * object. The static block registers both native entries with the runtime in a single table. Each
 * interface method then hands off to its own bound native method, and the reference list keeps
 * attached Java objects reachable.
 */
package mono.com.zaltero.uiextensions.controls.dialog;

public class MatchDialog_DialogListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.controls.dialog.MatchDialog.DialogListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onBackClick:()V:GetOnBackClickHandler:Com.Zaltero.Uiextensions.Controls.Dialog.IMatchDialogDialogListenerInvoker, ZalteroUIExtensions\n" +
			"n_onResult:(J)V:GetOnResult_JHandler:Com.Zaltero.Uiextensions.Controls.Dialog.IMatchDialogDialogListenerInvoker, ZalteroUIExtensions\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.Controls.Dialog.IMatchDialogDialogListenerImplementor, ZalteroUIExtensions", MatchDialog_DialogListenerImplementor.class, __md_methods);
	}


	/**
	 * The activation is skipped when getClass() is a subclass, so only an instance of exactly this
	 * class binds the managed implementor named here.
	 */
	public MatchDialog_DialogListenerImplementor () { super (); if (getClass () == MatchDialog_DialogListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.Controls.Dialog.IMatchDialogDialogListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	/**
	 * Entries are appended as given, and the list keeps duplicates and nulls; they stay until
	 * monodroidClearReferences is called.
	 */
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


	public void onBackClick ()
	{
		n_onBackClick ();
	}

	private native void n_onBackClick ();


	/**
	 * The long value is passed to the native side unchanged.
	 */
	public void onResult (long p0)
	{
		n_onResult (p0);
	}

	private native void n_onResult (long p0);
}
