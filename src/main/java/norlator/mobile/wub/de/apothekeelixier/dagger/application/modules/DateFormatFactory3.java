/*
 * Supplies a DateFormat through the static DateFormatModule.provideTimeFormat, taking no inputs; a
 * null from that method surfaces as a NullPointerException instead of a value.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

public final class DateFormatFactory3 implements Factory<DateFormat> {
  @Override public DateFormat get() {
    return provideDateFormat();
  }

  public static DateFormat provideDateFormat() {
    return Preconditions.checkNotNull(DateFormatModule.provideTimeFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
