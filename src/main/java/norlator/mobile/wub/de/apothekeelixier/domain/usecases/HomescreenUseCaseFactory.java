/*
 * Builds a HomeScreenVersionSaver from a HomeScreenManager2 for dependency injection. get() asks
 * the provider for the manager and passes it to newInstance(), which constructs a new saver each
 * time; callers already holding a manager can call newInstance() directly and skip the provider.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business.HomeScreenManager2;

import javax.inject.Provider;

public final class HomescreenUseCaseFactory implements Factory<HomeScreenVersionSaver> {
  private final Provider<HomeScreenManager2> homescreenBusinessProvider;

  public HomescreenUseCaseFactory(Provider<HomeScreenManager2> homescreenBusinessProvider) {
    this.homescreenBusinessProvider = homescreenBusinessProvider;
  }

  public static HomescreenUseCaseFactory create(
      Provider<HomeScreenManager2> homescreenBusinessProvider) {
    return new HomescreenUseCaseFactory(homescreenBusinessProvider);
  }

  public static HomeScreenVersionSaver newInstance(HomeScreenManager2 homescreenBusiness) {
    return new HomeScreenVersionSaver(homescreenBusiness);
  }

  @Override
  public HomeScreenVersionSaver get() {
    return newInstance(homescreenBusinessProvider.get());
  }
}
