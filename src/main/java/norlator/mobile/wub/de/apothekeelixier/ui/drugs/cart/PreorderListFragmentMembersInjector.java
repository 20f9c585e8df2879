/*
 * Writes each collaborator of a CartContentsFragment straight into one of that fragment's fields,
 * one static helper per field, with the fragment passed as the first argument. The fields must be
 * reachable from this package, because the helpers assign them directly rather than through
 * setters. No helper checks its arguments, so a null passed in is stored as is. Calling a helper
 * twice replaces the earlier value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.CartValidator;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.PreorderErrorDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderMenu;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation;
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter;

/**
 * Declared abstract and holding only static methods, so it is never instantiated. Its methods are
 * called by name with the target fragment as the first argument.
 */
public abstract class PreorderListFragmentMembersInjector implements MembersInjector<CartContentsFragment> {
    public static void injectViewModelFactory(CartContentsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The adapter is typed to CartContentItem, so an adapter built for any other item type does
     * not compile here.
     */
    public static void injectAdapter(CartContentsFragment instance,
                                     TypedViewHolderAdapter<CartContentItem> adapter) {
        instance.adapter = adapter;
    }

    public static void injectItemAnimator(CartContentsFragment instance, SimpleItemAnimator itemAnimator) {
        instance.itemAnimator = itemAnimator;
    }

    public static void injectPreorderMenu(CartContentsFragment instance, PreorderMenu preorderMenu) {
        instance.preorderMenu = preorderMenu;
    }

    public static void injectNavigation(CartContentsFragment instance, PreorderNavigation navigation) {
        instance.navigation = navigation;
    }

    public static void injectCannotAddNarcoticDrugScreen(CartContentsFragment instance,
                                                         PreorderErrorDialog cannotAddNarcoticDrugScreen) {
        instance.cannotAddNarcoticDrugScreen = cannotAddNarcoticDrugScreen;
    }

    public static void injectOutOfDistributionScreen(CartContentsFragment instance,
                                                     OutOfDistributionDialog outOfDistributionScreen) {
        instance.outOfDistributionScreen = outOfDistributionScreen;
    }

    public static void injectCartValidator(CartContentsFragment instance, CartValidator cartValidator) {
        instance.cartValidator = cartValidator;
    }
}
