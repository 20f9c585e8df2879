/*
 * Holds one static helper that builds a MyDrugsMenu for a DeviceType through
 * MyDrugsMenuFactory.create, with no module instance involved, and throws a NullPointerException
 * if that call returns null.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.mydrugs.MyDrugsMenu;

public abstract class MyDrugsMenuProvidesFactory implements Factory<MyDrugsMenu> {
    public static MyDrugsMenu provideMyDrugsMenu(DeviceType deviceType) {
        return Preconditions.checkNotNull(MyDrugsMenuFactory.create(deviceType), "Cannot return null from a non-@Nullable @Provides method");
    }
}
