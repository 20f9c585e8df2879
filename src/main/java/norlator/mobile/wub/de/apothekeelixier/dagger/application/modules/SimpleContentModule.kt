/*
 * Creates the Retrofit implementation of SimpleContentService from the injected Retrofit instance,
 * so it uses that instance's configuration.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.simple.endpoints.SimpleContentService
import retrofit2.Retrofit

@Module
class SimpleContentModule {

    @Provides
    fun provideSimpleContentService(adapter: Retrofit): SimpleContentService =
        adapter.create(SimpleContentService::class.java)

}
