/*
 * Converts meters to kilometer text, e.g. 1500 gives "1.5 km".
 */
package norlator.mobile.wub.de.apothekeelixier.ui.formatting

class DistanceFormatter(private val decimals: Int = 1) {
    fun formatKilometers(meters: Double): String = "%.${decimals}f km".format(meters / 1000)
}
