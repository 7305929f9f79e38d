/*
 * Implements Predicate in two forms chosen by classId: 0 tests equality against the captured
 * object, and any other value negates a captured Predicate. It also holds an input-content handler
 * that treats the capture as a View. That handler turns content committed by an input method into
 * a ContentInfoCompat payload and hands it to the view.
 */
package androidx.core.util;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class CapturingPredicate implements Predicate {
  public final int classId;
  
  public final Object capture;
  
  /**
   * Returns false when the permission request throws. Otherwise it returns true only when
   * performReceiveContent leaves no unconsumed remainder, that is, when it returns null.
   */
  public final boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle extras) {
    View view = (View)this.capture;
    // On API 25+ the read permission for the content URI is requested when the grant flag is set
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
        && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
      try {
        contentInfo.requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }
      InputContentInfo info = (InputContentInfo)contentInfo.unwrap();
      // The extras are copied into a new Bundle so that adding the content info does not change
      // the caller's bundle.
      if (extras == null) {
        extras = new Bundle();
      } else {
        extras = new Bundle(extras);
      }
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
    }
    // The clip holds exactly one item built from the content URI, and the source is marked as an
    // input method.
    ClipData clip = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
    ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
    builder.setLinkUri(contentInfo.getLinkUri());
    builder.setExtras(extras);
    return ViewCompat.performReceiveContent(view, builder.build()) == null;
  }
  
  public CapturingPredicate(int classId, Object capture) {
    this.classId = classId;
    this.capture = capture;
  }
  
  @Override
  public final boolean test(Object object) {
    // Predicate.isEqual builds this form only for a non-null object, so through that route equals
    // is never called on null.
    if (this.classId == 0)
      return Predicate.testIsEqual(this.capture, object);
    // negate builds this form with classId 2; capture must be a Predicate here, or the cast throws
    // ClassCastException.
    return Predicate.testNegate((Predicate)this.capture, object);
  }
}
