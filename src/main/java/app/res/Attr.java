/*
 * Holds int identifiers for attributes as public static final fields. All but recyclerViewStyle
 * are constant variables, so the compiler copies their values into any code that reads them.
 * recyclerViewStyle is a blank final that is read at run time.
 */
package app.res;

/**
 * Attribute declarations.
 */

public final class Attr {
  /**
   * Java requires this blank final to be assigned exactly once, in the static block below, or the
   * class does not compile.
   */
  public static final int recyclerViewStyle;
  /**
   * This field has a literal initializer, like every field after it, so callers hold a copied
   * value; changing a number here only reaches them once they are recompiled.
   */
  public static final int fastScrollEnabled = 2130968913;
  public static final int fastScrollHorizontalThumbDrawable = 2130968914;
  public static final int fastScrollHorizontalTrackDrawable = 2130968915;
  public static final int fastScrollVerticalThumbDrawable = 2130968916;
  public static final int fastScrollVerticalTrackDrawable = 2130968917;
  public static final int layoutManager = 2130969045;
  public static final int reverseLayout = 2130969287;
  public static final int spanCount = 2130969348;
  public static final int stackFromEnd = 2130969354;
  public static final int alpha = 2130968621;
  public static final int font = 2130968945;
  public static final int fontProviderAuthority = 2130968947;
  public static final int fontProviderCerts = 2130968948;
  public static final int fontProviderFetchStrategy = 2130968949;
  public static final int fontProviderFetchTimeout = 2130968950;
  public static final int fontProviderPackage = 2130968951;
  public static final int fontProviderQuery = 2130968952;
  public static final int fontStyle = 2130968953;
  public static final int fontVariationSettings = 2130968954;
  public static final int fontWeight = 2130968955;
  public static final int ttcIndex = 2130969491;

  // Assigned at class initialization, so not inlined as a compile-time constant.
  static {
    // Reading recyclerViewStyle from another class triggers initialization of Attr, which runs
    // this assignment first, so callers never see the default 0.
    recyclerViewStyle = 2130969282;
  }
}
