/*
 * Creates the Retrofit implementation of MagazinesService from the shared Retrofit instance, so it
 * uses that instance's base URL and converters.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.magazines.endpoints.MagazinesService
import retrofit2.Retrofit

@Module
class MagazinesModule {
    @Provides
    fun provideMagazinesService(adapter: Retrofit): MagazinesService =
        adapter.create(MagazinesService::class.java)

}
