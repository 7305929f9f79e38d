/*
 * Holds the attribute ID array for the CardView styleable; each entry's position is its attribute
 * index.
 */
package androidx.cardview;

public abstract class R$styleable {
  public static final int[] CardView = {16843071, 16843072, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740, 2130968886, 2130968887, 2130968889, 2130968890, 2130968892};
}
