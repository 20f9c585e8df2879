/*
 * Binds InteractionManager to the supplied InteractionManagerImpl, unchanged, and creates
 * InteractionService from the injected Retrofit instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManagerImpl
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.endpoints.InteractionService

import retrofit2.Retrofit

class InteractionModule {
    fun provideInteractionManager(interactionManager: InteractionManagerImpl): InteractionManager =
            interactionManager

    /**
     * Retrofit.create builds a runtime proxy for the interface, so its endpoint annotations
     * resolve against this Retrofit's base URL.
     */
    fun provideInteractionService(adapter: Retrofit): InteractionService {
        return adapter.create(InteractionService::class.java)
    }
}
