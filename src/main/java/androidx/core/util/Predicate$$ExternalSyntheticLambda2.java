package androidx.core.util;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * One class serves several lambdas, and the class id picks the behaviour: 0 tests equality with
 * the capture, and other ids negate the captured predicate.
 */
public final class Predicate$$ExternalSyntheticLambda2 implements Predicate {
  public final int $r8$classId;
  
  public final Object f$0;
  
  /**
   * Hands content committed by an input method to the captured view; returns true only when the
   * view takes all of it.
   */
  public final boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle extras) {
    View view = (View)this.f$0;
    int sdkInt = Build.VERSION.SDK_INT;
    boolean handled = true;
    // On API 25+ the read permission for the content URI is requested when flag 1 is set
    if (sdkInt >= 25 && (flags & 1) != 0) {
      try {
        contentInfo.requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        // Without the permission the content cannot be read, so the commit is refused.
        return false;
      }
      InputContentInfo info = (InputContentInfo)contentInfo.unwrap();
      // The caller's bundle is copied rather than changed, and a new one is made when none was
      // given.
      if (extras == null) {
        extras = new Bundle();
      } else {
        extras = new Bundle(extras);
      }
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
    }
    ClipData clip = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
    // Source 2 marks the content as coming from an input method commit.
    ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);
    builder.setLinkUri(contentInfo.getLinkUri());
    builder.setExtras(extras);
    // A null remainder means the view consumed everything, so the commit counts as handled.
    if (ViewCompat.performReceiveContent(view, builder.build()) == null)
      return handled;
    return false;
  }
  
  /**
   * The capture is a target object, a predicate or a view, depending on the class id.
   */
  public Predicate$$ExternalSyntheticLambda2(int classId, Object capture) {
    this.$r8$classId = classId;
    this.f$0 = capture;
  }
  
  @Override
  public final Predicate and(Predicate predicate) {
    switch (this.$r8$classId) {
      default:
        return Predicate.super.and(predicate);
      case 0:
        break;
    } 
    return Predicate.super.and(predicate);
  }
  
  @Override
  public final Predicate negate() {
    switch (this.$r8$classId) {
      default:
        return Predicate.super.negate();
      case 1:
        break;
    } 
    return Predicate.super.negate();
  }
  
  @Override
  public final Predicate or(Predicate predicate) {
    switch (this.$r8$classId) {
      default:
        return Predicate.super.or(predicate);
      case 0:
        break;
    } 
    return Predicate.super.or(predicate);
  }
  
  /**
   * Id 0 compares the capture to the argument with equals; any other id negates the captured
   * predicate.
   */
  @Override
  public final boolean test(Object object) {
    switch (this.$r8$classId) {
      default:
        return Predicate._lambda$negate$1((Predicate)this.f$0, object);
      case 0:
        break;
    } 
    return Predicate._lambda$isEqual$4(this.f$0, object);
  }
}
