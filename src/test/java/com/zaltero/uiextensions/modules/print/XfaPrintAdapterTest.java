/*
 * Robolectric tests for an Android print adapter over an XFA document. adapter() writes a
 * three-page PDF with PDFBox, wraps it in the stub PDFDoc and XFADoc, and builds the adapter with
 * a result callback. The three callbacks append each call they get to events, so tests can assert
 * the exact order of layout, write and print outcomes. awaitEvents polls until enough events
 * arrive, so callbacks sent from background work or posted to the main looper are seen.
 */
package com.zaltero.uiextensions.modules.print;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import org.robolectric.RuntimeEnvironment;

import com.zaltero.sdk.addon.xfa.XFADoc;
import com.zaltero.sdk.pdf.PDFDoc;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XfaPrintAdapterTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private final List<String> events = new ArrayList<>();
  private PrintDocumentInfo info;

  private final IPrintResultCallback result = new IPrintResultCallback() {
    @Override public void printFinished() { events.add("printFinished"); }
    @Override public void printFailed() { events.add("printFailed"); }
    @Override public void printCancelled() { events.add("printCancelled"); }
  };

  private final PrintDocumentAdapter.LayoutResultCallback layout = new PrintDocumentAdapter.LayoutResultCallback() {
    @Override public void onLayoutFinished(PrintDocumentInfo documentInfo, boolean changed) { info = documentInfo; events.add("layout"); }
    @Override public void onLayoutCancelled() { events.add("layoutCancelled"); }
  };

  private final PrintDocumentAdapter.WriteResultCallback write = new PrintDocumentAdapter.WriteResultCallback() {
    @Override public void onWriteFinished(PageRange[] pages) { events.add("write"); }
    @Override public void onWriteCancelled() { events.add("writeCancelled"); }
  };

  /**
   * A4 at 300 dpi with no margins, the attributes handed to onLayout.
   */
  private final PrintAttributes attributes = new PrintAttributes.Builder()
      .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
      .setResolution(new PrintAttributes.Resolution("r", "r", 300, 300))
      .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

  private XfaPrintAdapter adapter() throws Exception {
    File pdf = folder.newFile("form.pdf");
    try (PDDocument doc = new PDDocument()) {
      for (int i = 0; i < 3; i++) doc.addPage(new PDPage());
      doc.save(pdf);
    }
    XFADoc xfa = new XFADoc(new PDFDoc(pdf.getPath()));
    return new XfaPrintAdapter(RuntimeEnvironment.getApplication(), xfa, "", true, result);
  }

  private void awaitEvents(int count) throws InterruptedException {
    // 1000 rounds of 10 ms give up after about ten seconds. The test then fails on its assertions
    // instead of hanging, and each round idles the looper so posted callbacks can run.
    for (int i = 0; i < 1000 && events.size() < count; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void layoutThenWritePrintsEveryXfaPage() throws Exception {
    XfaPrintAdapter adapter = adapter();
    adapter.onLayout(null, attributes, new CancellationSignal(), layout, null);
    awaitEvents(1);
    assertEquals(List.of("layout"), events);
    assertEquals(3, info.getPageCount());
    // The name is expected to be print_output, whatever the source file is called (here form.pdf).
    assertEquals("print_output", info.getName());

    File out = folder.newFile("out.pdf");
    ParcelFileDescriptor destination = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE);
    adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, destination, new CancellationSignal(), write);
    // Three events: layout, then write, then printFinished on the result callback.
    awaitEvents(3);
    // The descriptor is closed before PDFBox reads the output file.
    destination.close();
    assertEquals(List.of("layout", "write", "printFinished"), events);
    try (PDDocument printed = Loader.loadPDF(out)) {
      // Three pages, the stub XFADoc's full count, because PageRange.ALL_PAGES was asked for.
      assertEquals(3, printed.getNumberOfPages());
    }
    adapter.onFinish();
  }

  @Test
  public void cancelledSignalEndsLayoutAndWrite() throws Exception {
    XfaPrintAdapter adapter = adapter();
    CancellationSignal cancelled = new CancellationSignal();
    cancelled.cancel();
    adapter.onLayout(null, attributes, cancelled, layout, null);
    // No destination is needed, as the signal is already cancelled and nothing is expected to be
    // written.
    adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, null, cancelled, write);
    // Asserted without awaitEvents, so both cancellations must be reported at once. Each goes to
    // its framework callback and then to the result callback as printCancelled.
    assertEquals(List.of("layoutCancelled", "printCancelled", "writeCancelled", "printCancelled"), events);
  }
}
