/*
 * Holds the attribute ID array for the SwipeRefreshLayout styleable.
 */
package androidx.swiperefreshlayout;

public abstract class R$styleable {
  public static final int[] SwipeRefreshLayout = {2130969672};
}
