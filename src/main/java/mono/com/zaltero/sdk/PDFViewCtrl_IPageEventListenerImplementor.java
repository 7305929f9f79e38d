/*
 * Bridges the PDF view control's page event callbacks from Java into managed code: a static block
 * registers each native method with the Mono runtime, the constructor activates a managed peer for
 * a plain instance, and each listener method forwards its arguments unchanged to a matching native
 * method. The refList pair lets the runtime attach objects to this peer and later drop them.
 * Registration happens in the class initializer, which runs before any constructor or native call.
 */
package mono.com.zaltero.sdk;

import com.zaltero.sdk.PDFViewCtrl;

public class PDFViewCtrl_IPageEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		PDFViewCtrl.IPageEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry reads native name, JNI signature, handler getter, then invoker
		// type and assembly; for example (ZI[I)V in the onPagesInserted entry means a boolean, an
		// int and an int array, returning void. The trailing empty string just closes the
		// concatenation.
		__md_methods = 
			"n_onPageChanged:(II)V:GetOnPageChanged_IIHandler:Com.Zaltero.Sdk.PDFViewCtrl/IPageEventListenerInvoker, ZalteroRDK\n" +
			"n_onPageInvisible:(I)V:GetOnPageInvisible_IHandler:Com.Zaltero.Sdk.PDFViewCtrl/IPageEventListenerInvoker, ZalteroRDK\n" +
			"n_onPageJumped:()V:GetOnPageJumpedHandler:Com.Zaltero.Sdk.PDFViewCtrl/IPageEventListenerInvoker, ZalteroRDK\n" +
			"n_onPageMoved:(ZII)V:GetOnPageMoved_ZIIHandler:Com.Zaltero.Sdk.PDFViewCtrl/IPageEventListenerInvoker, ZalteroRDK\n" +
			"n_onPageVisible:(I)V:GetOnPageVisible_IHandler:Com.Zaltero.Sdk.PDFViewCtrl/IPageEventListenerInvoker, ZalteroRDK\n" +
			"n_onPageWillMove:(II)V:GetOnPageWillMove_IIHandler:Com.Zaltero.Sdk.PDFViewCtrl/IPageEventListenerInvoker, ZalteroRDK\n" +
			"n_onPagesInserted:(ZI[I)V:GetOnPagesInserted_ZIarrayIHandler:Com.Zaltero.Sdk.PDFViewCtrl/IPageEventListenerInvoker, ZalteroRDK\n" +
			"n_onPagesRemoved:(Z[I)V:GetOnPagesRemoved_ZarrayIHandler:Com.Zaltero.Sdk.PDFViewCtrl/IPageEventListenerInvoker, ZalteroRDK\n" +
			"n_onPagesRotated:(Z[II)V:GetOnPagesRotated_ZarrayIIHandler:Com.Zaltero.Sdk.PDFViewCtrl/IPageEventListenerInvoker, ZalteroRDK\n" +
			"n_onPagesWillInsert:(I[I)V:GetOnPagesWillInsert_IarrayIHandler:Com.Zaltero.Sdk.PDFViewCtrl/IPageEventListenerInvoker, ZalteroRDK\n" +
			"n_onPagesWillRemove:([I)V:GetOnPagesWillRemove_arrayIHandler:Com.Zaltero.Sdk.PDFViewCtrl/IPageEventListenerInvoker, ZalteroRDK\n" +
			"n_onPagesWillRotate:([II)V:GetOnPagesWillRotate_arrayIIHandler:Com.Zaltero.Sdk.PDFViewCtrl/IPageEventListenerInvoker, ZalteroRDK\n" +
			"";
		// Binds the native methods listed above to the managed type named first, so the n_ calls
		// below resolve to managed handlers.
		mono.android.Runtime.register ("Com.Zaltero.Sdk.PDFViewCtrl+IPageEventListenerImplementor, ZalteroRDK", PDFViewCtrl_IPageEventListenerImplementor.class, __md_methods);
	}


	public PDFViewCtrl_IPageEventListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class activates its managed peer here, with an empty
		// constructor signature and no arguments; a subclass instance skips this call.
		if (getClass () == PDFViewCtrl_IPageEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Sdk.PDFViewCtrl+IPageEventListenerImplementor, ZalteroRDK", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Stays null until the first added reference, so a peer that never gets one allocates no list;
	 * clearing empties it but keeps it allocated.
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
	public void onPageChanged (int p0, int p1)
	{
		// Each listener method below passes its arguments straight through to the native method of
		// the same name with an n_ prefix; no checks or changes happen on the Java side.
		n_onPageChanged (p0, p1);
	}

	private native void n_onPageChanged (int p0, int p1);


	@Override
	public void onPageInvisible (int p0)
	{
		n_onPageInvisible (p0);
	}

	private native void n_onPageInvisible (int p0);


	@Override
	public void onPageJumped ()
	{
		n_onPageJumped ();
	}

	private native void n_onPageJumped ();


	@Override
	public void onPageMoved (boolean p0, int p1, int p2)
	{
		n_onPageMoved (p0, p1, p2);
	}

	private native void n_onPageMoved (boolean p0, int p1, int p2);


	@Override
	public void onPageVisible (int p0)
	{
		n_onPageVisible (p0);
	}

	private native void n_onPageVisible (int p0);


	@Override
	public void onPageWillMove (int p0, int p1)
	{
		n_onPageWillMove (p0, p1);
	}

	private native void n_onPageWillMove (int p0, int p1);


	@Override
	public void onPagesInserted (boolean p0, int p1, int[] p2)
	{
		n_onPagesInserted (p0, p1, p2);
	}

	private native void n_onPagesInserted (boolean p0, int p1, int[] p2);


	@Override
	public void onPagesRemoved (boolean p0, int[] p1)
	{
		n_onPagesRemoved (p0, p1);
	}

	private native void n_onPagesRemoved (boolean p0, int[] p1);


	@Override
	public void onPagesRotated (boolean p0, int[] p1, int p2)
	{
		n_onPagesRotated (p0, p1, p2);
	}

	private native void n_onPagesRotated (boolean p0, int[] p1, int p2);


	@Override
	public void onPagesWillInsert (int p0, int[] p1)
	{
		n_onPagesWillInsert (p0, p1);
	}

	private native void n_onPagesWillInsert (int p0, int[] p1);


	@Override
	public void onPagesWillRemove (int[] p0)
	{
		n_onPagesWillRemove (p0);
	}

	private native void n_onPagesWillRemove (int[] p0);


	@Override
	public void onPagesWillRotate (int[] p0, int p1)
	{
		n_onPagesWillRotate (p0, p1);
	}

	private native void n_onPagesWillRotate (int[] p0, int p1);

}
