/*
 * Supplies a DateFormat by delegating to the static DateFormatModule.provideDateOnlyFormat, with
 * no module instance or inputs; a null result from that method becomes a NullPointerException.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

public final class AltDateFormatFactory implements Factory<DateFormat> {
  @Override public DateFormat get() {
    return provideAltDateFormat();
  }

  public static DateFormat provideAltDateFormat() {
    return Preconditions.checkNotNull(DateFormatModule.provideDateOnlyFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
