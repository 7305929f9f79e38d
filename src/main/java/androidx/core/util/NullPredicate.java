package androidx.core.util;

/**
 * Shared lambda class: as a predicate it matches only null.
 */
public final class NullPredicate implements Predicate {
  @Override
  public final boolean test(Object object) {
    // Has no fields, so every instance behaves the same.
    return Predicate.testIsNull(object);
  }
}
