/*
 * Reports whether the application's large-heap flag is set.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.content.Context
import android.content.pm.ApplicationInfo

class AppFlagChecker(private val context: Context) {
    /**
     * Infix and binds tighter than ==, so the flags are masked before comparing, and the result is
     * true only when every bit of expectedFlag is set.
     */
    private fun matchesFlags(flags: Int, expectedFlag: Int) = flags and expectedFlag == expectedFlag

    fun isApplicationFlagSet() = matchesFlags(context.applicationInfo.flags, ApplicationInfo.FLAG_LARGE_HEAP)
}
