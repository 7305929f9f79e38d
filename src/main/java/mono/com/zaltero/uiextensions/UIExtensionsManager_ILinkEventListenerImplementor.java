/*
 * Forwards link-tap callbacks from Java to a managed peer in the Mono runtime and hands the peer's
 * boolean answer back to the Java caller. The static block registers the native method during
 * class initialization, which completes before any instance can call it.
 */
package mono.com.zaltero.uiextensions;

public class UIExtensionsManager_ILinkEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.UIExtensionsManager.ILinkEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onLinkTapped:(Lcom/zaltero/uiextensions/UIExtensionsManager$LinkInfo;)Z:GetOnLinkTapped_Lcom_zaltero_uiextensions_UIExtensionsManager_LinkInfo_Handler:Com.Zaltero.Uiextensions.UIExtensionsManager/ILinkEventListenerInvoker, ZalteroUIExtensions\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.UIExtensionsManager+ILinkEventListenerImplementor, ZalteroUIExtensions", UIExtensionsManager_ILinkEventListenerImplementor.class, __md_methods);
	}


	public UIExtensionsManager_ILinkEventListenerImplementor ()
	{
		super ();
		if (getClass () == UIExtensionsManager_ILinkEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.UIExtensionsManager+ILinkEventListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}

	@Override
	public boolean onLinkTapped (com.zaltero.uiextensions.UIExtensionsManager.LinkInfo info)
	{
		// The Z in the registered signature marks this boolean return, which the native call hands
		// back unchanged.
		return n_onLinkTapped (info);
	}

	private native boolean n_onLinkTapped (com.zaltero.uiextensions.UIExtensionsManager.LinkInfo p0);

	/**
	 * Strong references that keep Java objects reachable for the managed peer; the field stays
	 * null until the first add.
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
