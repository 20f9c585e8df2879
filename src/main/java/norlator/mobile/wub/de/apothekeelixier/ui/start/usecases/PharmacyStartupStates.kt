/*
 * Builds the ordered list of splash states shown at startup. The list holds the pharmacy's splash
 * screen, then HomeScreen or Initial depending on whether onboarding was shown, and the migration
 * state goes in front when an AVO database is present. The current pharmacy is loaded first and
 * the migration check runs after it. Failures in that chain go to parseError, which either
 * rebuilds the list without the migration check or replaces it with a one-element list holding an
 * error state.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.GetCurrentPharmacyUseCase
import norlator.mobile.wub.de.apothekeelixier.splash.state.SplashState
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.utils.RefreshingException
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.RetrofitException
import norlator.mobile.wub.de.apothekeelixier.utils.retrofit.WrappedIOException
import io.reactivex.Single
import io.reactivex.functions.Function
import java.net.UnknownHostException
import java.util.Deque
import java.util.LinkedList
import javax.inject.Inject

class PharmacyStartupStates @Inject constructor(
    private val getCurrentPharmacyUseCase: GetCurrentPharmacyUseCase,
    private val isAvoMigrationNeededUseCase: AvoMigrationNeededSingle,
    private val onboardingManager: OnboardingManager
): IoMainSingle0<Deque<SplashState>> {

    /**
     * Produces a two-element deque. The first element is the PharmacySplash from
     * SplashScreenMapper, and the second is the end state chosen by the onboarding check when the
     * pharmacy arrives.
     */
    private fun fromSplashToHome() = getCurrentPharmacyUseCase.observePharmacy()
        .ioMain()
        .map(SplashScreenMapper)
        .map { pharmacySplashStates -> pharmacySplashStates.apply { add(
            if (onboardingManager.isOnboardingShown()) {
                SplashState.HomeScreen
            } else {
                SplashState.Initial
            }
        ) }
        }

    /**
     * Branches are checked in order, so a WrappedIOException with any other cause falls through to
     * the later checks. On an unknown host, the fallback subscribes to the pharmacy lookup again
     * but skips the migration check, and an error there is not mapped again.
     */
    private fun parseError(e: Throwable) = when {
        // An unreachable host continues with the regular start sequence
        e is WrappedIOException && e.cause is UnknownHostException -> fromSplashToHome()
        e is RefreshingException -> {
            Single.just(
                LinkedList<SplashState>(listOf(SplashState.Refreshing))
            )
        }
        e is RetrofitException -> {
            Single.just(
                LinkedList<SplashState>(listOf(SplashState.Cancelled))
            )
        }
        else -> Single.just(
            LinkedList<SplashState>(listOf(SplashState.ErrorDownloadingPharmacy(e)))
        )
    }

    /**
     * Example: when a migration is needed and onboarding was shown, the result is [Unavailable,
     * PharmacySplash, HomeScreen]. The migration check starts only after the pharmacy list is
     * built.
     */
    override fun unscheduledStream(): Single<Deque<SplashState>> = fromSplashToHome().flatMap { listSoFar ->
        isAvoMigrationNeededUseCase.unscheduledStream()
            .map(MigrationPrepender(listSoFar))
    }.onErrorResumeNext { parseError(it) }

    private object SplashScreenMapper: Function<PharmacyDetails, Deque<SplashState>> {

        override fun apply(t: PharmacyDetails): Deque<SplashState> = LinkedList<SplashState>(
            listOf(
                SplashState.PharmacySplash(t.appConfig.splashScreen)
            )
        )
    }
}
