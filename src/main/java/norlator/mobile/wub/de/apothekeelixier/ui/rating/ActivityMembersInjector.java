/*
 * Static helpers that write injected dependencies straight into a RatingDialogFragment's
 * package-visible fields; each one sets a single field with no checks, so a null argument is
 * stored unchanged.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.rating;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.version.VersionChecker;
import norlator.mobile.wub.de.apothekeelixier.utils.ExternalIntents;

public abstract class ActivityMembersInjector implements MembersInjector<RatingDialogFragment> {
  public static void injectIntentActions(RatingDialogFragment instance,
      ExternalIntents intentActions) {
    instance.intentActions = intentActions;
  }

  public static void injectRatingManager(RatingDialogFragment instance,
      VersionChecker ratingManager) {
    instance.ratingManager = ratingManager;
  }
}
