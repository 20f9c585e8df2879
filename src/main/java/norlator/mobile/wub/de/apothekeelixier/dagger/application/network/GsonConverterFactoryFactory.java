/*
 * Wraps a resolved Gson instance into a GsonConverterFactory through
 * NetworkModule.provideGsonConverterFactory. Its output is the exact converter type that
 * GsonRetrofitFactory requires, so these two form the Gson path, separate from the Moshi-based
 * Converter.Factory that ConverterFactoryFactory builds.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule retrofitModule;
  private final Provider<Gson> gsonProvider;

  public GsonConverterFactoryFactory(NetworkModule retrofitModule, Provider<Gson> gsonProvider) {
    this.retrofitModule = retrofitModule;
    this.gsonProvider = gsonProvider;
  }

  @Override public GsonConverterFactory get() {
    // Gson is resolved only when get runs, not at construction; a null from the module ends in a
    // NullPointerException.
    return provideGsonConverterFactory(retrofitModule, gsonProvider.get());
  }

  public static GsonConverterFactoryFactory create(NetworkModule retrofitModule,
      Provider<Gson> gsonProvider) {
    return new GsonConverterFactoryFactory(retrofitModule, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(NetworkModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
