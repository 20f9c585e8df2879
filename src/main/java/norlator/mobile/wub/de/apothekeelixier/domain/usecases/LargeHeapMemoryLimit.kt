/*
 * Reports the app's per-process memory budget, choosing the large-heap class when the application
 * flag is set.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.app.ActivityManager

class LargeHeapMemoryLimit(
    private val activityManager: ActivityManager,
    private val hasLargeHeapInfoProvider: AppFlagChecker
) {

    fun getMemoryLimitMb(): Int = if (hasLargeHeapInfoProvider.isApplicationFlagSet()) {
        activityManager.largeMemoryClass
    } else {
        activityManager.memoryClass
    }

    /**
     * For example, a limit of 256 MB gives 256 × 1024 × 1024 = 268,435,456 bytes.
     */
    fun getMemoryLimitBytes(): Int = getMemoryLimitMb() * 1024 * 1024
}
