/*
 * Routes the PDF view control's scale gesture callbacks to managed code: the static block
 * registers three native methods with the Mono runtime, the constructor activates the managed peer
 * for an exact instance, and each callback hands the Android ScaleGestureDetector to its native
 * counterpart.
 */
package mono.com.zaltero.sdk;

import com.zaltero.sdk.PDFViewCtrl;

public class PDFViewCtrl_IScaleGestureEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		PDFViewCtrl.IScaleGestureEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The Landroid/view/ScaleGestureDetector; descriptor takes the detector object; the
		// trailing Z on the begin and scale entries means a boolean return, and V on the end entry
		// means void.
		__md_methods = 
			"n_onScale:(Landroid/view/ScaleGestureDetector;)Z:GetOnScale_Landroid_view_ScaleGestureDetector_Handler:Com.Zaltero.Sdk.PDFViewCtrl/IScaleGestureEventListenerInvoker, ZalteroRDK\n" +
			"n_onScaleBegin:(Landroid/view/ScaleGestureDetector;)Z:GetOnScaleBegin_Landroid_view_ScaleGestureDetector_Handler:Com.Zaltero.Sdk.PDFViewCtrl/IScaleGestureEventListenerInvoker, ZalteroRDK\n" +
			"n_onScaleEnd:(Landroid/view/ScaleGestureDetector;)V:GetOnScaleEnd_Landroid_view_ScaleGestureDetector_Handler:Com.Zaltero.Sdk.PDFViewCtrl/IScaleGestureEventListenerInvoker, ZalteroRDK\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Sdk.PDFViewCtrl+IScaleGestureEventListenerImplementor, ZalteroRDK", PDFViewCtrl_IScaleGestureEventListenerImplementor.class, __md_methods);
	}


	public PDFViewCtrl_IScaleGestureEventListenerImplementor ()
	{
		super ();
		if (getClass () == PDFViewCtrl_IScaleGestureEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Sdk.PDFViewCtrl+IScaleGestureEventListenerImplementor, ZalteroRDK", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Objects added here stay referenced by this peer until monodroidClearReferences empties the
	 * list.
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


	@Override
	public boolean onScale (android.view.ScaleGestureDetector p0)
	{
		// The boolean the native handler returns is passed back unchanged to whoever called
		// onScale; onScaleBegin does the same.
		return n_onScale (p0);
	}

	private native boolean n_onScale (android.view.ScaleGestureDetector p0);


	@Override
	public boolean onScaleBegin (android.view.ScaleGestureDetector p0)
	{
		return n_onScaleBegin (p0);
	}

	private native boolean n_onScaleBegin (android.view.ScaleGestureDetector p0);


	@Override
	public void onScaleEnd (android.view.ScaleGestureDetector p0)
	{
		n_onScaleEnd (p0);
	}

	private native void n_onScaleEnd (android.view.ScaleGestureDetector p0);

}
