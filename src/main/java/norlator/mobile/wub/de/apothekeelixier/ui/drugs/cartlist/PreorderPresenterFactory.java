/*
 * Builds a CartViewModel from nine collaborators, each supplied by its own provider: cart lookups,
 * cart removal, list items, preorder-terms checks, a tablet check, the cart-list use case and a
 * screen tracker. The constructor and create only store the providers. get resolves all nine on
 * each call and hands them to newInstance, which passes them positionally to CartViewModel. The
 * factory's field names do not match the types they carry, so go by the types when rewiring.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CartListUseCase;
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.FirstCartIdOrNewUseCase;
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.CartListItemsSingle;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.RemoveCartCompletable;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.TabletChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts.TabletFirstOpenCartIdMaybe;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.GetUserAcceptedPreorderTermsUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.UserAcceptedPreorderTermsUseCase;

import javax.inject.Provider;

public final class PreorderPresenterFactory implements Factory<CartViewModel> {
  /**
   * Supplies TabletFirstOpenCartIdMaybe, the first CartViewModel argument, despite the field name.
   */
  private final Provider<TabletFirstOpenCartIdMaybe> stateProvider;

  private final Provider<FirstCartIdOrNewUseCase> useCaseProvider;

  /**
   * Supplies RemoveCartCompletable, not any item.
   */
  private final Provider<RemoveCartCompletable> itemProvider;

  /**
   * Supplies CartListItemsSingle, not an adapter.
   */
  private final Provider<CartListItemsSingle> adapterProvider;

  /**
   * Supplies GetUserAcceptedPreorderTermsUseCase, which reads whether the terms were accepted,
   * while navigatorProvider below supplies UserAcceptedPreorderTermsUseCase.
   */
  private final Provider<GetUserAcceptedPreorderTermsUseCase> preorderBuilderProvider;

  private final Provider<UserAcceptedPreorderTermsUseCase> navigatorProvider;

  /**
   * This TabletChecker comes from the carts package, not the cart.cart type of the same
   * name.
   */
  private final Provider<TabletChecker> deviceProvider;

  /**
   * Supplies CartListUseCase, the eighth constructor argument.
   */
  private final Provider<CartListUseCase> priceUseCaseProvider;

  private final Provider<ScreenTracker2> trackerProvider;

  public PreorderPresenterFactory(Provider<TabletFirstOpenCartIdMaybe> stateProvider,
      Provider<FirstCartIdOrNewUseCase> useCaseProvider,
      Provider<RemoveCartCompletable> itemProvider,
      Provider<CartListItemsSingle> adapterProvider,
      Provider<GetUserAcceptedPreorderTermsUseCase> preorderBuilderProvider,
      Provider<UserAcceptedPreorderTermsUseCase> navigatorProvider,
      Provider<TabletChecker> deviceProvider, Provider<CartListUseCase> priceUseCaseProvider,
      Provider<ScreenTracker2> trackerProvider) {
    this.stateProvider = stateProvider;
    this.useCaseProvider = useCaseProvider;
    this.itemProvider = itemProvider;
    this.adapterProvider = adapterProvider;
    this.preorderBuilderProvider = preorderBuilderProvider;
    this.navigatorProvider = navigatorProvider;
    this.deviceProvider = deviceProvider;
    this.priceUseCaseProvider = priceUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  public static PreorderPresenterFactory create(Provider<TabletFirstOpenCartIdMaybe> stateProvider,
      Provider<FirstCartIdOrNewUseCase> useCaseProvider,
      Provider<RemoveCartCompletable> itemProvider,
      Provider<CartListItemsSingle> adapterProvider,
      Provider<GetUserAcceptedPreorderTermsUseCase> preorderBuilderProvider,
      Provider<UserAcceptedPreorderTermsUseCase> navigatorProvider,
      Provider<TabletChecker> deviceProvider, Provider<CartListUseCase> priceUseCaseProvider,
      Provider<ScreenTracker2> trackerProvider) {
    // The argument order here must match the constructor's. All nine types differ, so a swap fails
    // to compile.
    return new PreorderPresenterFactory(stateProvider, useCaseProvider, itemProvider, adapterProvider, preorderBuilderProvider, navigatorProvider, deviceProvider, priceUseCaseProvider, trackerProvider);
  }

  public static CartViewModel newInstance(TabletFirstOpenCartIdMaybe state,
      FirstCartIdOrNewUseCase useCase, RemoveCartCompletable item,
      CartListItemsSingle adapter, GetUserAcceptedPreorderTermsUseCase preorderBuilder,
      UserAcceptedPreorderTermsUseCase navigator, TabletChecker device,
      CartListUseCase priceUseCase, ScreenTracker2 tracker) {
    // CartViewModel gets the arguments in this exact order. Adding a dependency means extending
    // the fields, constructor, create, newInstance and get together.
    return new CartViewModel(state, useCase, item, adapter, preorderBuilder, navigator, device, priceUseCase, tracker);
  }

  @Override
  public CartViewModel get() {
    // All nine providers are resolved on every call, in field order, before the view model exists,
    // so one failing provider stops construction entirely.
    return newInstance(stateProvider.get(), useCaseProvider.get(), itemProvider.get(), adapterProvider.get(), preorderBuilderProvider.get(), navigatorProvider.get(), deviceProvider.get(), priceUseCaseProvider.get(), trackerProvider.get());
  }
}
