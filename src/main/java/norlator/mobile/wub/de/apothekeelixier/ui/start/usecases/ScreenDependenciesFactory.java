/*
 * Assembles a StartQueueSource from AppUniversalUseCase, PharmacySetupNeededSingle,
 * PharmacyStartupStates and DefaultQueueSource. DependencyFactory, PharmacyManagerFactory and
 * HelperFactory in this package also produce the last three types. create stores the four
 * providers. get resolves them all and passes them through newInstance to the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase;

import javax.inject.Provider;

public final class ScreenDependenciesFactory implements Factory<StartQueueSource> {

  private final Provider<AppUniversalUseCase> appUniversalUseCaseProvider;

  private final Provider<PharmacySetupNeededSingle> pharmacySetupNeededSingleProvider;

  /**
   * Nothing here caches the result; each get receives whatever this provider returns at that
   * moment.
   */
  private final Provider<PharmacyStartupStates> pharmacyStartupStatesProvider;

  private final Provider<DefaultQueueSource> defaultQueueSourceProvider;

  public ScreenDependenciesFactory(Provider<AppUniversalUseCase> appUniversalUseCaseProvider,
      Provider<PharmacySetupNeededSingle> pharmacySetupNeededSingleProvider, Provider<
      PharmacyStartupStates> pharmacyStartupStatesProvider, Provider<DefaultQueueSource>
      defaultQueueSourceProvider) {
    this.appUniversalUseCaseProvider = appUniversalUseCaseProvider;
    this.pharmacySetupNeededSingleProvider = pharmacySetupNeededSingleProvider;
    this.pharmacyStartupStatesProvider = pharmacyStartupStatesProvider;
    this.defaultQueueSourceProvider = defaultQueueSourceProvider;
  }

  public static ScreenDependenciesFactory create(
      Provider<AppUniversalUseCase> appUniversalUseCaseProvider,
      Provider<PharmacySetupNeededSingle> pharmacySetupNeededSingleProvider,
      Provider<PharmacyStartupStates> pharmacyStartupStatesProvider,
      Provider<DefaultQueueSource> defaultQueueSourceProvider) {
    return new ScreenDependenciesFactory(appUniversalUseCaseProvider,
        pharmacySetupNeededSingleProvider, pharmacyStartupStatesProvider,
        defaultQueueSourceProvider);
  }

  /**
   * Argument order follows the StartQueueSource constructor. All four types differ, so a
   * reordering fails to compile rather than misassigning a dependency.
   */
  public static StartQueueSource newInstance(AppUniversalUseCase appUniversalUseCaseProvider,
      PharmacySetupNeededSingle pharmacySetupNeededSingleProvider, PharmacyStartupStates
      pharmacyStartupStatesProvider, DefaultQueueSource defaultQueueSourceProvider) {
    return new StartQueueSource(appUniversalUseCaseProvider, pharmacySetupNeededSingleProvider,
        pharmacyStartupStatesProvider, defaultQueueSourceProvider);
  }

  /**
   * Resolves in this order: use case, setup check, startup states, queue source. Java evaluates
   * the arguments left to right, so if one provider throws, the later ones are never resolved.
   */
  @Override public StartQueueSource get() {
    return newInstance(appUniversalUseCaseProvider.get(), pharmacySetupNeededSingleProvider.get(),
        pharmacyStartupStatesProvider.get(), defaultQueueSourceProvider.get());
  }
}
