/*
 * Supplies FirstOpenCartOrderUpdate objects built from a FirstCartIdOrNewUseCase and an
 * OrderSubmitter. The two providers are captured at construction and read only inside get(), which
 * resolves both and forwards them to newInstance, so each call returns a new
 * FirstOpenCartOrderUpdate. Within this package, the result is one of the two inputs that
 * CartItemFactory passes to OfferCartAddition.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.offercart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FirstCartIdOrNewUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.OrderSubmitter;

import javax.inject.Provider;

public final class DrugTitleFactory implements Factory<FirstOpenCartOrderUpdate> {
  private final Provider<FirstCartIdOrNewUseCase> firstCartIdOrNewUseCaseProvider;

  private final Provider<OrderSubmitter> orderSubmitterProvider;

  public DrugTitleFactory(Provider<FirstCartIdOrNewUseCase> firstCartIdOrNewUseCaseProvider,
      Provider<OrderSubmitter> orderSubmitterProvider) {
    this.firstCartIdOrNewUseCaseProvider = firstCartIdOrNewUseCaseProvider;
    this.orderSubmitterProvider = orderSubmitterProvider;
  }

  public static DrugTitleFactory create(
      Provider<FirstCartIdOrNewUseCase> firstCartIdOrNewUseCaseProvider,
      Provider<OrderSubmitter> orderSubmitterProvider) {
    return new DrugTitleFactory(firstCartIdOrNewUseCaseProvider, orderSubmitterProvider);
  }

  public static FirstOpenCartOrderUpdate newInstance(
      FirstCartIdOrNewUseCase firstCartIdOrNewUseCase, OrderSubmitter orderSubmitter) {
    return new FirstOpenCartOrderUpdate(firstCartIdOrNewUseCase, orderSubmitter);
  }

  @Override
  public FirstOpenCartOrderUpdate get() {
    // Java evaluates arguments left to right, so the use case is resolved before the submitter; if
    // the first provider throws, the second is never queried.
    return newInstance(firstCartIdOrNewUseCaseProvider.get(), orderSubmitterProvider.get());
  }
}
