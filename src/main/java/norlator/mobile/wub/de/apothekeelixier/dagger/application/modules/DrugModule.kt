/*
 * Supplies the drug layer: DrugManager bound to the given DrugManagerImpl, the Retrofit
 * DrugApiService, and a Float threshold of 0.2.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManagerImpl
import norlator.mobile.wub.de.apothekeelixier.modules.drug.endpoints.DrugApiService

import retrofit2.Retrofit

class DrugModule {
    fun provideDrugManager(impl: DrugManagerImpl): DrugManager =
        impl

    fun provideDrugThreshold(): Float = 0.2f

    fun provideDrugApiService(adapter: Retrofit): DrugApiService {
        return adapter.create(DrugApiService::class.java)
    }
}
