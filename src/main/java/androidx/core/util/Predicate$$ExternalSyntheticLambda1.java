package androidx.core.util;

/**
 * Shared lambda class: as a predicate it matches only null.
 */
public final class Predicate$$ExternalSyntheticLambda1 implements Predicate {
  @Override
  public final boolean test(Object object) {
    return Predicate._lambda$isEqual$3(object);
  }
}
