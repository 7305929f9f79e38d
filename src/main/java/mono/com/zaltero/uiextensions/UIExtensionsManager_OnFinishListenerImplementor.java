/*
 * Forwards the finish callback from Java to a managed peer in the Mono runtime, with registration
 * in the static block and peer activation in the constructor.
 */
package mono.com.zaltero.uiextensions;

public class UIExtensionsManager_OnFinishListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.UIExtensionsManager.OnFinishListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onFinish:()V:GetOnFinishHandler:Com.Zaltero.Uiextensions.UIExtensionsManager/IOnFinishListenerInvoker, ZalteroUIExtensions\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.UIExtensionsManager+IOnFinishListenerImplementor, ZalteroUIExtensions", UIExtensionsManager_OnFinishListenerImplementor.class, __md_methods);
	}


	public UIExtensionsManager_OnFinishListenerImplementor ()
	{
		super ();
		// A subclass skips this activation, so its own constructor can bind its own managed type.
		if (getClass () == UIExtensionsManager_OnFinishListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.UIExtensionsManager+IOnFinishListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onFinish ()
	{
		n_onFinish ();
	}

	private native void n_onFinish ();

	/**
	 * Holds objects the managed peer has asked to keep reachable from Java; it grows with each
	 * add, duplicates included, until it is cleared.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
