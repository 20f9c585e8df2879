/*
 * Builds MessageDialogSingle objects around the current-pharmacy use case. get() passes the
 * provider's value to newInstance. MainDependenciesFactory takes a value of this type as its first
 * argument.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.main.dialogs;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SectionPresenterFactory implements Factory<MessageDialogSingle> {
  private final Provider<GetCurrentPharmacyUseCase> userUseCaseProvider;

  public SectionPresenterFactory(Provider<GetCurrentPharmacyUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  /**
   * A new MessageDialogSingle is made on each call.
   */
  @Override
  public MessageDialogSingle get() {
    return newInstance(userUseCaseProvider.get());
  }

  public static SectionPresenterFactory create(
      Provider<GetCurrentPharmacyUseCase> userUseCaseProvider) {
    return new SectionPresenterFactory(userUseCaseProvider);
  }

  public static MessageDialogSingle newInstance(GetCurrentPharmacyUseCase userUseCase) {
    return new MessageDialogSingle(userUseCase);
  }
}
