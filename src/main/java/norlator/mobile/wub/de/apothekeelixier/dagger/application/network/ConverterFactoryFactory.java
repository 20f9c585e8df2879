/*
 * Turns a resolved Moshi instance into a Retrofit Converter.Factory via
 * ApiClientModule.provideConverterFactory. Moshi comes from its provider on each get, and the
 * result is the Converter.Factory type that RetrofitWithRxFactory takes as its converter input.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ConverterFactoryFactory implements Factory<Converter.Factory> {
  private final ApiClientModule clientModule;
  private final Provider<Moshi> moshiProvider;

  public ConverterFactoryFactory(ApiClientModule clientModule, Provider<Moshi> moshiProvider) {
    this.clientModule = clientModule;
    this.moshiProvider = moshiProvider;
  }

  @Override public Converter.Factory get() {
    return provideConverterFactory(clientModule, moshiProvider.get());
  }

  public static ConverterFactoryFactory create(ApiClientModule clientModule,
      Provider<Moshi> moshiProvider) {
    return new ConverterFactoryFactory(clientModule, moshiProvider);
  }

  public static Converter.Factory provideConverterFactory(ApiClientModule instance, Moshi moshi) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConverterFactory(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
