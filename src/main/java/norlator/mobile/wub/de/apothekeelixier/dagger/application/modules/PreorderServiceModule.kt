/*
 * Binds PreorderManager to PreorderManagerImpl, and creates the PreorderService HTTP interface
 * from the shared Retrofit instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManagerImpl
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.endpoints.PreorderService
import retrofit2.Retrofit

@Module
class PreorderServiceModule {

    @Provides
    fun providePreorderManager(preorderManager: PreorderManagerImpl): PreorderManager {
        // Returns the injected implementation unchanged, so Dagger must be able to construct
        // PreorderManagerImpl by itself.
        return preorderManager
    }

    /**
     * Retrofit generates the implementation from the interface's annotations.
     */
    @Provides
    fun providePreorderService(adapter: Retrofit): PreorderService =
        adapter.create(PreorderService::class.java)
}
