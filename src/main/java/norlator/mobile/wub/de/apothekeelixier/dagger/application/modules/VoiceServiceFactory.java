/*
 * Supplies the VoiceService endpoint that VoiceModule.provideVoiceService builds from the Retrofit
 * returned by its provider.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.voice.endpoints.VoiceService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VoiceServiceFactory implements Factory<VoiceService> {
  private final VoiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VoiceServiceFactory(VoiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoiceService get() {
    // Retrofit is taken from the provider only when get() runs, so constructing the factory does
    // not call the provider.
    return provideVoiceService(module, retrofitProvider.get());
  }

  public static VoiceServiceFactory create(
      VoiceModule module, Provider<Retrofit> retrofitProvider) {
    return new VoiceServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module is turned into NullPointerException with the message shown.
   */
  public static VoiceService provideVoiceService(VoiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideVoiceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
