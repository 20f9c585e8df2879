/*
 * Creates TrimLeafletHistory instances for injection. The constructor stores one provider for
 * LeafletsHistoryManager and one for LeafletHistoryDeleter. get() resolves both, and newInstance
 * passes them to the TrimLeafletHistory constructor, manager first.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.leaflets.business.LeafletsHistoryManager;

import javax.inject.Provider;

public final class LeafletsHistoryFactory implements Factory<TrimLeafletHistory> {
    private final Provider<LeafletsHistoryManager> historyManagerProvider;
    /**
     * Provider of the LeafletHistoryDeleter; create and the constructor take it as their second
     * argument.
     */
    private final Provider<LeafletHistoryDeleter> historyProvider;

    public LeafletsHistoryFactory(Provider<LeafletsHistoryManager> provider, Provider<LeafletHistoryDeleter> provider2) {
        this.historyManagerProvider = provider;
        this.historyProvider = provider2;
    }

    public static LeafletsHistoryFactory create(Provider<LeafletsHistoryManager> provider, Provider<LeafletHistoryDeleter> provider2) {
        return new LeafletsHistoryFactory(provider, provider2);
    }

    public static TrimLeafletHistory newInstance(LeafletsHistoryManager leafletsHistoryManager, LeafletHistoryDeleter leafletHistoryDeleter) {
        return new TrimLeafletHistory(leafletsHistoryManager, leafletHistoryDeleter);
    }

    @Override
    public TrimLeafletHistory get() {
        // The manager is requested before the deleter, and a new TrimLeafletHistory is built on
        // every call.
        return newInstance(this.historyManagerProvider.get(), this.historyProvider.get());
    }
}
