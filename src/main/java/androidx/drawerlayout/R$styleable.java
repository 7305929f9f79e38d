/*
 * Holds the attribute ID array for the DrawerLayout styleable.
 */
package androidx.drawerlayout;

public abstract class R$styleable {
  public static final int[] DrawerLayout = {2130968985};
}
