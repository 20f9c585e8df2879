/*
 * Wires pharmacy search: Retrofit services for regular search, emergency search and pharmacy
 * locations, a Moshi adapter for LocalStorageData, the app files directory, a new read-write lock,
 * a page size of 50, and the PharmacyManager binding.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import norlator.mobile.wub.de.apothekeelixier.App
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManagerImpl
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints.EmergencyPharmacySearchService
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.endpoints.PharmacySearchService
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations.PharmacyLocationsService
import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.LocalStorageData

import java.io.File
import java.util.concurrent.locks.ReentrantReadWriteLock

import retrofit2.Retrofit

class PharmacyModule {
    fun providePharmacySearchService(adapter: Retrofit): PharmacySearchService =
            adapter.create(PharmacySearchService::class.java)

    fun provideEmergencyPharmacySearchService(adapter: Retrofit): EmergencyPharmacySearchService =
            adapter.create(EmergencyPharmacySearchService::class.java)

    fun provideLocalStorageDataAdapter(moshi: Moshi): JsonAdapter<LocalStorageData> =
            moshi.adapter(LocalStorageData::class.java)

    /**
     * filesDir is the app's private internal storage directory, removed when the app is
     * uninstalled.
     */
    fun provideFilesDir(app: App): File =
            app.filesDir

    /**
     * Each call creates a new lock. Code guarding the same data must receive one shared instance,
     * or its reads and writes are not coordinated.
     */
    fun provideReadWriteLock(): ReentrantReadWriteLock =
            ReentrantReadWriteLock()

    fun provideSearchPageSize(): Int =
            50

    fun providePharmacyManager(pharmacyManagerImpl: PharmacyManagerImpl): PharmacyManager =
            pharmacyManagerImpl

    /**
     * No return type is declared, so Kotlin infers PharmacyLocationsService from the create call.
     */
    fun providePharmacyLocationsService(retrofit: Retrofit) =
            retrofit.create(PharmacyLocationsService::class.java)
}
