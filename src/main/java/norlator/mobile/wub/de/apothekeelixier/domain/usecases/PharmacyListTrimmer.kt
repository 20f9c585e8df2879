/*
 * Cuts a pharmacy list down to the number of entries assumed to fit in half of the reported memory
 * limit.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.LocalStoragePharmacy

class PharmacyListTrimmer(private val memoryInfoProvider: LargeHeapMemoryLimit) {

    fun trimToMemory(list: List<LocalStoragePharmacy>): List<LocalStoragePharmacy> = list.run {
        val listMemorySize = memoryInfoProvider.getMemoryLimitBytes() / 2
        // Rough estimate of 0.5 KB per LocalStoragePharmacy
        val targetListSize = listMemorySize / BYTES_FULLY_PACKED_ENCODED_PHARMACY
        // For example, a 256 MiB limit gives 128 MiB / 512 = 262144 entries, and shorter lists are
        // returned whole.
        take(targetListSize.toInt().coerceAtMost(size))
    }

    companion object {

        private const val BYTES_FULLY_PACKED_ENCODED_PHARMACY = 512L
    }
}
