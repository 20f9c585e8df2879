/*
 * Builds CartViewModel instances from ten providers, one for each constructor dependency. The
 * constructor and create only store the providers, and dependencies are resolved when get runs.
 * get asks each provider once and hands the results to newInstance. newInstance is the only place
 * that calls the CartViewModel constructor, so callers that already hold the dependencies can use
 * it directly. Every call to get builds a new CartViewModel, and whether its dependencies are
 * shared between calls depends on what each provider returns.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.GetUserAcceptedPreorderTermsUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.UserAcceptedPreorderTermsUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.CartContentLoader;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.CartOpenStatus;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.CartOpener;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.CartOrderRemover;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.OrderAmountUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.TabletChecker;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.OrderFlagUpdater;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.cart.UpdateCartItems;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, which are final and set once, so one factory can serve any
 * number of get calls.
 */
public final class PreorderListScreenFactory implements Factory<CartViewModel> {
    /**
     * Each provider field below feeds the CartViewModel constructor argument at the same position
     * in get, and the fields are listed in that argument order.
     */
    private final Provider<CartContentLoader> contentLoaderProvider;

    private final Provider<CartOrderRemover> orderRemoverProvider;

    private final Provider<OrderAmountUpdater> orderAmountUpdaterProvider;

    private final Provider<CartOpenStatus> cartOpenStatusProvider;

    private final Provider<CartOpener> cartOpenerProvider;

    private final Provider<UpdateCartItems> updateCartItemsProvider;

    private final Provider<OrderFlagUpdater> orderFlagUpdaterProvider;

    private final Provider<GetUserAcceptedPreorderTermsUseCase> getUserAcceptedPreorderTermsUseCaseProvider;

    private final Provider<UserAcceptedPreorderTermsUseCase> userAcceptedPreorderTermsUseCaseProvider;

    private final Provider<TabletChecker> tabletCheckerProvider;

    /**
     * Stores the providers exactly as passed, with no null check. A null provider fails later,
     * with a NullPointerException when get calls it.
     */
    public PreorderListScreenFactory(Provider<CartContentLoader> contentLoaderProvider, Provider<CartOrderRemover> orderRemoverProvider, Provider<OrderAmountUpdater> orderAmountUpdaterProvider, Provider<CartOpenStatus> cartOpenStatusProvider, Provider<CartOpener> cartOpenerProvider, Provider<UpdateCartItems> updateCartItemsProvider, Provider<OrderFlagUpdater> orderFlagUpdaterProvider, Provider<GetUserAcceptedPreorderTermsUseCase> getUserAcceptedPreorderTermsUseCaseProvider, Provider<UserAcceptedPreorderTermsUseCase> userAcceptedPreorderTermsUseCaseProvider, Provider<TabletChecker> tabletCheckerProvider) {
        this.contentLoaderProvider = contentLoaderProvider;
        this.orderRemoverProvider = orderRemoverProvider;
        this.orderAmountUpdaterProvider = orderAmountUpdaterProvider;
        this.cartOpenStatusProvider = cartOpenStatusProvider;
        this.cartOpenerProvider = cartOpenerProvider;
        this.updateCartItemsProvider = updateCartItemsProvider;
        this.orderFlagUpdaterProvider = orderFlagUpdaterProvider;
        this.getUserAcceptedPreorderTermsUseCaseProvider = getUserAcceptedPreorderTermsUseCaseProvider;
        this.userAcceptedPreorderTermsUseCaseProvider = userAcceptedPreorderTermsUseCaseProvider;
        this.tabletCheckerProvider = tabletCheckerProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static PreorderListScreenFactory create(Provider<CartContentLoader> contentLoaderProvider, Provider<CartOrderRemover> orderRemoverProvider, Provider<OrderAmountUpdater> orderAmountUpdaterProvider, Provider<CartOpenStatus> cartOpenStatusProvider, Provider<CartOpener> cartOpenerProvider, Provider<UpdateCartItems> updateCartItemsProvider, Provider<OrderFlagUpdater> orderFlagUpdaterProvider, Provider<GetUserAcceptedPreorderTermsUseCase> getUserAcceptedPreorderTermsUseCaseProvider, Provider<UserAcceptedPreorderTermsUseCase> userAcceptedPreorderTermsUseCaseProvider, Provider<TabletChecker> tabletCheckerProvider) {
        return new PreorderListScreenFactory(contentLoaderProvider, orderRemoverProvider, orderAmountUpdaterProvider, cartOpenStatusProvider, cartOpenerProvider, updateCartItemsProvider, orderFlagUpdaterProvider, getUserAcceptedPreorderTermsUseCaseProvider, userAcceptedPreorderTermsUseCaseProvider, tabletCheckerProvider);
    }

    /**
     * Calls the CartViewModel constructor with the ten dependencies in the order received and does
     * no work of its own, so callers that already hold the dependencies can skip the providers.
     */
    public static CartViewModel newInstance(CartContentLoader contentLoader, CartOrderRemover orderRemover, OrderAmountUpdater orderAmountUpdater, CartOpenStatus cartOpenStatus, CartOpener cartOpener, UpdateCartItems updateCartItems, OrderFlagUpdater orderFlagUpdater, GetUserAcceptedPreorderTermsUseCase getUserAcceptedPreorderTermsUseCase, UserAcceptedPreorderTermsUseCase userAcceptedPreorderTermsUseCase, TabletChecker tabletChecker) {
        return new CartViewModel(contentLoader, orderRemover, orderAmountUpdater, cartOpenStatus, cartOpener, updateCartItems, orderFlagUpdater, getUserAcceptedPreorderTermsUseCase, userAcceptedPreorderTermsUseCase, tabletChecker);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are resolved in that order. If
     * one provider throws, the ones after it are never called and no view model is built.
     */
    @Override
    public CartViewModel get() {
        return newInstance(contentLoaderProvider.get(), orderRemoverProvider.get(), orderAmountUpdaterProvider.get(), cartOpenStatusProvider.get(), cartOpenerProvider.get(), updateCartItemsProvider.get(), orderFlagUpdaterProvider.get(), getUserAcceptedPreorderTermsUseCaseProvider.get(), userAcceptedPreorderTermsUseCaseProvider.get(), tabletCheckerProvider.get());
    }
}
