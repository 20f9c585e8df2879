/*
 * Offers a DateFormat chosen by device type, obtained from CartListModule.provideDateFormat. A
 * null result raises NullPointerException, and get throws an Error, which leaves the static method
 * as the only path that returns a value.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;

import java.text.DateFormat;

public final class DateFormatFactory2 implements Factory<DateFormat> {
  @Override
  public DateFormat get() {
    throw new Error();
  }

  public static DateFormat provideDateFormat(DeviceType deviceType) {
    return Preconditions.checkNotNull(CartListModule.provideDateFormat(deviceType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
