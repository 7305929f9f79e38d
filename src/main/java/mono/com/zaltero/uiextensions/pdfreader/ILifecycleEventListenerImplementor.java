/*
 * Routes Activity lifecycle callbacks to a managed listener. Loading the class registers nine
 * native methods with mono.android.Runtime, one per callback, and constructing an instance
 * activates the managed peer. After that, each public callback hands its arguments, in the same
 * order, to its native counterpart, and monodroidAddReference keeps objects reachable until
 * monodroidClearReferences drops them.
 */
package mono.com.zaltero.uiextensions.pdfreader;


public class ILifecycleEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.pdfreader.ILifecycleEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Entry names and JNI signatures must match the private native declarations below, so the
		// two have to change together. For example,
		// (Landroid/app/Activity;IILandroid/content/Intent;)V describes an Activity, two ints, an
		// Intent and a void return, which matches n_onActivityResult.
		__md_methods = 
			"n_onActivityResult:(Landroid/app/Activity;IILandroid/content/Intent;)V:GetOnActivityResult_Landroid_app_Activity_IILandroid_content_Intent_Handler:Com.Zaltero.Uiextensions.Pdfreader.ILifecycleEventListenerInvoker, ZalteroUIExtensions\n" +
			"n_onCreate:(Landroid/app/Activity;Landroid/os/Bundle;)V:GetOnCreate_Landroid_app_Activity_Landroid_os_Bundle_Handler:Com.Zaltero.Uiextensions.Pdfreader.ILifecycleEventListenerInvoker, ZalteroUIExtensions\n" +
			"n_onDestroy:(Landroid/app/Activity;)V:GetOnDestroy_Landroid_app_Activity_Handler:Com.Zaltero.Uiextensions.Pdfreader.ILifecycleEventListenerInvoker, ZalteroUIExtensions\n" +
			"n_onHiddenChanged:(Z)V:GetOnHiddenChanged_ZHandler:Com.Zaltero.Uiextensions.Pdfreader.ILifecycleEventListenerInvoker, ZalteroUIExtensions\n" +
			"n_onPause:(Landroid/app/Activity;)V:GetOnPause_Landroid_app_Activity_Handler:Com.Zaltero.Uiextensions.Pdfreader.ILifecycleEventListenerInvoker, ZalteroUIExtensions\n" +
			"n_onResume:(Landroid/app/Activity;)V:GetOnResume_Landroid_app_Activity_Handler:Com.Zaltero.Uiextensions.Pdfreader.ILifecycleEventListenerInvoker, ZalteroUIExtensions\n" +
			"n_onSaveInstanceState:(Landroid/app/Activity;Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_app_Activity_Landroid_os_Bundle_Handler:Com.Zaltero.Uiextensions.Pdfreader.ILifecycleEventListenerInvoker, ZalteroUIExtensions\n" +
			"n_onStart:(Landroid/app/Activity;)V:GetOnStart_Landroid_app_Activity_Handler:Com.Zaltero.Uiextensions.Pdfreader.ILifecycleEventListenerInvoker, ZalteroUIExtensions\n" +
			"n_onStop:(Landroid/app/Activity;)V:GetOnStop_Landroid_app_Activity_Handler:Com.Zaltero.Uiextensions.Pdfreader.ILifecycleEventListenerInvoker, ZalteroUIExtensions\n" +
			"";
		// Registration runs in the static initializer, so the natives are registered before any
		// instance is constructed or any callback can fire.
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.Pdfreader.ILifecycleEventListenerImplementor, ZalteroUIExtensions", ILifecycleEventListenerImplementor.class, __md_methods);
	}


	public ILifecycleEventListenerImplementor ()
	{
		super ();
		if (getClass () == ILifecycleEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.Pdfreader.ILifecycleEventListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The two ints are passed through unchanged and in their original order; no request or result
	 * code is checked here.
	 */
	public void onActivityResult (android.app.Activity p0, int p1, int p2, android.content.Intent p3)
	{
		n_onActivityResult (p0, p1, p2, p3);
	}

	private native void n_onActivityResult (android.app.Activity p0, int p1, int p2, android.content.Intent p3);


	public void onCreate (android.app.Activity p0, android.os.Bundle p1)
	{
		n_onCreate (p0, p1);
	}

	private native void n_onCreate (android.app.Activity p0, android.os.Bundle p1);


	public void onDestroy (android.app.Activity p0)
	{
		n_onDestroy (p0);
	}

	private native void n_onDestroy (android.app.Activity p0);


	/**
	 * Unlike the other callbacks, this one takes no Activity, only the new hidden flag.
	 */
	public void onHiddenChanged (boolean p0)
	{
		n_onHiddenChanged (p0);
	}

	private native void n_onHiddenChanged (boolean p0);


	public void onPause (android.app.Activity p0)
	{
		n_onPause (p0);
	}

	private native void n_onPause (android.app.Activity p0);


	public void onResume (android.app.Activity p0)
	{
		n_onResume (p0);
	}

	private native void n_onResume (android.app.Activity p0);


	/**
	 * The same Bundle reference goes to the native method; no copy is made here.
	 */
	public void onSaveInstanceState (android.app.Activity p0, android.os.Bundle p1)
	{
		n_onSaveInstanceState (p0, p1);
	}

	private native void n_onSaveInstanceState (android.app.Activity p0, android.os.Bundle p1);


	public void onStart (android.app.Activity p0)
	{
		n_onStart (p0);
	}

	private native void n_onStart (android.app.Activity p0);


	public void onStop (android.app.Activity p0)
	{
		n_onStop (p0);
	}

	private native void n_onStop (android.app.Activity p0);

	private java.util.ArrayList refList;
	/**
	 * Creates the list on first use, so a peer that never receives a reference holds no list;
	 * duplicates are kept because ArrayList allows them.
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
}
