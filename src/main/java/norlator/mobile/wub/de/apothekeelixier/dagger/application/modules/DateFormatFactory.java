/*
 * Dagger factory with no dependencies that returns the SimpleDateFormat from
 * DateFormats.Companion.newFormatter(). Each get() calls newFormatter() again. The stateless
 * factory is a lazily created singleton.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class DateFormatFactory implements Factory<SimpleDateFormat> {
  @Override
  public SimpleDateFormat get() {
    return proxyProvideDateFormat();
  }

  public static DateFormatFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * A null from newFormatter() raises NullPointerException here, before it can reach an injection
   * site.
   */
  public static SimpleDateFormat proxyProvideDateFormat() {
    return Preconditions.checkNotNull(DateFormats.Companion.newFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class SingletonHolder {
    private static final DateFormatFactory INSTANCE = new DateFormatFactory();
  }
}
