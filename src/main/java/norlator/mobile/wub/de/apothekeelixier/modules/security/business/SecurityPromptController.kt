/*
 * Shows the authentication prompt when an activity resumes and the lock state requires it. The
 * outcome is fed back into the shared AppStateObserver flags. Only one authentication subscription
 * is kept: each prompt disposes the previous one, and cancelPrompt disposes the current one.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business

import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logDebug
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.modules.security.domain.SecurityResult
import norlator.mobile.wub.de.apothekeelixier.ui.StopActivity
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class SecurityPromptController(
    context: AppCompatActivity,
    private val securityManager: SecurityManager,
    securityStateManager: AppStateObserver
) {

    private val activity: AppCompatActivity = context
    private val stateObserver: AppStateObserver = securityStateManager
    /**
     * Starts disposed, so the first dispose() in showSecurityPrompt does nothing.
     */
    private var authDisposable: Disposable = Disposables.disposed()

    private fun showSecurityPrompt() {
        logDebug("show security prompt if security strategy was set")
        // Marked pending before authenticating, so an error or an abort still requires a lock on
        // the next resume.
        stateObserver.setLaunchPending(true)
        // The last emitted result is kept and acted on only at completion; if nothing is emitted,
        // the abort branch runs.
        var result: SecurityResult = SecurityResult.AUTH_ABORT
        authDisposable.dispose()
        authDisposable = securityManager.authenticate(activity)
            .ioMain()
            .subscribe({ securityResult: SecurityResult? ->
                result = securityResult!!
            }, {
                logErrorWithThrowable(throwable = it)
            }, { //onComplete
                when (result) {
                    SecurityResult.AUTH_OK -> {
                        stateObserver.setMovedToBackground(false)
                        stateObserver.setLaunchPending(false)
                        authDisposable.dispose()
                    }

                    SecurityResult.AUTH_ABORT -> authDisposable.dispose()
                    // Both flags stay set, so the next return to the app prompts again.
                    SecurityResult.AUTH_CANCEL -> {
                        stateObserver.setMovedToBackground(true)
                        stateObserver.setLaunchPending(true)
                        StopActivity.start(activity)
                    }

                    else -> {}
                }
            })
    }

    fun onActivityResumed() {
        if (stateObserver.isLockRequired()) {
            showSecurityPrompt()
        } else {
            // Clearing this stops the timeout from locking until the next ON_STOP sets it again.
            stateObserver.setMovedToBackground(false)
        }
    }

    fun cancelPrompt() {
        authDisposable.dispose()
    }

}
