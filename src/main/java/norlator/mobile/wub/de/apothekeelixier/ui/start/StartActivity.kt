package norlator.mobile.wub.de.apothekeelixier.ui.start

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import norlator.mobile.wub.de.apothekeelixier.dagger.activity.ViewModelFactory
import norlator.mobile.wub.de.apothekeelixier.modules.onboarding.OnboardingManager
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.SplashScreen
import norlator.mobile.wub.de.apothekeelixier.splash.state.SplashState
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchLauncher
import norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel.StartViewModel
import norlator.mobile.wub.de.apothekeelixier.ui.upgrade.UpgradeDialogShower
import javax.inject.Inject

/**
 * The launcher: shows the splash while the start queue runs (StartViewModel) and turns each state
 * into its screen: the pharmacy search, the main screen (with onboarding first when it was not
 * shown), the upgrade or network error dialogs, the AvO data migration.
 */
class StartActivity : BaseActivity() {

    @Inject
    lateinit var pharmacySearchSreen: PharmacySearchLauncher

    @Inject
    lateinit var onboardingManager: OnboardingManager

    @Inject
    lateinit var upgradeRequiredScreen: UpgradeDialogShower

    @Inject
    lateinit var avoMigrationProblemScreen: AvoMigrationProblemScreen

    @Inject
    lateinit var pharmacyDownloadErrorScreen: NetworkErrorDialog

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: StartViewModel

    /** The dialog of the current state, dismissed when the next state comes. */
    private var stateScreen: Disposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        viewModel = ViewModelProvider(this, viewModelFactory)[StartViewModel::class.java]
        lifecycle.addObserver(viewModel)
        viewModel.stateEvents.observe(this, Observer { show(it) })
        if (savedInstanceState == null) viewModel.startSplashScreenQueue()
    }

    override fun onDestroy() {
        stateScreen.dispose()
        super.onDestroy()
    }

    private fun show(state: SplashState) {
        stateScreen.dispose()
        stateScreen = when (state) {
            SplashState.Loading -> showSplash(null)
            is SplashState.PharmacySplash -> showSplash(state.splashScreen)
            SplashState.SearchPharmacy -> {
                pharmacySearchSreen.launch()
                Disposables.disposed()
            }
            SplashState.HomeScreen -> openMain(false)
            SplashState.Initial -> openMain(true)
            SplashState.Cancelled, SplashState.Refreshing -> upgradeRequiredScreen()
            is SplashState.ErrorDownloadingPharmacy -> pharmacyDownloadErrorScreen.showWithRetry { viewModel.restartQueue() }
            SplashState.Unavailable -> avoMigrationProblemScreen.show()
            SplashState.Idle, SplashState.Empty -> Disposables.disposed()
        }
    }

    private fun showSplash(splashScreen: SplashScreen?): Disposable {
        val splash = SplashDialogFragment.newInstance(splashScreen)
        splash.show(supportFragmentManager, SplashDialogFragment::class.java.name)
        return Disposables.fromAction { splash.dismissAllowingStateLoss() }
    }

    /** Onboarding, when it is due, opens above the main screen. */
    private fun openMain(withOnboarding: Boolean): Disposable {
        MainActivity.start(this, null)
        if (withOnboarding) onboardingManager.showIfNeeded(this)
        finish()
        return Disposables.disposed()
    }

    /** The AvO data migration is done or was declined: the start goes on. */
    fun onAvoMigrationFinished(migrated: Boolean) {
        if (migrated) viewModel.advanceQueue() else viewModel.startIgnoreAvoData()
    }
}
