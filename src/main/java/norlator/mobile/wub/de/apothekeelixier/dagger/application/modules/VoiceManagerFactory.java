/*
 * Exposes a VoiceManager by routing a VoiceManagerImpl from its provider through
 * VoiceModule.provideVoiceManager, so consumers see only the interface type.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceManager;
import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceManagerImpl;

import javax.inject.Provider;

public final class VoiceManagerFactory implements Factory<VoiceManager> {
  private final VoiceModule module;

  private final Provider<VoiceManagerImpl> instanceProvider;

  public VoiceManagerFactory(VoiceModule module, Provider<VoiceManagerImpl> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public VoiceManager get() {
    // Fetches the implementation and calls the module on every invocation, and no VoiceManager is
    // stored in this class.
    return provideVoiceManager(module, instanceProvider.get());
  }

  public static VoiceManagerFactory create(
      VoiceModule module, Provider<VoiceManagerImpl> instanceProvider) {
    return new VoiceManagerFactory(module, instanceProvider);
  }

  /**
   * For direct calls with an existing module and implementation. A null result throws
   * NullPointerException with the quoted message.
   */
  public static VoiceManager provideVoiceManager(
      VoiceModule instance, VoiceManagerImpl voiceManagerImpl) {
    return Preconditions.checkNotNull(instance.provideVoiceManager(voiceManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
