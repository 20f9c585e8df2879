/*
 * Combines three collaborators into an InfoListSingle for the Dagger graph: a storage-info use
 * case, a home screen version use case and a reminder text use case. get() calls the three
 * providers in field order and passes the results to newInstance, the single spot where the
 * InfoListSingle constructor runs.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new InfoListSingle on every get(). It holds providers rather than
 * instances, so the storage info, version and reminder list use cases are resolved only when an
 * instance is requested.
 */
public final class ProductFactory implements Factory<InfoListSingle> {
  private final Provider<PharmacyStorageInfoUseCase> pharmacySearchRepoProvider;

  private final Provider<HomeScreenVersionUseCase> homeScreenVersionProvider;

  private final Provider<ReminderListTextUseCase> reminderFormatterProvider;

  public ProductFactory(
      Provider<PharmacyStorageInfoUseCase> pharmacySearchRepoProvider,
      Provider<HomeScreenVersionUseCase> homeScreenVersionProvider,
      Provider<ReminderListTextUseCase> reminderFormatterProvider) {
    this.pharmacySearchRepoProvider = pharmacySearchRepoProvider;
    this.homeScreenVersionProvider = homeScreenVersionProvider;
    this.reminderFormatterProvider = reminderFormatterProvider;
  }

  /**
   * Static entry for wiring code; it stores the providers and resolves none.
   */
  public static ProductFactory create(
      Provider<PharmacyStorageInfoUseCase> pharmacySearchRepoProvider,
      Provider<HomeScreenVersionUseCase> homeScreenVersionProvider,
      Provider<ReminderListTextUseCase> reminderFormatterProvider) {
    return new ProductFactory(pharmacySearchRepoProvider, homeScreenVersionProvider, reminderFormatterProvider);
  }

  /**
   * Argument order matters: storage info, then home screen version, then reminder text, as the
   * InfoListSingle constructor expects.
   */
  public static InfoListSingle newInstance(PharmacyStorageInfoUseCase pharmacySearchRepo,
      HomeScreenVersionUseCase homeScreenVersionUseCase, ReminderListTextUseCase reminderFormatter) {
    return new InfoListSingle(pharmacySearchRepo, homeScreenVersionUseCase, reminderFormatter);
  }

  @Override
  public InfoListSingle get() {
    // Providers are queried left to right, so an exception from the first stops the other two from
    // being called.
    return newInstance(pharmacySearchRepoProvider.get(), homeScreenVersionProvider.get(), reminderFormatterProvider.get());
  }
}
