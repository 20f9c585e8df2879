package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacySearchRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new InfoListSingle on every get(). It holds providers rather than
 * instances, so the search repository, version use case and formatter are resolved only when an
 * instance is requested.
 */
public final class ProductFactory implements Factory<InfoListSingle> {
  private final Provider<PharmacySearchRepository> pharmacySearchRepoProvider;

  private final Provider<HomeScreenVersionUseCase> homeScreenVersionProvider;

  private final Provider<ReminderFormatter> reminderFormatterProvider;

  public ProductFactory(
      Provider<PharmacySearchRepository> pharmacySearchRepoProvider,
      Provider<HomeScreenVersionUseCase> homeScreenVersionProvider,
      Provider<ReminderFormatter> reminderFormatterProvider) {
    this.pharmacySearchRepoProvider = pharmacySearchRepoProvider;
    this.homeScreenVersionProvider = homeScreenVersionProvider;
    this.reminderFormatterProvider = reminderFormatterProvider;
  }

  public static ProductFactory create(
      Provider<PharmacySearchRepository> pharmacySearchRepoProvider,
      Provider<HomeScreenVersionUseCase> homeScreenVersionProvider,
      Provider<ReminderFormatter> reminderFormatterProvider) {
    return new ProductFactory(pharmacySearchRepoProvider, homeScreenVersionProvider, reminderFormatterProvider);
  }

  public static InfoListSingle newInstance(PharmacySearchRepository pharmacySearchRepo,
      HomeScreenVersionUseCase homeScreenVersionUseCase, ReminderFormatter reminderFormatter) {
    return new InfoListSingle(pharmacySearchRepo, homeScreenVersionUseCase, reminderFormatter);
  }

  @Override
  public InfoListSingle get() {
    // All three providers are queried again on each call, in constructor-parameter order.
    return newInstance(pharmacySearchRepoProvider.get(), homeScreenVersionProvider.get(), reminderFormatterProvider.get());
  }
}
