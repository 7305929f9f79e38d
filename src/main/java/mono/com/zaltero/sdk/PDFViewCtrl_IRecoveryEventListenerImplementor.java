/*
 * Forwards the PDF view control's recovery callbacks, onWillRecover and onRecovered, to managed
 * code through native methods registered with the Mono runtime in the static block; the
 * constructor activates the managed peer only for an exact instance of this class, and refList
 * holds objects the runtime attaches to the peer.
 */
package mono.com.zaltero.sdk;

import com.zaltero.sdk.PDFViewCtrl;

public class PDFViewCtrl_IRecoveryEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		PDFViewCtrl.IRecoveryEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Two entries, one per callback, both with signature ()V: no arguments and a void return.
		__md_methods = 
			"n_onRecovered:()V:GetOnRecoveredHandler:Com.Zaltero.Sdk.PDFViewCtrl/IRecoveryEventListenerInvoker, ZalteroRDK\n" +
			"n_onWillRecover:()V:GetOnWillRecoverHandler:Com.Zaltero.Sdk.PDFViewCtrl/IRecoveryEventListenerInvoker, ZalteroRDK\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Sdk.PDFViewCtrl+IRecoveryEventListenerImplementor, ZalteroRDK", PDFViewCtrl_IRecoveryEventListenerImplementor.class, __md_methods);
	}


	public PDFViewCtrl_IRecoveryEventListenerImplementor ()
	{
		super ();
		if (getClass () == PDFViewCtrl_IRecoveryEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Sdk.PDFViewCtrl+IRecoveryEventListenerImplementor, ZalteroRDK", "", this, new java.lang.Object[] {  });
	}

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
	public void onRecovered ()
	{
		n_onRecovered ();
	}

	private native void n_onRecovered ();


	@Override
	public void onWillRecover ()
	{
		n_onWillRecover ();
	}

	private native void n_onWillRecover ();

}
