/*
 * Dagger factory for RecognitionUseCase, built from a single VoiceManager dependency held behind a
 * Provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceManager;

import javax.inject.Provider;

public final class VoiceStateFactory implements Factory<RecognitionUseCase> {
  private final Provider<VoiceManager> voiceManagerProvider;

  public VoiceStateFactory(Provider<VoiceManager> voiceManagerProvider) {
    this.voiceManagerProvider = voiceManagerProvider;
  }

  public static VoiceStateFactory create(Provider<VoiceManager> voiceManagerProvider) {
    return new VoiceStateFactory(voiceManagerProvider);
  }

  public static RecognitionUseCase newInstance(VoiceManager voiceManager) {
    return new RecognitionUseCase(voiceManager);
  }

  @Override
  public RecognitionUseCase get() {
    // Each get() returns a newly constructed RecognitionUseCase wrapping the VoiceManager that the
    // provider returns at that moment.
    return newInstance(voiceManagerProvider.get());
  }
}
