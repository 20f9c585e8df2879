/*
 * Creates two Retrofit interfaces, SpecialOffersService and DynamicTextsService, from the same
 * injected Retrofit instance. Both therefore share one base URL and set of converters.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.dynamictexts.business.DynamicTextsService
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.endpoints.SpecialOffersService
import retrofit2.Retrofit

@Module
class SpecialOffersModule {
    @Provides
    fun provideSpecialOffersService(adapter: Retrofit): SpecialOffersService =
        adapter.create(SpecialOffersService::class.java)

    /**
     * No return type is declared, so the binding's type is inferred from create as
     * DynamicTextsService.
     */
    @Provides
    fun provideDynamicTextsService(adapter: Retrofit) =
        adapter.create(DynamicTextsService::class.java)

}
