/*
 * Static field setters for PreorderBranchPickerFragment used in Dagger members injection. They
 * cover the device type, the branch list adapter and the ViewModel factory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches;
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter;

public abstract class PreorderBranchPickerMembersInjector implements MembersInjector<PreorderBranchPickerFragment> {
    public static void injectDeviceType(PreorderBranchPickerFragment preorderBranchPickerFragment, DeviceType deviceType) {
        preorderBranchPickerFragment.deviceType = deviceType;
    }

    /**
     * The adapter is typed to PreorderBranches.PreorderBranch, the same type that provideAdapter
     * returns. It is stored without any null check.
     */
    public static void injectListAdapter(PreorderBranchPickerFragment preorderBranchPickerFragment, TypedViewHolderAdapter<PreorderBranches.PreorderBranch> typedViewHolderAdapter) {
        preorderBranchPickerFragment.listAdapter = typedViewHolderAdapter;
    }

    public static void injectViewModelFactory(PreorderBranchPickerFragment preorderBranchPickerFragment, ViewModelProvider.Factory factory) {
        preorderBranchPickerFragment.viewModelFactory = factory;
    }
}
