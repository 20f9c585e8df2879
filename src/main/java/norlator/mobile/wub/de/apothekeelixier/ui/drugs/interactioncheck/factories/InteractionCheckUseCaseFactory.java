/*
 * Supplies InteractionCheckViewModel2 instances for Dagger from four providers: an
 * InteractionCreator, AppPreferences, the NavigationDrawerController and ScreenTracker2. The
 * constructor or create stores them. Each get resolves all four in that order and routes them
 * through newInstance into the view model constructor, so no view model is reused between calls.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.factories;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.entries.InteractionCreator;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class InteractionCheckUseCaseFactory implements Factory<InteractionCheckViewModel2> {
  private final Provider<InteractionCreator> dataSource;

  private final Provider<AppPreferences> utils;

  private final Provider<NavigationDrawerController> navigation;

  private final Provider<ScreenTracker2> analytics;

  public InteractionCheckUseCaseFactory(Provider<InteractionCreator> dataSource,
      Provider<AppPreferences> utils, Provider<NavigationDrawerController> navigation,
      Provider<ScreenTracker2> analytics) {
    this.dataSource = dataSource;
    this.utils = utils;
    this.navigation = navigation;
    this.analytics = analytics;
  }

  public static InteractionCheckUseCaseFactory create(Provider<InteractionCreator> dataSource,
      Provider<AppPreferences> utils, Provider<NavigationDrawerController> navigation,
      Provider<ScreenTracker2> analytics) {
    return new InteractionCheckUseCaseFactory(dataSource, utils, navigation, analytics);
  }

  /**
   * Takes resolved instances directly, so it can build the view model without any provider; its
   * parameter order must track the InteractionCheckViewModel2 constructor.
   */
  public static InteractionCheckViewModel2 newInstance(InteractionCreator dataSource,
      AppPreferences utils, NavigationDrawerController navigation, ScreenTracker2 analytics) {
    return new InteractionCheckViewModel2(dataSource, utils, navigation, analytics);
  }

  @Override
  public InteractionCheckViewModel2 get() {
    // An exception from any provider aborts the call before the view model exists.
    return newInstance(dataSource.get(), utils.get(), navigation.get(), analytics.get());
  }
}
