/*
 * Supplies VoiceRecorder objects as a Dagger Factory, resolving the Context on each get call, so
 * every call builds a new recorder whose output file lies in that context's files directory.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.voice.business;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceRecorderFactory implements Factory<VoiceRecorder> {
	private final Provider<Context> contextProvider;

	public VoiceRecorderFactory(final Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static VoiceRecorderFactory create(final Provider<Context> contextProvider) {
		return new VoiceRecorderFactory(contextProvider);
	}

	public static VoiceRecorder newInstance(final Context context) {
		return new VoiceRecorder(context);
	}

	@Override
	public VoiceRecorder get() {
		return newInstance(contextProvider.get());
	}
}
