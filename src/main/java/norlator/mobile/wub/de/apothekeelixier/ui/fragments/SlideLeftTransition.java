/*
 * One shared FragmentAnimations value that uses slide_in_from_left and slide_out_to_left twice
 * each, in alternating slots, with null last.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.fragments;

import mobile.wub.de.ModauApotheke.R;

public final class SlideLeftTransition extends FragmentAnimations {

  public static final SlideLeftTransition INSTANCE = new SlideLeftTransition();

  private SlideLeftTransition() {
    super(
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_left,
        null
    );
  }
}
