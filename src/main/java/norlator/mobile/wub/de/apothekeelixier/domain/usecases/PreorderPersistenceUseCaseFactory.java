/*
 * Lets Dagger build CartResetCompletable around a CartRepository that an injected provider
 * returns.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.persistence.CartRepository;

import javax.inject.Provider;

public final class PreorderPersistenceUseCaseFactory implements Factory<CartResetCompletable> {
    private final Provider<CartRepository> preorderPersistenceProvider;

    public PreorderPersistenceUseCaseFactory(Provider<CartRepository> preorderPersistenceProvider) {
        this.preorderPersistenceProvider = preorderPersistenceProvider;
    }

    @Override
    public CartResetCompletable get() {
        // A new CartResetCompletable is made on each call, wrapping whichever repository the
        // provider gives at that moment; the factory holds no repository itself.
        return newInstance(preorderPersistenceProvider.get());
    }

    public static PreorderPersistenceUseCaseFactory create(Provider<CartRepository> preorderPersistenceProvider) {
        return new PreorderPersistenceUseCaseFactory(preorderPersistenceProvider);
    }

    /**
     * Static route that builds the completable from a CartRepository already in hand, bypassing
     * the provider.
     */
    public static CartResetCompletable newInstance(CartRepository preorderPersistence) {
        return new CartResetCompletable(preorderPersistence);
    }
}
