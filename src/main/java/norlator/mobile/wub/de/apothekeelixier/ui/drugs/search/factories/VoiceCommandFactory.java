/*
 * Dagger factory that builds RecordVoiceInputUseCase objects around a VoiceManager obtained from
 * its Provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.factories;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceManager;

import javax.inject.Provider;

public final class VoiceCommandFactory implements Factory<RecordVoiceInputUseCase> {
  private final Provider<VoiceManager> voiceManagerProvider;

  public VoiceCommandFactory(Provider<VoiceManager> voiceManagerProvider) {
    this.voiceManagerProvider = voiceManagerProvider;
  }

  public static VoiceCommandFactory create(Provider<VoiceManager> voiceManagerProvider) {
    return new VoiceCommandFactory(voiceManagerProvider);
  }

  public static RecordVoiceInputUseCase newInstance(VoiceManager voiceManager) {
    return new RecordVoiceInputUseCase(voiceManager);
  }

  @Override
  public RecordVoiceInputUseCase get() {
    // The factory holds only the Provider and resolves the VoiceManager when this method runs,
    // once for each new use case it builds.
    return newInstance(voiceManagerProvider.get());
  }
}
