/*
 * Builds CartValidator objects for Dagger. get() asks each of the two providers for a fresh
 * Context and ItemTitleProvider and hands them to newInstance, which calls the constructor
 * directly. create() only stores the providers, so nothing is resolved until get() is called.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain;

import android.content.Context;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider;

import javax.inject.Provider;

/**
 * Creates new instances of the Validator.
 *
 * @see CartValidator
 */
public final class CartValidator_Factory implements Factory<CartValidator> {
    private final Provider<Context> contextProvider;

    private final Provider<ItemTitleProvider> titleExtractorProvider;

    public CartValidator_Factory(Provider<Context> contextProvider, Provider<ItemTitleProvider> titleExtractorProvider) {
        this.contextProvider = contextProvider;
        this.titleExtractorProvider = titleExtractorProvider;
    }

    @Override
    public CartValidator get() {
        // Both providers are queried on every call, so each get() returns a new validator. The
        // validator gets whatever Context the graph supplies at that moment.
        return newInstance(contextProvider.get(), titleExtractorProvider.get());
    }

    public static CartValidator_Factory create(Provider<Context> contextProvider, Provider<ItemTitleProvider> titleExtractorProvider) {
        return new CartValidator_Factory(contextProvider, titleExtractorProvider);
    }

    public static CartValidator newInstance(Context context, ItemTitleProvider itemTitleProvider) {
        return new CartValidator(context, itemTitleProvider);
    }
}
