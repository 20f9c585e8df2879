/*
 * Static setters used to inject ChangePharmacyDialog: each assigns one argument directly to a
 * dialog field with no checks, so a null argument is stored as null. The target fields must stay
 * non-private and in this package for these assignments to compile.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.PhoneIntentMaybe;
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.ResetNoReservationDialogUseCase;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

public abstract class ChangePharmacyDialogInjector implements MembersInjector<ChangePharmacyDialog> {
    public static void setAppPreferences(ChangePharmacyDialog changePharmacyDialog,
                                         AppPreferences appPreferences) {
        changePharmacyDialog.appPreferences = appPreferences;
    }

    public static void setDeviceType(ChangePharmacyDialog changePharmacyDialog,
                                     DeviceType deviceType) {
        changePharmacyDialog.deviceType = deviceType;
    }

    public static void setGetPhoneIntentUseCase(ChangePharmacyDialog changePharmacyDialog,
                                                PhoneIntentMaybe getPhoneIntentUseCase) {
        changePharmacyDialog.getPhoneIntentUseCase = getPhoneIntentUseCase;
    }

    /**
     * The parameter is named setNoReservationDialogShownUseCase and has type
     * ResetNoReservationDialogUseCase, but it is stored in the field
     * noReservationDialogShownUseCase, so renaming that field means changing this line.
     */
    public static void setNoReservationDialogShownUseCase(ChangePharmacyDialog changePharmacyDialog,
                                                          ResetNoReservationDialogUseCase setNoReservationDialogShownUseCase) {
        changePharmacyDialog.noReservationDialogShownUseCase = setNoReservationDialogShownUseCase;
    }
}
