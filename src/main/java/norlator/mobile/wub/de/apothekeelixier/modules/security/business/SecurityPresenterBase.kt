package norlator.mobile.wub.de.apothekeelixier.modules.security.business

import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch.TouchHandler
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.touch.TouchResultListener
import norlator.mobile.wub.de.apothekeelixier.modules.security.domain.SecurityResult
import norlator.mobile.wub.de.apothekeelixier.modules.security.domain.SecurityStrategyType
import norlator.mobile.wub.de.apothekeelixier.persistence.BackupService
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

/**
 * Runs one lock prompt of a strategy: the code dialog (or the fingerprint dialog first, where the
 * device has one) for unlocking, or the code dialog that sets a new code. The prompt's stream
 * emits one [SecurityResult] and completes. The attempts left are kept in [SecurityPreferences];
 * at zero only a reset of the app's data opens the app again.
 */
abstract class SecurityPresenterBase : SecurityStrategyResultListener, TouchResultListener {

    companion object {
        val maxPinAttempts = 5
    }

    enum class DialogMode { AUTHENTICATE, SETUP }

    class Configuration(val dialogMode: DialogMode)

    private lateinit var securityPersistence: SecurityPreferences
    private lateinit var appPersistence: BackupService
    private var touchHandler: TouchHandler? = null
    private var activity: AppCompatActivity? = null
    private var result: ReplaySubject<SecurityResult>? = null

    var configuration = Configuration(DialogMode.AUTHENTICATE)
        private set

    protected val hostActivity: AppCompatActivity
        get() = activity!!

    protected fun initDependencies(securityPersistence: SecurityPreferences, appPersistence: BackupService, touchHandler: TouchHandler) {
        this.securityPersistence = securityPersistence
        this.appPersistence = appPersistence
        this.touchHandler = touchHandler
    }

    /**
     * Asks for the stored code; the dialog is shown at once, on the caller's (main) thread.
     */
    open fun authenticate(activity: AppCompatActivity): Observable<SecurityResult> {
        val stream = start(activity, DialogMode.AUTHENTICATE)
        val touch = touchHandler!!
        if (touch.isTouchAvailable()) {
            touch.showTouchDialog(activity, this)
        } else {
            showAuthenticationDialog()
        }
        return stream
    }

    /**
     * Asks for a new code and stores it; AUTH_CANCEL when the user leaves the dialog.
     */
    fun setupCode(activity: AppCompatActivity): Observable<SecurityResult> {
        val stream = start(activity, DialogMode.SETUP)
        showCodeDialog()
        return stream
    }

    /**
     * The prompt's subscriber is gone: later results are dropped. A shown code dialog stays, so a
     * following prompt attaches to it.
     */
    fun cancelAuthenticate() {
        touchHandler?.cancel()
        result = null
    }

    private fun start(activity: AppCompatActivity, mode: DialogMode): Observable<SecurityResult> {
        this.activity = activity
        configuration = Configuration(mode)
        return ReplaySubject.create<SecurityResult>().also { result = it }
    }

    private fun showAuthenticationDialog() {
        showCodeDialog()
        val attemptsLeft = securityPersistence.getPinAttemptCount()
        if (attemptsLeft < maxPinAttempts) {
            onInvalidCode(attemptsLeft)
        }
    }

    private fun finish(securityResult: SecurityResult) {
        result?.apply {
            onNext(securityResult)
            onComplete()
        }
        result = null
    }

    override fun onResult(pin: String) {
        if (configuration.dialogMode == DialogMode.SETUP) {
            saveCredential(pin)
            dismissCodeDialog()
            finish(SecurityResult.AUTH_OK)
            return
        }
        // Once every attempt is used, only a reset is accepted.
        val attemptsLeft = securityPersistence.getPinAttemptCount()
        if (attemptsLeft > 0 && isPasswordValid(pin)) {
            onAttemptSucceeded()
        } else {
            onAttemptFailed(maxOf(attemptsLeft - 1, 0))
        }
    }

    override fun onReset() {
        reset()
        dismissCodeDialog()
        finish(SecurityResult.AUTH_OK)
    }

    override fun onCancel() {
        dismissCodeDialog()
        finish(SecurityResult.AUTH_CANCEL)
    }

    override fun onTouchResult(requestSuccess: Boolean) {
        if (requestSuccess) {
            touchHandler?.dismiss()
            onAttemptSucceeded()
        }
    }

    override fun onTouchCancel() {
        touchHandler?.dismiss()
        showAuthenticationDialog()
    }

    override fun onTouchLimitExceeded() {
        onTouchCancel()
    }

    override fun onTouchError(reason: String) {
        Logger.logVerbose("Fingerprint not usable: $reason")
        onTouchCancel()
    }

    protected open fun onAttemptSucceeded() {
        securityPersistence.setPinAttemptCount(maxPinAttempts)
        onUnlock()
    }

    /**
     * [failureCount] is the number of attempts left after this failure.
     */
    protected open fun onAttemptFailed(failureCount: Int) {
        securityPersistence.setPinAttemptCount(failureCount)
        if (failureCount == 0) onLock() else onInvalidCode(failureCount)
    }

    protected open fun onUnlock() {
        dismissCodeDialog()
        finish(SecurityResult.AUTH_OK)
    }

    protected open fun onLock() {
        onInvalidCode(0)
    }

    /**
     * Forgotten code: the app's data is deleted and the lock removed.
     */
    open fun reset() {
        appPersistence.resetApplication()
        clearCredentials()
        securityPersistence.setCurrentStrategy(SecurityStrategyType.NONE)
    }

    protected open fun isPasswordValid(password: String): Boolean = isCodeValid(password)

    open fun saveCredential(result: String) {
        saveNewCode(result)
        securityPersistence.setPinAttemptCount(maxPinAttempts)
    }

    open fun clearCredentials() {
        resetCode()
    }

    protected open fun isCodeValid(code: String): Boolean = false

    protected open fun showCodeDialog() {}

    protected open fun dismissCodeDialog() {}

    open fun saveNewCode(code: String) {}

    protected open fun onInvalidCode(numberOfTries: Int) {}

    open fun resetCode() {
        securityPersistence.setPinAttemptCount(maxPinAttempts)
    }
}
