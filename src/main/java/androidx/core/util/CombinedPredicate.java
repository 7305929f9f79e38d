package androidx.core.util;

/**
 * Shared lambda class for the two-predicate combinators: class id 1 is and, 0 is or.
 */
public final class CombinedPredicate implements Predicate {
  public final int classId;
  
  public final Predicate first;
  
  public final Predicate second;
  
  /**
   * The class id comes last here, after both predicates.
   */
  public CombinedPredicate(Predicate first, Predicate second, int classId) {
    this.classId = classId;
    this.first = first;
    this.second = second;
  }
  
  @Override
  public final boolean test(Object object) {
    // Any id other than 0 means and, not only 1.
    if (this.classId == 0)
      return Predicate.testOr(this.first, this.second, object);
    return Predicate.testAnd(this.first, this.second, object);
  }
}
