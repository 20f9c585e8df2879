/*
 * Supplies PharmacyStorageInfoUseCase objects to the Dagger graph. It combines a
 * PharmacyStorageRepository, an UpdateScheduleUseCase and a SimpleDateFormat. get() fetches one
 * value from each provider in that order and passes them to newInstance, which runs the use case
 * constructor once per call.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.PharmacyStorageRepository;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

/**
 * Builds PharmacyStorageInfoUseCase from storage, an update schedule and a SimpleDateFormat.
 * SimpleDateFormat is mutable and unsynchronized, so whether instances end up shared depends on
 * how that provider is bound.
 */
public final class PharmacySearchRepositoryFactory implements Factory<PharmacyStorageInfoUseCase> {
  private final Provider<PharmacyStorageRepository> storageProvider;

  private final Provider<UpdateScheduleUseCase> updateScheduleProvider;

  private final Provider<SimpleDateFormat> dateFormatProvider;

  public PharmacySearchRepositoryFactory(Provider<PharmacyStorageRepository> storageProvider,
      Provider<UpdateScheduleUseCase> updateScheduleProvider,
      Provider<SimpleDateFormat> dateFormatProvider) {
    this.storageProvider = storageProvider;
    this.updateScheduleProvider = updateScheduleProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static PharmacySearchRepositoryFactory create(Provider<PharmacyStorageRepository> storageProvider,
      Provider<UpdateScheduleUseCase> updateScheduleProvider,
      Provider<SimpleDateFormat> dateFormatProvider) {
    return new PharmacySearchRepositoryFactory(storageProvider, updateScheduleProvider, dateFormatProvider);
  }

  /**
   * Static path for callers that already hold the three collaborators; the argument order follows
   * the use case constructor: storage, schedule, formatter.
   */
  public static PharmacyStorageInfoUseCase newInstance(PharmacyStorageRepository storage,
      UpdateScheduleUseCase updateSchedule, SimpleDateFormat dateFormat) {
    return new PharmacyStorageInfoUseCase(storage, updateSchedule, dateFormat);
  }

  @Override
  public PharmacyStorageInfoUseCase get() {
    // A new use case results on every call, even when the providers return cached collaborators.
    return newInstance(storageProvider.get(), updateScheduleProvider.get(), dateFormatProvider.get());
  }
}
