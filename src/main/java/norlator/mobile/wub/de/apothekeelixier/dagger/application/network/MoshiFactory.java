/*
 * Builds the Moshi instance via ApiClientModule.provideMoshi, configured with a DateAdapter from
 * its provider. The DateAdapter type matches what JsonConfigFactory produces, and the resulting
 * Moshi is the input that both ConverterFactoryFactory and CustomerCooperationsAdapterFactory
 * resolve.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoshiFactory implements Factory<Moshi> {
  private final ApiClientModule clientModule;
  private final Provider<DateAdapter> jsonConfigProvider;

  public MoshiFactory(ApiClientModule clientModule, Provider<DateAdapter> jsonConfigProvider) {
    this.clientModule = clientModule;
    this.jsonConfigProvider = jsonConfigProvider;
  }

  @Override public Moshi get() {
    return provideMoshi(clientModule, jsonConfigProvider.get());
  }

  public static MoshiFactory create(ApiClientModule clientModule,
      Provider<DateAdapter> jsonConfigProvider) {
    return new MoshiFactory(clientModule, jsonConfigProvider);
  }

  public static Moshi provideMoshi(ApiClientModule instance, DateAdapter dateAdapter) {
    // A null Moshi from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMoshi(dateAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
