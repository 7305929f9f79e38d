/*
 * Passes state-change notifications, as two ints, from Java into a managed listener through one
 * registered native method. It follows the same register, activate and forward sequence as the
 * other listener bridges.
 */
package mono.com.zaltero.uiextensions.pdfreader;


public class IStateChangeListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.pdfreader.IStateChangeListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onStateChanged:(II)V:GetOnStateChanged_IIHandler:Com.Zaltero.Uiextensions.Pdfreader.IStateChangeListenerInvoker, ZalteroUIExtensions\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.Pdfreader.IStateChangeListenerImplementor, ZalteroUIExtensions", IStateChangeListenerImplementor.class, __md_methods);
	}


	public IStateChangeListenerImplementor ()
	{
		super ();
		if (getClass () == IStateChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.Pdfreader.IStateChangeListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Both ints reach n_onStateChanged unchanged; this class gives them no meaning and does no
	 * range check.
	 */
	public void onStateChanged (int p0, int p1)
	{
		n_onStateChanged (p0, p1);
	}

	private native void n_onStateChanged (int p0, int p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing only when the list exists makes a call before any monodroidAddReference a no-op
		// instead of a NullPointerException.
		if (refList != null)
			refList.clear ();
	}
}
