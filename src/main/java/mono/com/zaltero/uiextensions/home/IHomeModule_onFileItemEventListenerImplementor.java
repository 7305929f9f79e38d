/*
 * Bridges a Java file-item click listener to a managed .NET handler. The static block registers
 * the native method table with mono.android.Runtime, the constructor binds a managed peer, and
 * each click's two strings are forwarded unchanged through a native call.
 */
package mono.com.zaltero.uiextensions.home;


public class IHomeModule_onFileItemEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.home.IHomeModule.onFileItemEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry pairs a native method and its JNI signature with the
		// handler getter and the managed type that implement it. The trailing empty string only
		// closes the concatenation.
		__md_methods = 
			"n_onFileItemClicked:(Ljava/lang/String;Ljava/lang/String;)V:GetOnFileItemClicked_Ljava_lang_String_Ljava_lang_String_Handler:Com.Zaltero.Uiextensions.Home.IHomeModuleOnFileItemEventListenerInvoker, ZalteroUIExtensions\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.Home.IHomeModuleOnFileItemEventListenerImplementor, ZalteroUIExtensions", IHomeModule_onFileItemEventListenerImplementor.class, __md_methods);
	}


	public IHomeModule_onFileItemEventListenerImplementor ()
	{
		super ();
		if (getClass () == IHomeModule_onFileItemEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.Home.IHomeModuleOnFileItemEventListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}


	public void onFileItemClicked (java.lang.String p0, java.lang.String p1)
	{
		n_onFileItemClicked (p0, p1);
	}

	private native void n_onFileItemClicked (java.lang.String p0, java.lang.String p1);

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
