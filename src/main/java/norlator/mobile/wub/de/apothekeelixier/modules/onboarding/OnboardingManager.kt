/*
 * Keeps an onboarding-completed flag in default shared preferences and starts onboarding while the
 * flag is unset. markOnboardingShown writes the flag and pushes the re-read value to observeShown
 * subscribers.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.onboarding

import android.content.Context
import android.preference.PreferenceManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class OnboardingManager(private val appContext: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(appContext)
    /**
     * It has no initial value, so subscribers get nothing until the first markOnboardingShown and
     * then get the latest value when they subscribe.
     */
    private val shownSubject = BehaviorSubject.create<Boolean>()

    fun observeShown(): Observable<Boolean> = shownSubject

    fun isOnboardingShown() : Boolean = preferences.getBoolean("KEY_IS_ONBOARDING_SHOWN", false)

    fun markOnboardingShown() {
        preferences.edit().putBoolean("KEY_IS_ONBOARDING_SHOWN", true).commit()
        shownSubject.onNext(isOnboardingShown())
    }

    fun showIfNeeded(context: Context) {
        if (!isOnboardingShown()) {
            OnboardingActivity.start(context)
        }
    }

}
