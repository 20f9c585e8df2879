/*
 * One shared FragmentAnimations value that repeats a single in and out pair of animation
 * resources, so both pairs of slots match.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.fragments;

import mobile.wub.de.ModauApotheke.R;

public final class SlideBottomTransition extends FragmentAnimations {

  public static final SlideBottomTransition INSTANCE = new SlideBottomTransition();

  private SlideBottomTransition() {
    super(
        R.anim.slide_in_from_bottom,
        R.anim.slide_out_to_bottom,
        R.anim.slide_in_from_bottom,
        R.anim.slide_out_to_bottom,
        null
    );
  }
}
