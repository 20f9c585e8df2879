/*
 * Launches external apps from the given context: a maps app for a location, the phone dialer, and
 * the app store page. createMapsIntent builds a view intent from buildMapsUri's geo URI, and
 * openMaps starts it and hands failures to its callback. For dialing, createDialIntent only builds
 * the intent, while dialPhone first checks that an activity resolves.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import norlator.mobile.wub.de.apothekeelixier.commons.logError
import mobile.wub.de.ModauApotheke.R

class ExternalIntents(
    private val context: Context
) {

    /**
     * Each constant carries a one-letter code; buildMapsUri interpolates that code.
     */
    enum class TravelMode(val code: String) {
        DRIVE("d"),
        WALK("w"),
        BIKE("b")
    }

    fun openMaps(
        latitude: Double,
        longitude: Double,
        name: String,
        mode: TravelMode = TravelMode.DRIVE,
        onError: (Throwable) -> Unit
    ) {
        try {
            val mapsIntent = createMapsIntent(latitude, longitude, name, mode)
            ContextCompat.startActivity(context, mapsIntent, null)
        } catch (ex: Throwable) {
            onError(ex)
            // No map app installed
            logError("No map app installed")
        }
    }

    fun createMapsIntent(
        latitude: Double,
        longitude: Double,
        name: String,
        mode: TravelMode = TravelMode.DRIVE
    ): Intent {
        // Setting the package lets the intent resolve only to that maps app, so without it
        // installed startActivity throws instead of offering other geo handlers.
        return Intent(Intent.ACTION_VIEW)
            .setData(buildMapsUri(latitude, longitude, name, mode))
            .setPackage("com.google.android.apps.maps")
    }

    fun createDialIntent(phone: String): Intent {
        return Intent(Intent.ACTION_DIAL)
            .setData(Uri.parse("tel:$phone"))
    }

    fun dialPhone(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(String.format("tel:%s", phoneNumber))

        // resolveActivity returns null when no app handles ACTION_DIAL, so the toast is shown and
        // startActivity is never called.
        when (intent.resolveActivity(context.packageManager)) {
            null -> Toast.makeText(
                context,
                context.getString(R.string.launch_phone_app_not_installed),
                Toast.LENGTH_SHORT
            ).show()
            else -> context.startActivity(intent)
        }
    }

    private fun buildMapsUri(
        latitude: Double,
        longitude: Double,
        name: String,
        mode: TravelMode
    ): Uri {
        // For 52.5, 13.4, DRIVE and "X" this yields geo:52.5,13.4?q=52.5,13.4&mode=d (X).
        return Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude&mode=${mode.code} (${Uri.encode(name)})")
    }

    fun openStore(appId: String) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appId")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Falls back to the web store page when no app handles the market scheme.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appId")
                )
            )
        }
    }
}
