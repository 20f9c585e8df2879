/*
 * Binds VoiceManager to the supplied VoiceManagerImpl and builds VoiceService as a Retrofit proxy
 * from the injected Retrofit instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceManager
import norlator.mobile.wub.de.apothekeelixier.modules.voice.business.VoiceManagerImpl
import norlator.mobile.wub.de.apothekeelixier.modules.voice.endpoints.VoiceService

import retrofit2.Retrofit

class VoiceModule {
    fun provideVoiceManager(voiceManager: VoiceManagerImpl): VoiceManager =
            voiceManager

    fun provideVoiceService(adapter: Retrofit): VoiceService {
        return adapter.create(VoiceService::class.java)
    }
}
