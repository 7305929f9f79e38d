/*
 * Forwards thumbnail list page clicks to managed code: the static block registers native n_onClick
 * with the Mono runtime, the constructor activates a managed peer only for an exact instance, and
 * onClick passes its int argument through.
 */
package mono.com.zaltero.sdk;

import com.zaltero.sdk.ThumbListView;

public class ThumbListView_IPageClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		ThumbListView.IPageClickListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The (I)V signature means one int argument and a void return.
		__md_methods = 
			"n_onClick:(I)V:GetOnClick_IHandler:Com.Zaltero.Sdk.ThumbListView/IPageClickListenerInvoker, ZalteroRDK\n" +
			"";
		mono.android.Runtime.register ("Com.Zaltero.Sdk.ThumbListView+IPageClickListenerImplementor, ZalteroRDK", ThumbListView_IPageClickListenerImplementor.class, __md_methods);
	}


	public ThumbListView_IPageClickListenerImplementor ()
	{
		super ();
		if (getClass () == ThumbListView_IPageClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Sdk.ThumbListView+IPageClickListenerImplementor, ZalteroRDK", "", this, new java.lang.Object[] {  });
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
	public void onClick (int p0)
	{
		// No range check is done on the int here; the native handler receives whatever value was
		// passed.
		n_onClick (p0);
	}

	private native void n_onClick (int p0);

}
