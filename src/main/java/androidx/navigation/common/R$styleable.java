/*
 * Holds the attribute ID arrays for the navigation styleables NavAction, NavArgument, NavDeepLink,
 * NavGraphNavigator and Navigator. Each entry's position in its array is that attribute's index.
 */
package androidx.navigation.common;

public abstract class R$styleable {
  public static final int[] NavAction = {16842960, 2130968941, 2130969002, 2130969014, 2130969205, 2130969501, 2130969502, 2130969503, 2130969504};
  
  public static final int[] NavArgument = {16842755, 16843245, 2130968638, 2130969456};
  
  public static final int[] NavDeepLink = {16844014, 2130968578, 2130969385, 2130969861};
  
  public static final int[] NavGraphNavigator = {2130969634};
  
  public static final int[] Navigator = {16842753, 16842960};
}
