/*
 * Holds the attribute ID array for the MediaRouteButton styleable.
 */
package androidx.mediarouter;

public abstract class R$styleable {
  public static final int[] MediaRouteButton = {16843071, 16843072, 2130969032, 2130969033, 2130969368};
}
