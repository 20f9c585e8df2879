/*
 * Creates the Retrofit implementation of PharmacyServicesService from the injected Retrofit
 * instance, so it shares that instance's base URL, client and converters.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacyservices.endpoints.PharmacyServicesService
import retrofit2.Retrofit

@Module
class PharmacyServicesModule {
    @Provides
    fun providePharmacyServicesService(adapter: Retrofit): PharmacyServicesService =
        adapter.create(PharmacyServicesService::class.java)
}
