/*
 * One shared FragmentAnimations value made from the right_in, right_out, left_in and left_out
 * animator resources, followed by null.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.fragments;

import mobile.wub.de.ModauApotheke.R;

public final class RightInOutTransition extends FragmentAnimations {

  public static final RightInOutTransition INSTANCE = new RightInOutTransition();

  private RightInOutTransition() {
    super(
        R.animator.fragment_right_in,
        R.animator.fragment_right_out,
        R.animator.fragment_left_in,
        R.animator.fragment_left_out,
        null
    );
  }
}
