/*
 * Robolectric tests of the rights management handler and its helper, attached to a document view
 * in a bare FragmentActivity. setUp builds a fresh activity, handler and helper for each test.
 * Each test drives the helper, its engine or the handler, then runs queued main-looper work with
 * idle(). Only after that does it check the progress fragment found by its tag, the latest toast,
 * the engine's authenticator, files in the app's files and cache directories, or cookies. Without
 * that idle, work posted by the call has not run when the assertions read the UI.
 */
package com.zaltero.sdk.rms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.CookieManager;

import androidx.fragment.app.FragmentActivity;

import com.microsoft.rightsmanagement.AuthenticationRequestCallback;
import com.zaltero.sdk.PDFViewCtrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RmsHelperTest {
    private FragmentActivity activity;
    private RmsHandler handler;
    private RmsHelper helper;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        handler = new RmsHandler(new PDFViewCtrl(activity));
        // The helper is read from the handler's own field, so tests drive the same helper the
        // handler reports through.
        helper = handler.helper;
        // Runs work posted while the handler was built, so no test starts with leftover tasks.
        idle();
    }

    private static void idle() {
        // Runs only tasks already due; delayed tasks stay queued, which is why the toast test
        // advances the clock with idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether this process holds a descriptor open on the file. */
    private static boolean isOpen(File file) throws IOException {
        // Lists this process's descriptors in the Linux-only /proc/self/fd and compares each link
        // target with the file's real path, so a symlink in the file's path still matches.
        try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path fd : fds) {
                try {
                    // A descriptor closed between listing and reading throws and is skipped. The
                    // same catch also swallows toRealPath's failure, so a missing file counts as
                    // not open.
                    if (Files.readSymbolicLink(fd).equals(file.toPath().toRealPath())) return true;
                } catch (IOException closedMeanwhile) {
                }
            }
        }
        return false;
    }

    private ProgressDialogFragment progress() {
        // Gives null once no fragment with that tag is attached, which tests use as the sign of
        // dismissal.
        return (ProgressDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("TAG_FRAGMENT_PROGRESS");
    }

    @Test
    public void progressDialogIsShownThenDismissed() {
        helper.showProgress("Working");
        idle();
        Dialog dialog = progress().getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Working", shadowOf((android.app.ProgressDialog) dialog).getMessage());
        helper.dismissProgress();
        idle();
        assertNull(progress());
        // The dialog kept from before the dismissal shows that it is hidden, not just detached
        // from the fragment.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancellingTheProgressDropsTheEnginesPendingSignIn() {
        AuthenticationRequestCallback signIn = helper.getEngine().getAuthenticator();
        // The same object on a second read proves that the later assertNotSame comes from the
        // cancel, not from each call making a new callback.
        assertSame(signIn, helper.getEngine().getAuthenticator());
        helper.showProgress("Working");
        idle();
        // Cancelling the dialog, as the back button would, is expected to make the engine replace
        // its sign-in callback.
        progress().getDialog().cancel();
        idle();
        assertNotSame(signIn, helper.getEngine().getAuthenticator());
    }

    @Test
    public void showMessageSetsTheToastTextUntilHidden() {
        RmsHelper.showMessage(helper, "Refused");
        idle();
        assertEquals("Refused", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(helper.toast).isCancelled());
        // Moves the looper clock six seconds ahead so a delayed hide can run; the toast must be
        // cancelled within that time.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertTrue(shadowOf(helper.toast).isCancelled());
    }

    @Test
    public void eachKindOfOutcomeIsDelivered() {
        RmsEngine engine = helper.getEngine();
        // Outcome codes as this test expects them: 1 and 2 show progress with their text, 3
        // dismisses it, 5 dismisses it, toasts its text and resets the engine.
        engine.post(new Outcome(1, "Acquiring", false));
        idle();
        assertEquals("Acquiring", shadowOf((android.app.ProgressDialog) progress().getDialog()).getMessage());
        engine.post(new Outcome(3, null, true));
        idle();
        assertNull(progress());
        engine.post(new Outcome(2, "Opening", false));
        idle();
        assertEquals("Opening", shadowOf((android.app.ProgressDialog) progress().getDialog()).getMessage());
        AuthenticationRequestCallback signIn = engine.getAuthenticator();
        engine.post(new Outcome(5, "No licence", false));
        idle();
        assertNull(progress());
        assertEquals("No licence", ShadowToast.getTextOfLatestToast());
        assertNotSame(signIn, engine.getAuthenticator()); // the engine is reset after an outcome
    }

    @Test
    public void openPpdfCopiesToTheCacheAndReportsTheRefusal() throws Exception {
        File ppdf = new File(activity.getFilesDir(), "doc.ppdf");
        Files.write(ppdf.toPath(), new byte[] {1, 2, 3});
        // The stub UserPolicy.acquire always calls onFailure with a message containing "refused",
        // so opening can only end in that toast.
        handler.openPpdf(ppdf.getPath());
        // The copy is expected at cache/pfile/ under the source file's own name, here doc.ppdf.
        File cached = new File(activity.getCacheDir(), "pfile/doc.ppdf");
        assertTrue(cached.exists());
        // Checked before idling, so both files must already be closed when openPpdf returns, not
        // only after posted work runs.
        assertFalse(isOpen(ppdf) || isOpen(cached));
        idle();
        assertNull(progress());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused"));

        // A .pdf path, which here does not even exist, is expected to leave no copy in the cache.
        handler.openPpdf(new File(activity.getFilesDir(), "plain.pdf").getPath());
        assertFalse(new File(activity.getCacheDir(), "pfile/plain.pdf").exists());
    }

    @Test
    public void saveAsInPpdfModeCopiesToAFreeName() throws Exception {
        File ppdf = new File(activity.getFilesDir(), "doc.ppdf");
        Files.write(ppdf.toPath(), new byte[] {1});
        handler.openPpdf(ppdf.getPath());
        File dest = new File(activity.getFilesDir(), "out.pdf");
        Files.write(dest.toPath(), new byte[] {4, 5, 6});
        // out.pdf already exists, so the copy is expected at the next free name, out(1).pdf,
        // holding bytes 4, 5, 6, with saveAs returning true.
        assertTrue(handler.saveAs(0, dest.getPath()));
        assertArrayEquals(new byte[] {4, 5, 6},
                Files.readAllBytes(new File(activity.getFilesDir(), "out(1).pdf").toPath()));
    }

    @Test
    public void cookieCleanerClearsOnlySessionCookies() {
        CookieManager cookies = CookieManager.getInstance();
        String url = "https://login.example.com";
        cookies.setCookie(url, "session=1");
        // The Expires attribute makes this cookie persistent, while session=1 has none. Just
        // constructing a CookieCleaner is expected to remove session=1 and leave it.
        cookies.setCookie(url, "kept=2; Expires=Wed, 01 Jan 2098 00:00:00 GMT");
        new CookieCleaner(activity);
        assertEquals("kept=2", cookies.getCookie(url));
    }
}
