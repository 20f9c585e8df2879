/*
 * Produces a fresh DateAdapter on every get and needs no inputs, so create always returns one
 * shared factory, built lazily through the holder class on first access.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;

public final class JsonConfigFactory implements Factory<DateAdapter> {
  @Override public DateAdapter get() {
    return provideJsonConfig();
  }

  public static JsonConfigFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static DateAdapter provideJsonConfig() {
    return new DateAdapter();
  }

  private static final class SingletonHolder {
    private static final JsonConfigFactory INSTANCE = new JsonConfigFactory();
  }
}
