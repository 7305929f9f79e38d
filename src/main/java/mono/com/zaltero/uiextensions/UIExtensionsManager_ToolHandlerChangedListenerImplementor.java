/*
 * Forwards tool-handler change notifications from Java to a managed peer in the Mono runtime. The
 * static block registers the native method, the constructor activates the peer, and
 * onToolHandlerChanged passes both ToolHandler arguments through in the same order.
 */
package mono.com.zaltero.uiextensions;

public class UIExtensionsManager_ToolHandlerChangedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.UIExtensionsManager.ToolHandlerChangedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The signature lists two ToolHandler parameters and a void return; it must match the
		// native declaration below for the runtime to bind it.
		__md_methods = 
			"n_onToolHandlerChanged:(Lcom/zaltero/uiextensions/ToolHandler;Lcom/zaltero/uiextensions/ToolHandler;)V:GetOnToolHandlerChanged_Lcom_zaltero_uiextensions_ToolHandler_Lcom_zaltero_uiextensions_ToolHandler_Handler:Com.Zaltero.Uiextensions.UIExtensionsManager/IToolHandlerChangedListenerInvoker, ZalteroUIExtensions\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.UIExtensionsManager+IToolHandlerChangedListenerImplementor, ZalteroUIExtensions", UIExtensionsManager_ToolHandlerChangedListenerImplementor.class, __md_methods);
	}


	public UIExtensionsManager_ToolHandlerChangedListenerImplementor ()
	{
		super ();
		if (getClass () == UIExtensionsManager_ToolHandlerChangedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.UIExtensionsManager+IToolHandlerChangedListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onToolHandlerChanged (com.zaltero.uiextensions.ToolHandler handler, com.zaltero.uiextensions.ToolHandler handler1)
	{
		// Argument order is kept as received, and neither argument is checked for null.
		n_onToolHandlerChanged (handler, handler1);
	}

	private native void n_onToolHandlerChanged (com.zaltero.uiextensions.ToolHandler p0, com.zaltero.uiextensions.ToolHandler p1);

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
