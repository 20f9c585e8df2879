/*
 * Decides whether a lock prompt is needed from the last recorded user interaction, a
 * moved-to-background flag and a launch-pending flag. It registers with the process lifecycle: a
 * stop records the current time and marks the app as backgrounded, and a create requests a
 * pharmacy refresh. The prompt controller sets both flags from authentication results.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import norlator.mobile.wub.de.apothekeelixier.commons.logInfo
import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class AppStateObserver(
    private val securityPersistence: SecurityPreferences,
    private val appPreferences: AppPreferences
) : LifecycleObserver {

    private var movedToBackground: Boolean
    private var launchPending: Boolean

    init {
        logInfo("AppStateManager init")
        applyLockState(true)
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(this)
        movedToBackground = true
        launchPending = true
    }

    fun applyLockState(locked: Boolean = false) {
        // Locking stores LocalDateTime.MIN, which puts the timeout far in the past, so the time
        // check passes at once.
        securityPersistence.setLastUserInteraction(if (locked) LocalDateTime.MIN else LocalDateTime.now())
    }

    fun setMovedToBackground(value: Boolean) {
        movedToBackground = value
    }

    fun setLaunchPending(value: Boolean) {
        launchPending = value
    }

    fun isLockRequired(): Boolean {
        val timeOut = securityPersistence.getLastUserInteraction()
            .plus(30/*SECONDS_UNTIL_LOCKED*/, ChronoUnit.SECONDS)
        // && binds before ||. With the last interaction at 10:00:00, a backgrounded app locks at
        // 10:00:45 but not at 10:00:20. A PIN attempt count of zero, or a pending launch, locks
        // regardless of time.
        return LocalDateTime.now().isAfter(timeOut) && movedToBackground
                || securityPersistence.getPinAttemptCount() == 0
                || launchPending
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onAppCreate() {
        appPreferences.setShouldRefreshPharmacy(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        applyLockState()
        movedToBackground = true
    }
}
