/*
 * Tests the Predicate combinators and the content-commit path of CapturingPredicate under
 * Robolectric. The first test checks how equality handles null, negation, and whether and and or
 * short-circuit, using a predicate that records every value it is asked about. The second test
 * checks when onCommitContent reports the content as handled.
 */
package androidx.core.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PredicateTest {
  @Test
  public void combinatorsComposeAndShortCircuit() {
    Predicate isA = Predicate.isEqual("a");
    Predicate isNull = Predicate.isEqual(null);
    assertTrue(isA.test("a"));
    assertFalse(isA.test("b"));
    // isEqual with a non-null target returns false for null instead of throwing.
    assertFalse(isA.test(null));
    assertTrue(isNull.test(null));
    assertFalse(isNull.test("a"));
    assertTrue(Predicate.not(isA).test("b"));
    assertFalse(isA.negate().test("a"));
    assertTrue(isA.or(isNull).test(null));
    assertFalse(isA.or(isNull).test("b"));
    assertTrue(isA.and(o -> ((String) o).length() == 1).test("a"));
    assertFalse(isA.and(isNull).test("a"));

    // recording logs each value and returns true from List.add, so an empty list proves it never
    // ran.
    List<Object> seen = new ArrayList<>();
    Predicate recording = o -> seen.add(o);
    // and stops at a false left side and or stops at a true left side, so recording is not called
    // for "b" or for "a".
    assertFalse(isA.and(recording).test("b"));
    assertTrue(isA.or(recording).test("a"));
    assertTrue(seen.isEmpty());
    // Here the left side is false for "c", so or calls recording, which returns true and logs "c".
    assertTrue(isNull.or(recording).test("c"));
    assertTrue(seen.contains("c"));
  }

  @Test
  public void commitContentIsHandledOnlyWhenTheViewTakesIt() throws Exception {
    InputContentInfoCompat content = new InputContentInfoCompat(Uri.parse("content://doc/1"),
        new ClipDescription("image", new String[] {"image/png"}), null);
    // Only taker has a receive-content listener for images; the listener returns null, which tells
    // the framework nothing is left over.
    View taker = new View(RuntimeEnvironment.getApplication());
    ViewCompat.setOnReceiveContentListener(taker, new String[] {"image/*"}, (view, payload) -> null);
    View leaver = new View(RuntimeEnvironment.getApplication());
    // taker is asked with flag 1 and reports the content handled; leaver has no listener and
    // reports false.
    assertTrue(new CapturingPredicate(3, taker).onCommitContent(content, 1, null));
    assertFalse(new CapturingPredicate(3, leaver).onCommitContent(content, 0, null));

    // The impl interface is not public, so it is loaded by name, proxied so that every method
    // throws, and wrapped through the private constructor after making that constructor
    // accessible.
    Class<?> impl = Class.forName(InputContentInfoCompat.class.getName() + "$InputContentInfoCompatImpl");
    Object failing = Proxy.newProxyInstance(impl.getClassLoader(), new Class<?>[] {impl}, (proxy, method, args) -> {
      throw new SecurityException("no permission");
    });
    Constructor<InputContentInfoCompat> wrap = InputContentInfoCompat.class.getDeclaredConstructor(impl);
    wrap.setAccessible(true);
    // A SecurityException from the content object becomes a false result rather than propagating.
    assertFalse(new CapturingPredicate(3, taker).onCommitContent(wrap.newInstance(failing), 1, null));
  }
}
