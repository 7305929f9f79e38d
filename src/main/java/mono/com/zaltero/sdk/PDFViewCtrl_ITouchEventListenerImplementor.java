/*
 * Passes the PDF view control's touch events to managed code: the static block registers the
 * single native onTouchEvent with the Mono runtime, the constructor activates a managed peer for
 * an exact instance, and onTouchEvent forwards each MotionEvent.
 */
package mono.com.zaltero.sdk;

import com.zaltero.sdk.PDFViewCtrl;

public class PDFViewCtrl_ITouchEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		PDFViewCtrl.ITouchEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler:Com.Zaltero.Sdk.PDFViewCtrl/ITouchEventListenerInvoker, ZalteroRDK\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Sdk.PDFViewCtrl+ITouchEventListenerImplementor, ZalteroRDK", PDFViewCtrl_ITouchEventListenerImplementor.class, __md_methods);
	}


	public PDFViewCtrl_ITouchEventListenerImplementor ()
	{
		super ();
		if (getClass () == PDFViewCtrl_ITouchEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Sdk.PDFViewCtrl+ITouchEventListenerImplementor, ZalteroRDK", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so clearing before any add does nothing.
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
	public boolean onTouchEvent (android.view.MotionEvent p0)
	{
		// Returns the native handler's boolean as-is, so managed code alone decides the result
		// reported for the event.
		return n_onTouchEvent (p0);
	}

	private native boolean n_onTouchEvent (android.view.MotionEvent p0);

}
