/*
 * Returns the current time in epoch milliseconds when invoked as a function.
 */
package norlator.mobile.wub.de.apothekeelixier.commons

interface EpochProvider : () -> Long {

    override fun invoke(): Long {
        return org.threeten.bp.Instant.now().toEpochMilli()
    }
}
