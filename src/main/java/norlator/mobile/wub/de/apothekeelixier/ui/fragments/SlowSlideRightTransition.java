/*
 * One shared FragmentAnimations value like SlideRightTransition, but using the slow variants of
 * its in and out resources, each in two slots.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.fragments;

import mobile.wub.de.ModauApotheke.R;

public final class SlowSlideRightTransition extends FragmentAnimations {

  public static final SlowSlideRightTransition INSTANCE = new SlowSlideRightTransition();

  private SlowSlideRightTransition() {
    super(
        R.anim.slide_in_from_right_slow,
        R.anim.slide_out_to_right_slow,
        R.anim.slide_in_from_right_slow,
        R.anim.slide_out_to_right_slow,
        null
    );
  }
}
