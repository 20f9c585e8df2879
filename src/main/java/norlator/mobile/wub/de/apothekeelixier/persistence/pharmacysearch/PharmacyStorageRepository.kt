/*
 * Serves the pharmacy list from the file cache. When the cache yields nothing, it falls back to
 * the bundled asset list and writes that list into the cache.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch

class PharmacyStorageRepository(
    private val assetsStoragePharmaciesService: PharmacyAssetLoader,
    private val cacheStoragePharmaciesService: PharmacyFileCache
) {

    val pharmacies: List<LocalStoragePharmacy>
        get() {
            var pharmacies = cacheStoragePharmaciesService.pharmacies
            if (pharmacies.isNotEmpty()) {
                return pharmacies
            }
            // The asset list is returned whatever saveToCache reports.
            pharmacies = assetsStoragePharmaciesService.loadPharmacies()
            saveToCache(LocalStorageData(pharmacies = pharmacies))
            return pharmacies
        }

    val cacheLastModified: Long
        get() = cacheStoragePharmaciesService.lastModified

    /**
     * Returns true only if the cache holds a non-empty list afterwards.
     */
    fun saveToCache(localStorageData: LocalStorageData): Boolean {
        return cacheStoragePharmaciesService.savePharmacies(localStorageData)
    }
}
