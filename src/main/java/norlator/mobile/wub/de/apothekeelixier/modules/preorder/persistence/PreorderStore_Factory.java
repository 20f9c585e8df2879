/*
 * Produces CartRepository objects for Dagger from three ORMLite DAOs and a TransactionManager.
 * get() resolves all four providers and passes them to newInstance, which calls the CartRepository
 * constructor in the same argument order. create() keeps the providers unresolved, so the DAOs are
 * looked up only when a repository is requested.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.persistence;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order;

import javax.inject.Provider;

/**
 * Creates new instances of the repository.
 *
 * @see CartRepository
 */
public final class PreorderStore_Factory implements Factory<CartRepository> {
    private final Provider<Dao<Cart, Long>> cartDaoProvider;

    private final Provider<Dao<Order, Long>> orderDaoProvider;

    private final Provider<Dao<Item, Long>> itemDaoProvider;

    private final Provider<TransactionManager> transactionManagerProvider;

    public PreorderStore_Factory(Provider<Dao<Cart, Long>> cartDaoProvider, Provider<Dao<Order, Long>> orderDaoProvider, Provider<Dao<Item, Long>> itemDaoProvider, Provider<TransactionManager> transactionManagerProvider) {
        this.cartDaoProvider = cartDaoProvider;
        this.orderDaoProvider = orderDaoProvider;
        this.itemDaoProvider = itemDaoProvider;
        this.transactionManagerProvider = transactionManagerProvider;
    }

    @Override
    public CartRepository get() {
        // The argument order here must match newInstance and the CartRepository constructor: cart
        // DAO, then order DAO, then item DAO, then transaction manager. Swapping two same-typed
        // Dao arguments would still compile only if their generic types matched, which here they
        // do not.
        return newInstance(cartDaoProvider.get(), orderDaoProvider.get(), itemDaoProvider.get(), transactionManagerProvider.get());
    }

    public static PreorderStore_Factory create(Provider<Dao<Cart, Long>> cartDaoProvider, Provider<Dao<Order, Long>> orderDaoProvider, Provider<Dao<Item, Long>> itemDaoProvider, Provider<TransactionManager> transactionManagerProvider) {
        return new PreorderStore_Factory(cartDaoProvider, orderDaoProvider, itemDaoProvider, transactionManagerProvider);
    }

    /**
     * Takes already-built dependencies and bypasses the providers. Callers outside the graph can
     * construct a repository directly this way.
     */
    public static CartRepository newInstance(Dao<Cart, Long> cartDao, Dao<Order, Long> orderDao, Dao<Item, Long> itemDao, TransactionManager transactionManager) {
        return new CartRepository(cartDao, orderDao, itemDao, transactionManager);
    }
}
