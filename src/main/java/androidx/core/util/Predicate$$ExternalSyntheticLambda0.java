package androidx.core.util;

/**
 * Shared lambda class for the two-predicate combinators: class id 1 is and, 0 is or.
 */
public final class Predicate$$ExternalSyntheticLambda0 implements Predicate {
  public final int $r8$classId;
  
  public final Predicate f$0;
  
  public final Predicate f$1;
  
  public Predicate$$ExternalSyntheticLambda0(Predicate first, Predicate second, int classId) {
    this.$r8$classId = classId;
    this.f$0 = first;
    this.f$1 = second;
  }
  
  @Override
  public final boolean test(Object object) {
    switch (this.$r8$classId) {
      default:
        return Predicate._lambda$and$0(this.f$0, this.f$1, object);
      case 0:
        break;
    } 
    return Predicate._lambda$or$2(this.f$0, this.f$1, object);
  }
}
