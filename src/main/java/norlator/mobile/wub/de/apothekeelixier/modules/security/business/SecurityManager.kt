/*
 * Runs authentication through the strategy that the selector currently provides. It decides
 * whether authentication is needed from a stored setup-prompt flag and the selector's enabled
 * state.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.security.business

import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.data.security.preferences.SecurityPreferences
import norlator.mobile.wub.de.apothekeelixier.modules.security.domain.SecurityResult
import io.reactivex.Observable

class SecurityManager(
    mPersistence: SecurityPreferences,
    mStrategyProvider: SecurityStrategySelector
) {

    private val securityPersistence: SecurityPreferences = mPersistence
    private var strategyProvider: SecurityStrategySelector = mStrategyProvider

    fun authenticate(context: AppCompatActivity): Observable<SecurityResult> {
        val strategy = strategyProvider.strategy
        // The strategy is read once, so disposing the returned stream cancels that same strategy.
        return strategy.authenticate(context)
            .doOnDispose { strategy.cancelAuthenticate() }
    }

    fun clearLockFlag() {
        securityPersistence.setShowSetupPrompt(true)
    }

    fun isAuthenticationNeeded(): Boolean {
        // True only when the setup-prompt flag is false and security is disabled; clearLockFlag
        // sets the flag, which makes this false.
        return !securityPersistence.isShowSetupPrompt() && !strategyProvider.isSecurityEnabled()
    }

}
