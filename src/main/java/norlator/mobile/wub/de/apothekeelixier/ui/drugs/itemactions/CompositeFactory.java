/*
 * Supplies RefreshDrugItem instances for dependency injection. The two providers stored at
 * construction are asked for a DrugInfoRefresher and a LoadDrugDataById on each get(). newInstance
 * then passes them to the RefreshDrugItem constructor in that order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeFactory implements Factory<RefreshDrugItem> {
    private final Provider<DrugInfoRefresher> firstProvider;
    private final Provider<LoadDrugDataById> secondProvider;

    public CompositeFactory(Provider<DrugInfoRefresher> provider, Provider<LoadDrugDataById> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static CompositeFactory create(Provider<DrugInfoRefresher> provider, Provider<LoadDrugDataById> provider2) {
        return new CompositeFactory(provider, provider2);
    }

    public static RefreshDrugItem newInstance(DrugInfoRefresher first, LoadDrugDataById second) {
        return new RefreshDrugItem(first, second);
    }

    @Override
    public RefreshDrugItem get() {
        // Both providers are queried on every call, so each get() yields a new RefreshDrugItem.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
