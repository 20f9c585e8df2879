/*
 * Builds ArViewModel instances for dependency injection. The five providers passed to the
 * constructor or to create are kept in fields. Each get call takes one value from every provider
 * and passes them to newInstance, which calls the ArViewModel constructor. newInstance can also be
 * called directly with ready objects, which skips the providers entirely.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.viewmodels;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.ArAvailabilityUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.OnlinePlanParser;
import norlator.mobile.wub.de.apothekeelixier.ui.ar.notes.PendingDrugSaver;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class ArViewModelFactory implements Factory<ArViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ArAvailabilityUseCase> arAvailabilityUseCaseProvider;

  private final Provider<PendingDrugSaver> pendingDrugSaverProvider;

  private final Provider<OnlinePlanParser> onlinePlanParserProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  public ArViewModelFactory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ArAvailabilityUseCase> arAvailabilityUseCaseProvider,
      Provider<PendingDrugSaver> pendingDrugSaverProvider,
      Provider<OnlinePlanParser> onlinePlanParserProvider,
      Provider<ScreenTracker> screenTrackerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.arAvailabilityUseCaseProvider = arAvailabilityUseCaseProvider;
    this.pendingDrugSaverProvider = pendingDrugSaverProvider;
    this.onlinePlanParserProvider = onlinePlanParserProvider;
    this.screenTrackerProvider = screenTrackerProvider;
  }

  @Override
  public ArViewModel get() {
    // Every call asks each provider again, in the order preferences, availability use case, drug
    // saver, plan parser, screen tracker. Whether the same objects come back depends on how each
    // provider is bound, not on this class.
    return newInstance(appPreferencesProvider.get(), arAvailabilityUseCaseProvider.get(), pendingDrugSaverProvider.get(), onlinePlanParserProvider.get(), screenTrackerProvider.get());
  }

  public static ArViewModelFactory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ArAvailabilityUseCase> arAvailabilityUseCaseProvider,
      Provider<PendingDrugSaver> pendingDrugSaverProvider,
      Provider<OnlinePlanParser> onlinePlanParserProvider,
      Provider<ScreenTracker> screenTrackerProvider) {
    // Static equivalent of the constructor that caches nothing, so each call yields a separate
    // factory.
    return new ArViewModelFactory(appPreferencesProvider, arAvailabilityUseCaseProvider, pendingDrugSaverProvider, onlinePlanParserProvider, screenTrackerProvider);
  }

  public static ArViewModel newInstance(AppPreferences appPreferences,
      ArAvailabilityUseCase arAvailabilityUseCase, PendingDrugSaver pendingDrugSaver,
      OnlinePlanParser onlinePlanParser, ScreenTracker screenTracker) {
    // Performs no null checks, so whatever values are passed go straight into the view model.
    return new ArViewModel(appPreferences, arAvailabilityUseCase, pendingDrugSaver, onlinePlanParser, screenTracker);
  }
}
