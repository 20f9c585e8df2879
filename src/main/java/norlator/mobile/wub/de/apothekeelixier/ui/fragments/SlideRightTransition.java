/*
 * One shared FragmentAnimations value that uses slide_in_from_right and slide_out_to_right twice
 * each, in alternating slots, with null last.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.fragments;

import mobile.wub.de.ModauApotheke.R;

public final class SlideRightTransition extends FragmentAnimations {

  public static final SlideRightTransition INSTANCE = new SlideRightTransition();

  private SlideRightTransition() {
    super(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_right,
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_right,
        null
    );
  }
}
