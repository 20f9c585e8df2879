/*
 * Supplies InteractionListViewModel instances for Dagger. get resolves the three providers for
 * InteractionLister, InteractionDeleter and AppPreferences, in that order, and newInstance passes
 * them straight to the view model constructor. Nothing is cached, so every get call builds a fresh
 * view model.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.factories;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionDeleter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionLister;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class InteractionCheckDataFactory implements Factory<InteractionListViewModel> {
  private final Provider<InteractionLister> source;

  private final Provider<InteractionDeleter> cache;

  private final Provider<AppPreferences> utils;

  public InteractionCheckDataFactory(Provider<InteractionLister> source,
      Provider<InteractionDeleter> cache, Provider<AppPreferences> utils) {
    this.source = source;
    this.cache = cache;
    this.utils = utils;
  }

  public static InteractionCheckDataFactory create(Provider<InteractionLister> source,
      Provider<InteractionDeleter> cache, Provider<AppPreferences> utils) {
    return new InteractionCheckDataFactory(source, cache, utils);
  }

  public static InteractionListViewModel newInstance(InteractionLister source,
      InteractionDeleter cache, AppPreferences utils) {
    return new InteractionListViewModel(source, cache, utils);
  }

  @Override
  public InteractionListViewModel get() {
    // Builds a new view model on each call; the fields named source, cache and utils carry the
    // lister, the deleter and the preferences respectively.
    return newInstance(source.get(), cache.get(), utils.get());
  }
}
