/*
 * Forwards the panel manager's show notification into managed code, registering its single native
 * method when the class loads and creating the managed peer on construction.
 */
package mono.com.zaltero.uiextensions.modules.panel;


public class IPanelManager_OnShowPanelListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.modules.panel.IPanelManager.OnShowPanelListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onShow:()V:GetOnShowHandler:Com.Zaltero.Uiextensions.Modules.Panel.IPanelManagerOnShowPanelListenerInvoker, ZalteroUIExtensions\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.Modules.Panel.IPanelManagerOnShowPanelListenerImplementor, ZalteroUIExtensions", IPanelManager_OnShowPanelListenerImplementor.class, __md_methods);
	}


	public IPanelManager_OnShowPanelListenerImplementor ()
	{
		super ();
		// The exact-class test makes a subclass instance skip this activation, so it is not bound
		// to this type's managed counterpart.
		if (getClass () == IPanelManager_OnShowPanelListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.Modules.Panel.IPanelManagerOnShowPanelListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}


	public void onShow ()
	{
		n_onShow ();
	}

	private native void n_onShow ();

	/**
	 * Holds objects passed to monodroidAddReference so they stay reachable from this Java peer;
	 * the list is created on the first add, and clearing empties it without discarding it.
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
}
