/*
 * Reports connectivity by asking ConnectivityManager for every known network's capabilities;
 * isOnline only delegates to ConnectivityChecker.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkChecker(private val context: Context) {
    private val connectivityChecker = ConnectivityChecker(context)

    /**
     * Determines whether there's currently internet connectivity.
     */
    fun isOnline(): Boolean {
        return connectivityChecker.hasInternetCapability()
    }

    class ConnectivityChecker(private val context: Context) {
        fun hasInternetCapability(): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Networks whose capabilities come back null are dropped; the result is true if any
            // remaining one has the INTERNET capability and false when there are none.
            return connectivityManager.allNetworks
                .map { connectivityManager.getNetworkCapabilities(it) }
                .filterNotNull()
                .any { it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }

        }
    }
}
