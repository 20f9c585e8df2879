/*
 * Turns a PreorderBranchAdapterFactory and the picker fragment into the list adapter for preorder
 * branches, and rejects a null result.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches;
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter;

public abstract class PreorderBranchAdapterModule_ProvideAdapterFactory implements Factory<TypedViewHolderAdapter<PreorderBranches.PreorderBranch>> {
    public static TypedViewHolderAdapter<PreorderBranches.PreorderBranch> provideAdapter(PreorderBranchAdapterFactory preorderBranchAdapterFactory, PreorderBranchPickerFragment preorderBranchPickerFragment) {
        TypedViewHolderAdapter<PreorderBranches.PreorderBranch> provideAdapter = preorderBranchAdapterFactory.createListAdapter(preorderBranchPickerFragment);
        // If createListAdapter returns null, Preconditions.checkNotNull throws a
        // NullPointerException with this message. A null adapter therefore fails at provision time
        // instead of being passed on.
        Preconditions.checkNotNull(provideAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdapter;
    }
}
