/*
 * Something that reports whether it is currently available.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

interface AvailableInterface {
    fun isAvailable(): Boolean
}
