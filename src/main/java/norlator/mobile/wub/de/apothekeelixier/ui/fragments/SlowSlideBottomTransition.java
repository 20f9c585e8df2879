/*
 * One shared FragmentAnimations value like SlideBottomTransition, but using the slow variants of
 * its in and out resources, each in two slots.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.fragments;

import mobile.wub.de.ModauApotheke.R;

public final class SlowSlideBottomTransition extends FragmentAnimations {

  public static final SlowSlideBottomTransition INSTANCE = new SlowSlideBottomTransition();

  private SlowSlideBottomTransition() {
    super(
        R.anim.slide_in_from_bottom_slow,
        R.anim.slide_out_to_bottom_slow,
        R.anim.slide_in_from_bottom_slow,
        R.anim.slide_out_to_bottom_slow,
        null
    );
  }
}
