/*
 * Two reasons a date is rejected; each keeps the date private.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.business

import java.util.Date

sealed class DateIssue {
    data class TooSoon(private val date: Date) : DateIssue()
    data class PharamacyNotOpenAt(private val date: Date) : DateIssue()
}
