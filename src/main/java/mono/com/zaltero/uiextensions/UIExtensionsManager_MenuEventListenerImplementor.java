/*
 * Forwards the dismiss-menu trigger from Java to a managed peer in the Mono runtime. The static
 * block registers the one native method and the constructor activates the peer.
 */
package mono.com.zaltero.uiextensions;

public class UIExtensionsManager_MenuEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.UIExtensionsManager.MenuEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The empty parentheses and V in the signature mean no arguments and no return value.
		__md_methods = 
			"n_onTriggerDismissMenu:()V:GetOnTriggerDismissMenuHandler:Com.Zaltero.Uiextensions.UIExtensionsManager/IMenuEventListenerInvoker, ZalteroUIExtensions\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.UIExtensionsManager+IMenuEventListenerImplementor, ZalteroUIExtensions", UIExtensionsManager_MenuEventListenerImplementor.class, __md_methods);
	}


	public UIExtensionsManager_MenuEventListenerImplementor ()
	{
		super ();
		if (getClass () == UIExtensionsManager_MenuEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.UIExtensionsManager+IMenuEventListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onTriggerDismissMenu ()
	{
		n_onTriggerDismissMenu ();
	}

	private native void n_onTriggerDismissMenu ();

	/**
	 * Created lazily on the first monodroidAddReference, so clearing before any add does nothing.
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
		// Clearing empties the list but keeps it allocated for later adds.
		if (refList != null)
			refList.clear ();
	}
}
