/*
 * Forwards Annot lifecycle events (added, changed, deleted, modified and will-delete) from Java to
 * a managed peer in the Mono runtime. Each of the five interface methods calls a matching private
 * native method with its arguments unchanged, and the static block registers all five in one list.
 * The constructor activates the managed peer, and the reference list keeps Java objects reachable
 * while the peer needs them.
 */
package mono.com.zaltero.uiextensions.annots;

public class AnnotEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.zaltero.uiextensions.annots.AnnotEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Five newline-ended entries, one per native method, each giving the JNI signature, the
		// managed handler getter and the invoker type; the empty string closes the concatenation.
		__md_methods = 
			"n_onAnnotAdded:(Lcom/zaltero/sdk/pdf/PDFPage;Lcom/zaltero/sdk/pdf/annots/Annot;)V:GetOnAnnotAdded_Lcom_zaltero_sdk_pdf_PDFPage_Lcom_zaltero_sdk_pdf_annots_Annot_Handler:Com.Zaltero.Uiextensions.Annots.IAnnotEventListenerInvoker, ZalteroUIExtensions\n" +
			"n_onAnnotChanged:(Lcom/zaltero/sdk/pdf/annots/Annot;Lcom/zaltero/sdk/pdf/annots/Annot;)V:GetOnAnnotChanged_Lcom_zaltero_sdk_pdf_annots_Annot_Lcom_zaltero_sdk_pdf_annots_Annot_Handler:Com.Zaltero.Uiextensions.Annots.IAnnotEventListenerInvoker, ZalteroUIExtensions\n" +
			"n_onAnnotDeleted:(Lcom/zaltero/sdk/pdf/PDFPage;Lcom/zaltero/sdk/pdf/annots/Annot;)V:GetOnAnnotDeleted_Lcom_zaltero_sdk_pdf_PDFPage_Lcom_zaltero_sdk_pdf_annots_Annot_Handler:Com.Zaltero.Uiextensions.Annots.IAnnotEventListenerInvoker, ZalteroUIExtensions\n" +
			"n_onAnnotModified:(Lcom/zaltero/sdk/pdf/PDFPage;Lcom/zaltero/sdk/pdf/annots/Annot;)V:GetOnAnnotModified_Lcom_zaltero_sdk_pdf_PDFPage_Lcom_zaltero_sdk_pdf_annots_Annot_Handler:Com.Zaltero.Uiextensions.Annots.IAnnotEventListenerInvoker, ZalteroUIExtensions\n" +
			"n_onAnnotWillDelete:(Lcom/zaltero/sdk/pdf/PDFPage;Lcom/zaltero/sdk/pdf/annots/Annot;)V:GetOnAnnotWillDelete_Lcom_zaltero_sdk_pdf_PDFPage_Lcom_zaltero_sdk_pdf_annots_Annot_Handler:Com.Zaltero.Uiextensions.Annots.IAnnotEventListenerInvoker, ZalteroUIExtensions\n" +
			"";
		// Registration happens once, at class initialization, so all five native methods are bound
		// before any instance can call them.
		mono.android.Runtime.register ("Com.Zaltero.Uiextensions.Annots.IAnnotEventListenerImplementor, ZalteroUIExtensions", AnnotEventListenerImplementor.class, __md_methods);
	}


	public AnnotEventListenerImplementor ()
	{
		super ();
		// The exact-class check keeps a subclass from being activated as this managed type.
		if (getClass () == AnnotEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Zaltero.Uiextensions.Annots.IAnnotEventListenerImplementor, ZalteroUIExtensions", "", this, new java.lang.Object[] {  });
	}

	@Override
	public void onAnnotAdded (com.zaltero.sdk.pdf.PDFPage page, com.zaltero.sdk.pdf.annots.Annot annot)
	{
		n_onAnnotAdded (page, annot);
	}

	private native void n_onAnnotAdded (com.zaltero.sdk.pdf.PDFPage p0, com.zaltero.sdk.pdf.annots.Annot p1);


	@Override
	public void onAnnotChanged (com.zaltero.sdk.pdf.annots.Annot annot, com.zaltero.sdk.pdf.annots.Annot annot1)
	{
		// Unlike the other callbacks, this one takes two Annot values and no page; both are passed
		// on in the order given.
		n_onAnnotChanged (annot, annot1);
	}

	private native void n_onAnnotChanged (com.zaltero.sdk.pdf.annots.Annot p0, com.zaltero.sdk.pdf.annots.Annot p1);


	@Override
	public void onAnnotDeleted (com.zaltero.sdk.pdf.PDFPage page, com.zaltero.sdk.pdf.annots.Annot annot)
	{
		n_onAnnotDeleted (page, annot);
	}

	private native void n_onAnnotDeleted (com.zaltero.sdk.pdf.PDFPage p0, com.zaltero.sdk.pdf.annots.Annot p1);


	@Override
	public void onAnnotModified (com.zaltero.sdk.pdf.PDFPage page, com.zaltero.sdk.pdf.annots.Annot annot)
	{
		n_onAnnotModified (page, annot);
	}

	private native void n_onAnnotModified (com.zaltero.sdk.pdf.PDFPage p0, com.zaltero.sdk.pdf.annots.Annot p1);


	@Override
	public void onAnnotWillDelete (com.zaltero.sdk.pdf.PDFPage page, com.zaltero.sdk.pdf.annots.Annot annot)
	{
		n_onAnnotWillDelete (page, annot);
	}

	private native void n_onAnnotWillDelete (com.zaltero.sdk.pdf.PDFPage p0, com.zaltero.sdk.pdf.annots.Annot p1);

	private java.util.ArrayList refList;
	/**
	 * Appends without checking for duplicates, and the list is allocated on first use.
	 */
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
		// The null check covers the case where no reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
