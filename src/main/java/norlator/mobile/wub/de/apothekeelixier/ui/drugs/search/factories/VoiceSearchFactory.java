/*
 * Creates VoiceSamplesUseCase instances for Dagger, passing each one a VoiceManager taken from the
 * injected Provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceManager;

import javax.inject.Provider;

public final class VoiceSearchFactory implements Factory<VoiceSamplesUseCase> {
  private final Provider<VoiceManager> voiceManagerProvider;

  public VoiceSearchFactory(Provider<VoiceManager> voiceManagerProvider) {
    this.voiceManagerProvider = voiceManagerProvider;
  }

  public static VoiceSearchFactory create(Provider<VoiceManager> voiceManagerProvider) {
    return new VoiceSearchFactory(voiceManagerProvider);
  }

  public static VoiceSamplesUseCase newInstance(VoiceManager voiceManager) {
    return new VoiceSamplesUseCase(voiceManager);
  }

  @Override
  public VoiceSamplesUseCase get() {
    // Same pattern as the other VoiceManager-based factories here: one provider lookup and one new
    // use case per call.
    return newInstance(voiceManagerProvider.get());
  }
}
