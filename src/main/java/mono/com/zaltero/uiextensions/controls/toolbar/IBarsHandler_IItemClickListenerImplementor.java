/*
 * Connects the toolbar item-click callback, which receives the clicked View, to a managed
 * implementor. Loading the class registers the native entry, and the constructor activates the
 * managed peer. onClick then forwards the View through the bound native method, and the reference
 * list keeps attached objects reachable.
 */
package mono.com.zaltero.uiextensions.controls.toolbar;

public class IBarsHandler_IItemClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.controls.toolbar.IBarsHandler.IItemClickListener
{
	/** @hide */
	public static final String __md_methods;
	static {
		// Landroid/view/View; marks a single View parameter, matching the declaration of
		// n_onClick, and the handler name carries the same type in its suffix.
		__md_methods = 
			"n_onClick:(Landroid/view/View;)V:GetOnClick_Landroid_view_View_Handler:Com.Zaltero.Uiextensions.Controls.Toolbar.IBarsHandlerItemClickListenerInvoker, ZalteroUIExtensions\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.Controls.Toolbar.IBarsHandlerItemClickListenerImplementor, ZalteroUIExtensions", IBarsHandler_IItemClickListenerImplementor.class, __md_methods);
	}


	/**
	 * Only an instance of exactly this class starts activation; a subclass's constructor skips it
	 * here.
	 */
	public IBarsHandler_IItemClickListenerImplementor () { super (); if (getClass () == IBarsHandler_IItemClickListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.Controls.Toolbar.IBarsHandlerItemClickListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}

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


	/**
	 * The View is passed unchanged, so the native side receives the same instance the toolbar
	 * passed in.
	 */
	public void onClick (android.view.View p0)
	{
		n_onClick (p0);
	}

	private native void n_onClick (android.view.View p0);
}
