/*
 * Keeps one pharmacy-details record as a Gson JSON string under a single SharedPreferences key,
 * and every write commits synchronously. Loading parses the record, and if it still has subscriber
 * info it converts it, saves the converted copy and reads it again, so later loads return the
 * stored converted form directly. clear wipes every key in this preferences instance, not only the
 * details key.
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.google.gson.Gson
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails

class PharmacyDetailsStorage(
    private val sharedPrefs: SharedPreferences,
    private val gson: Gson
) {
    @SuppressLint("ApplySharedPref")
    fun clear() {
        sharedPrefs.edit().clear().commit()
    }

    fun hasPharmacyDetails(): Boolean {
        // A key that is present but holds an empty or blank string counts as having no details.
        return sharedPrefs.contains("PHARMACY_OBJECT") && !sharedPrefs.getString("PHARMACY_OBJECT", "").isNullOrBlank()
    }

    // The third character of the subscriber info decides the print-telephone flag; the subscriber info is dropped.
    private fun printPhoneReduced(pharmacyDetails: PharmacyDetails): PharmacyDetails {
        // Example: subscriber info "xx1" gives hasSubscription true; "xx0" or "1" (shorter than
        // three characters) gives false; null info returns the details unchanged.
        return pharmacyDetails.subscriberInfo?.let {
            pharmacyDetails.copy(
                subscriberInfo = null,
                hasSubscription = it.length >= 3 && it[2] == '1'
            )
        } ?: pharmacyDetails
    }

    // Details that still carry subscriber info are converted, saved and read again.
    fun loadPharmacyDetails(): PharmacyDetails? {
        val json = sharedPrefs.getString("PHARMACY_OBJECT", null)
        return if (json.isNullOrBlank()) null else gson.fromJson(json, PharmacyDetails::class.java)?.let {
            if (it.subscriberInfo.isNullOrBlank()) { it } else {
                savePharmacyDetails(printPhoneReduced(it))
                // The re-read ends because the saved copy has subscriberInfo null, which parses
                // back as null and takes the first branch.
                return loadPharmacyDetails()
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    fun savePharmacyDetails(pharmacyDetails: PharmacyDetails?) {
        // commit writes to disk before returning, so a following load sees the new value.
        sharedPrefs.edit().putString("PHARMACY_OBJECT", gson.toJson(pharmacyDetails)).commit()
    }
}
