/*
 * Supplies VoiceManagerImpl objects as a Dagger Factory. Each get call resolves the VoiceService
 * at once but passes the VoiceRecorder Provider itself, so the manager decides when and how often
 * to obtain a recorder.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.voice.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.voice.endpoints.VoiceService;

import javax.inject.Provider;

public final class VoiceInteractorFactory implements Factory<VoiceManagerImpl> {

	private final Provider<VoiceService> voiceService;
	private final Provider<VoiceRecorder> recorderProvider;

	public VoiceInteractorFactory(Provider<VoiceService> voiceService, Provider<VoiceRecorder> recorderProvider) {
		this.voiceService = voiceService;
		this.recorderProvider = recorderProvider;
	}

	public static VoiceInteractorFactory create(final Provider<VoiceService> voiceService, final Provider<VoiceRecorder> recorderProvider) {
		return new VoiceInteractorFactory(voiceService, recorderProvider);
	}

	public static VoiceManagerImpl newInstance(VoiceService service, Provider<VoiceRecorder> recorderProvider) {
		return new VoiceManagerImpl(service, recorderProvider);
	}

	@Override
	public VoiceManagerImpl get() {
		// Builds a new VoiceManagerImpl on every call; nothing is cached here.
		return newInstance(voiceService.get(), recorderProvider);
	}
}
