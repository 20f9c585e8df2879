/*
 * Builds CreateCalendarEventViewModel from a CalendarEventLoader and a RatingUseCase. get() asks
 * each provider once, in that order, and passes both to newInstance, so every call yields a new
 * view model. create wraps the constructor, and newInstance lets code that already holds both
 * values skip the providers.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.calendarevent;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory.CalendarEventLoader;
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase;

import javax.inject.Provider;

public final class PreorderViewModelFactory implements Factory<CreateCalendarEventViewModel> {
  /**
   * Supplies the CalendarEventLoader, which is passed first to the view model.
   */
  private final Provider<CalendarEventLoader> reservationManagerProvider;

  /**
   * Supplies the RatingUseCase, which is passed second to the view model.
   */
  private final Provider<RatingUseCase> reservationViewModelProvider;

  public PreorderViewModelFactory(Provider<CalendarEventLoader> reservationManagerProvider,
      Provider<RatingUseCase> reservationViewModelProvider) {
    this.reservationManagerProvider = reservationManagerProvider;
    this.reservationViewModelProvider = reservationViewModelProvider;
  }

  @Override
  public CreateCalendarEventViewModel get() {
    return newInstance(reservationManagerProvider.get(), reservationViewModelProvider.get());
  }

  public static PreorderViewModelFactory create(
      Provider<CalendarEventLoader> reservationManagerProvider,
      Provider<RatingUseCase> reservationViewModelProvider) {
    return new PreorderViewModelFactory(reservationManagerProvider, reservationViewModelProvider);
  }

  public static CreateCalendarEventViewModel newInstance(CalendarEventLoader reservationManager,
      RatingUseCase reservationViewModel) {
    return new CreateCalendarEventViewModel(reservationManager, reservationViewModel);
  }
}
