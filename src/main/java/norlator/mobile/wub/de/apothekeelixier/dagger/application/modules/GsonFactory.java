/*
 * Dagger factory that builds Gson by passing a WidgetDeserializer to GsonModule.provideGson. The
 * WidgetDeserializer is taken from its provider each time get() runs. Nothing is cached here, so
 * each get() produces whatever provideGson returns for that call. A null from the module is
 * rejected with a NullPointerException.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetDeserializer;

import javax.inject.Provider;

public final class GsonFactory implements Factory<Gson> {
  private final GsonModule module;

  private final Provider<WidgetDeserializer> widgetDeserializerProvider;

  public GsonFactory(GsonModule module, Provider<WidgetDeserializer> widgetDeserializerProvider) {
    this.module = module;
    this.widgetDeserializerProvider = widgetDeserializerProvider;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module, widgetDeserializerProvider.get());
  }

  public static GsonFactory create(GsonModule module,
      Provider<WidgetDeserializer> widgetDeserializerProvider) {
    return new GsonFactory(module, widgetDeserializerProvider);
  }

  /**
   * Static path that takes the module and deserializer directly; checkNotNull throws
   * NullPointerException with the message when provideGson returns null.
   */
  public static Gson proxyProvideGson(GsonModule instance, WidgetDeserializer widgetDeserializer) {
    return Preconditions.checkNotNull(instance.provideGson(widgetDeserializer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
