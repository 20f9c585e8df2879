/*
 * Holds static setters that write a CartLoader and an ItemTitleProvider straight into fields of a
 * SpecialOfferCartOverviewDialogFragment. Each setter touches only its own field and does not
 * check its argument, so the setters can run in any order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offers;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel.CartLoader;

public final class SpecialOfferInjector
    implements MembersInjector<SpecialOfferCartOverviewDialogFragment> {
  @Override
  public void injectMembers(SpecialOfferCartOverviewDialogFragment instance) {
    // Members are assigned through the static setters below.
  }

  /**
   * Assigns the field directly, so the fragment's field must stay visible to this package.
   */
  public static void setSpecialOfferCartUseCase(
      SpecialOfferCartOverviewDialogFragment instance, CartLoader specialOfferCartUseCase) {
    instance.specialOfferCartUseCase = specialOfferCartUseCase;
  }

  public static void setTitleExtractor(SpecialOfferCartOverviewDialogFragment instance,
      ItemTitleProvider titleExtractor) {
    instance.titleExtractor = titleExtractor;
  }

}
