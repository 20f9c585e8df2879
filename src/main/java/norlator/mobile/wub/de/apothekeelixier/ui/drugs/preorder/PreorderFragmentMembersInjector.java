/*
 * Assigns the dependencies of a PreorderFragment straight into its fields, one static method per
 * field, with the fragment passed as the first argument. The fragment's fields must be visible to
 * this package for these assignments to compile. Arguments are stored without checks, so a null
 * stays null in the fragment, and a repeated call overwrites the previous value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation;

public abstract class PreorderFragmentMembersInjector implements MembersInjector<PreorderFragment> {
    public static void injectViewModelFactory(PreorderFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPreorderMenu(PreorderFragment instance, PreorderMenu preorderMenu) {
        instance.preorderMenu = preorderMenu;
    }

    public static void injectPreorderNavigation(PreorderFragment instance, PreorderNavigation preorderNavigation) {
        instance.preorderNavigation = preorderNavigation;
    }

    public static void injectGetCurrentPharmacyUseCase(PreorderFragment instance,
                                                       GetCurrentPharmacyUseCase getCurrentPharmacyUseCase) {
        instance.getCurrentPharmacyUseCase = getCurrentPharmacyUseCase;
    }

    /**
     * This field is set independently of the current-pharmacy use case above, and neither method
     * reads the value the other stores.
     */
    public static void injectGetPharmacyWhenPreorderVisibleUseCase(PreorderFragment instance,
                                                                   PharmacyWhenPreorderVisibleUseCase getPharmacyWhenPreorderVisibleUseCase) {
        instance.getPharmacyWhenPreorderVisibleUseCase = getPharmacyWhenPreorderVisibleUseCase;
    }
}
