/*
 * Fills the five dependency fields of a BaseDrugListFragment from providers held since
 * construction. injectMembers asks each provider for a value at the moment of injection and writes
 * it into the fragment, while the static inject methods set one field from a value the caller
 * already holds. Nothing is cached here, so what a repeated injection receives depends only on how
 * each provider behaves.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root;

import androidx.recyclerview.widget.SimpleItemAnimator;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.OutOfDistributionDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.DrugDetailsFormatter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemDescriptionProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider;

import javax.inject.Provider;

public final class BaseDrugListFragment_MembersInjector implements MembersInjector<BaseDrugListFragment> {
  private final Provider<ItemDescriptionProvider> headingExtractor;
  private final Provider<DrugDetailsFormatter> subtitleExtractor;
  private final Provider<ItemTitleProvider> titleExtractor;
  private final Provider<SimpleItemAnimator> itemAnimator;
  private final Provider<OutOfDistributionDialog> outOfDistributionScreen;

  /**
   * Only stores the providers; no dependency is obtained until injectMembers runs.
   */
  public BaseDrugListFragment_MembersInjector(Provider<ItemDescriptionProvider> headingExtractor,
      Provider<DrugDetailsFormatter> subtitleExtractor, Provider<ItemTitleProvider> titleExtractor,
      Provider<SimpleItemAnimator> itemAnimator, Provider<OutOfDistributionDialog> outOfDistributionScreen) {
    this.headingExtractor = headingExtractor;
    this.subtitleExtractor = subtitleExtractor;
    this.titleExtractor = titleExtractor;
    this.itemAnimator = itemAnimator;
    this.outOfDistributionScreen = outOfDistributionScreen;
  }

  @Override
  public void injectMembers(BaseDrugListFragment instance) {
    // Assigns the field directly, which has the same effect as calling injectHeadingExtractor with
    // the provider's value.
    instance.headingExtractor = headingExtractor.get();
    // The get calls run in the written order: heading, subtitle, title, animator, then dialog, so
    // any provider with side effects is reached in that sequence.
    injectSubtitleExtractor(instance, subtitleExtractor.get());
    injectTitleExtractor(instance, titleExtractor.get());

    injectItemAnimator(instance, itemAnimator.get());
    injectOutOfDistributionScreen(instance, outOfDistributionScreen.get());
  }

  /**
   * Each static helper writes one field and touches nothing else, so a caller can replace a single
   * dependency without running the others.
   */
  public static void injectHeadingExtractor(BaseDrugListFragment instance,
      ItemDescriptionProvider headingExtractor) {
    instance.headingExtractor = headingExtractor;
  }

  public static void injectSubtitleExtractor(BaseDrugListFragment instance,
      DrugDetailsFormatter subtitleExtractor) {
    instance.subtitleExtractor = subtitleExtractor;
  }

  public static void injectTitleExtractor(BaseDrugListFragment instance,
      ItemTitleProvider titleExtractor) {
    instance.titleExtractor = titleExtractor;
  }

  public static void injectItemAnimator(BaseDrugListFragment instance, SimpleItemAnimator itemAnimator) {
    instance.itemAnimator = itemAnimator;
  }

  public static void injectOutOfDistributionScreen(BaseDrugListFragment instance, OutOfDistributionDialog outOfDistributionScreen) {
    instance.outOfDistributionScreen = outOfDistributionScreen;
  }
}
