/*
 * Holds the attribute ID array for the RecyclerView styleable.
 */
package androidx.recyclerview;

public abstract class R$styleable {
  public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969209, 2130969548, 2130969617, 2130969632};
}
