/*
 * Defines a one-argument boolean test with default combinators. and, or and negate return wrapper
 * predicates, and the static test helpers hold the evaluation logic that CapturingPredicate and
 * NullPredicate call. and and or reject a null argument before wrapping.
 */
package androidx.core.util;

import android.annotation.SuppressLint;

import java.util.Objects;

@SuppressLint({"UnknownNullness"})
public interface Predicate {
  @SuppressLint({"MissingNullability"})
  default Predicate and(@SuppressLint({"MissingNullability"})
      Predicate predicate) {
    Objects.requireNonNull(predicate);
    // The third argument, 1 here and 0 in or, is the only thing that tells the two combinations
    // apart.
    return new CombinedPredicate(this, predicate, 1);
  }
  
  static Predicate isEqual(Object object) {
    // A null target gets NullPredicate, so testIsEqual never calls equals on null.
    if (object == null)
      return new NullPredicate(); 
    return new CapturingPredicate(0, object);
  }
  
  static Predicate not(Predicate predicate) {
    Objects.requireNonNull(predicate);
    return predicate.negate();
  }
  
  @SuppressLint({"MissingNullability"})
  default Predicate negate() {
    return new CapturingPredicate(2, this);
  }
  
  @SuppressLint({"MissingNullability"})
  default Predicate or(@SuppressLint({"MissingNullability"})
      Predicate predicate) {
    Objects.requireNonNull(predicate);
    return new CombinedPredicate(this, predicate, 0);
  }
  
  static boolean testAnd(Predicate first, Predicate second, Object object) {
    // This short-circuits: second is not tested when first returns false.
    return first.test(object) && second.test(object);
  }
  
  static boolean testNegate(Predicate predicate, Object object) {
    return !predicate.test(object);
  }
  
  static boolean testOr(Predicate first, Predicate second, Object object) {
    // This short-circuits: second is not tested when first returns true.
    return first.test(object) || second.test(object);
  }
  
  static boolean testIsNull(Object object) {
    return object == null;
  }
  
  static boolean testIsEqual(Object target, Object object) {
    // Equality follows target's own equals method, so target must not be null.
    return target.equals(object);
  }
  
  boolean test(Object object);
}
