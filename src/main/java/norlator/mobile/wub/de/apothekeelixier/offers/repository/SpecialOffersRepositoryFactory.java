/*
 * Dagger factory that builds a SpecialOffersRepository around a SpecialOffersService. get() takes
 * the service from its provider on each call and passes it to newInstance, so each call returns a
 * new repository. newInstance can also be used directly with a service already in hand.
 */
package norlator.mobile.wub.de.apothekeelixier.offers.repository;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.endpoints.SpecialOffersService;

import javax.inject.Provider;

public final class SpecialOffersRepositoryFactory implements Factory<SpecialOffersRepository> {
    private final Provider<SpecialOffersService> serviceProvider;

    public SpecialOffersRepositoryFactory(Provider<SpecialOffersService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static SpecialOffersRepositoryFactory create(Provider<SpecialOffersService> serviceProvider) {
        return new SpecialOffersRepositoryFactory(serviceProvider);
    }

    public static SpecialOffersRepository newInstance(SpecialOffersService service) {
        return new SpecialOffersRepository(service);
    }

    @Override
    public SpecialOffersRepository get() {
        return newInstance(serviceProvider.get());
    }
}
