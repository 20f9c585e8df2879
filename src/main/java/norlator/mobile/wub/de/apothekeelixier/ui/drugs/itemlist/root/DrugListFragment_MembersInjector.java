/*
 * Sets the device type and rating use case on a DrugListHostFragment, drawing a new value from
 * each provider every time injectMembers runs. The static helpers each set one field from a value
 * the caller supplies.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.root;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.rating.usecase.RatingUseCase;

import javax.inject.Provider;

public final class DrugListFragment_MembersInjector implements MembersInjector<DrugListHostFragment> {
    private final Provider<DeviceType> deviceType;
    private final Provider<RatingUseCase> ratingUseCase;

    public DrugListFragment_MembersInjector(Provider<DeviceType> deviceType, Provider<RatingUseCase> ratingUseCase) {
        this.deviceType = deviceType;
        this.ratingUseCase = ratingUseCase;
    }

    @Override
    public void injectMembers(DrugListHostFragment instance) {
        // The device type is requested and set before the rating use case, so providers are
        // reached in that order.
        injectDeviceType(instance, deviceType.get());
        injectRatingUseCase(instance, ratingUseCase.get());
    }

    public static void injectRatingUseCase(DrugListHostFragment instance, RatingUseCase ratingUseCase) {
        instance.ratingUseCase = ratingUseCase;
    }

    public static void injectDeviceType(DrugListHostFragment instance, DeviceType deviceType) {
        instance.deviceType = deviceType;
    }
}
