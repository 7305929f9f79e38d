/*
 * Forwards configuration-change callbacks from Java to a managed peer in the Mono runtime. The
 * static block registers the native method list with the runtime, the constructor activates the
 * managed peer, and onConfigurationChanged passes the Configuration straight to the native method.
 */
package mono.com.zaltero.uiextensions;

public class UIExtensionsManager_ConfigurationChangedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.UIExtensionsManager.ConfigurationChangedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Entries are colon-separated: native name, JNI signature, managed handler getter and
		// invoker type, and each entry ends with a newline.
		__md_methods = 
			"n_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler:Com.Zaltero.Uiextensions.UIExtensionsManager/IConfigurationChangedListenerInvoker, ZalteroUIExtensions\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.UIExtensionsManager+IConfigurationChangedListenerImplementor, ZalteroUIExtensions", UIExtensionsManager_ConfigurationChangedListenerImplementor.class, __md_methods);
	}


	public UIExtensionsManager_ConfigurationChangedListenerImplementor ()
	{
		super ();
		// Only an exact instance activates this managed type, so a subclass can bind its own.
		if (getClass () == UIExtensionsManager_ConfigurationChangedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.UIExtensionsManager+IConfigurationChangedListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onConfigurationChanged (android.content.res.Configuration configuration)
	{
		n_onConfigurationChanged (configuration);
	}

	private native void n_onConfigurationChanged (android.content.res.Configuration p0);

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
