/*
 * Stores the pharmacy setup as Gson JSON under its own key with synchronous commits. loadSetup
 * never returns null for a missing key; it falls back to PharmacySetup.getDefault().
 */
package norlator.mobile.wub.de.apothekeelixier.features.pharmacy.repository

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.google.gson.Gson
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySetup

class PharmacySetupStorage(
    private val sharedPrefs: SharedPreferences,
    private val gson: Gson
) {
    @SuppressLint("ApplySharedPref")
    fun clear() {
        sharedPrefs.edit().clear().commit()
    }

    fun loadSetup(): PharmacySetup {
        val json = sharedPrefs.getString("KEY_PHARMACY_SETUP_OBJECT", null)
        // Only a missing key gives the default; any stored string, even an empty one, is handed to
        // Gson as it is.
        return if (json != null) gson.fromJson(json, PharmacySetup::class.java) else PharmacySetup.getDefault()
    }

    @SuppressLint("ApplySharedPref")
    fun saveSetup(value: PharmacySetup) {
        sharedPrefs.edit().putString("KEY_PHARMACY_SETUP_OBJECT", gson.toJson(value)).commit()
    }
}
