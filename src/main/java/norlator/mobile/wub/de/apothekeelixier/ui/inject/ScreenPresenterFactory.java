/*
 * Builds MagazinesViewModel objects from a booking-data use case and a preview use case. get()
 * takes one value from each provider and hands both to newInstance. newInstance calls the
 * constructor with the booking-data use case first. The static create method does the same job as
 * the constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.inject;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.MagazineBookingDataUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.MagazinePreviewUseCase;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ScreenPresenterFactory implements Factory<MagazinesViewModel> {
  private final Provider<MagazineBookingDataUseCase> screenDataUseCaseProvider;

  private final Provider<MagazinePreviewUseCase> screenSettingsUseCaseProvider;

  public ScreenPresenterFactory(Provider<MagazineBookingDataUseCase> screenDataUseCaseProvider,
      Provider<MagazinePreviewUseCase> screenSettingsUseCaseProvider) {
    this.screenDataUseCaseProvider = screenDataUseCaseProvider;
    this.screenSettingsUseCaseProvider = screenSettingsUseCaseProvider;
  }

  /**
   * Returns a new view model on every call and caches nothing. Whether the use cases are shared
   * depends only on their providers.
   */
  @Override
  public MagazinesViewModel get() {
    return newInstance(screenDataUseCaseProvider.get(), screenSettingsUseCaseProvider.get());
  }

  public static ScreenPresenterFactory create(
      Provider<MagazineBookingDataUseCase> screenDataUseCaseProvider,
      Provider<MagazinePreviewUseCase> screenSettingsUseCaseProvider) {
    return new ScreenPresenterFactory(screenDataUseCaseProvider, screenSettingsUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that already exist, in the same argument order that get()
   * uses.
   */
  public static MagazinesViewModel newInstance(MagazineBookingDataUseCase screenDataUseCase,
      MagazinePreviewUseCase screenSettingsUseCase) {
    return new MagazinesViewModel(screenDataUseCase, screenSettingsUseCase);
  }
}
