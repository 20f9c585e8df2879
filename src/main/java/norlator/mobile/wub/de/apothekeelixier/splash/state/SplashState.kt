package norlator.mobile.wub.de.apothekeelixier.splash.state

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.SplashScreen

/**
 * Only ErrorDownloadingPharmacy and PharmacySplash carry data; every other state is a singleton
 * object.
 */
sealed class SplashState {

    object Idle : SplashState()

    object Cancelled : SplashState()

    object Empty : SplashState()

    object Unavailable : SplashState()

    data class ErrorDownloadingPharmacy(val error: Throwable) : SplashState()

    object Loading : SplashState()

    data class PharmacySplash(val splashScreen: SplashScreen) : SplashState()

    object Refreshing : SplashState()

    object Initial : SplashState()

    /** No pharmacy chosen yet: the user picks one. */
    object SearchPharmacy : SplashState()

    /** The pharmacy is set up and onboarding was shown: the main screen follows. */
    object HomeScreen : SplashState()
}
