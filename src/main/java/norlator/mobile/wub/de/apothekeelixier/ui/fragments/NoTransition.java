/*
 * One shared FragmentAnimations value, with zero for every resource id and null for the last
 * argument.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.fragments;

public final class NoTransition extends FragmentAnimations {

  public static final NoTransition INSTANCE = new NoTransition();

  private NoTransition() {
    super(
        0,
        0,
        0,
        0,
        null
    );
  }
}
