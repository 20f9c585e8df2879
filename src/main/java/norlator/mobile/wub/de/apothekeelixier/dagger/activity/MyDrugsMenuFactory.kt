/*
 * Chooses the my-drugs menu by device type: tablets get RestrictedMyDrugsMenu, every other type
 * AddDrugsMyDrugsMenu. It is unscoped, so each injection gets a new menu.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity

import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.AddDrugsMyDrugsMenu
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.MyDrugsMenu
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.RestrictedMyDrugsMenu

@Module
abstract class MyDrugsMenuFactory : ActivityModuleBase() {
    /**
     * Static provider in the companion so Dagger can call it on this abstract module without an
     * instance.
     */
    companion object {
        /**
         * Creates the my-drugs menu for the given device type.
         */
        @JvmStatic
        @Provides
        fun create(deviceType: DeviceType): MyDrugsMenu =
                if (deviceType == DeviceType.TABLET) RestrictedMyDrugsMenu() else AddDrugsMyDrugsMenu()
    }
}
