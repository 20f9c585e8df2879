/*
 * Lets the user choose the app lock type with a radio group. The stored type from
 * SecurityStrategySelector is checked when the view is created. Checking a new button stores its
 * type at once; for PIN or pattern it also starts that strategy's setupCode flow. A result of
 * AUTH_OK shows a confirmation dialog, and any other result stores NONE again and checks none.
 * Both subscriptions are disposed with the view.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityManager
import norlator.mobile.wub.de.apothekeelixier.modules.security.business.SecurityStrategySelector
import norlator.mobile.wub.de.apothekeelixier.modules.security.domain.SecurityResult
import norlator.mobile.wub.de.apothekeelixier.modules.security.domain.SecurityStrategyType
import norlator.mobile.wub.de.apothekeelixier.ui.actiondialog.ActionDialogLauncher
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.ResetNoReservationDialogUseCase
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * Chooses the app lock: none, a PIN or a pattern. A PIN or pattern takes effect once it has been
 * set up in its dialog; leaving that dialog falls back to no lock.
 */
class SecurityFragment : BaseFragment(R.layout.fragment_security) {

    @Inject
    lateinit var animatedActionScreen: ActionDialogLauncher

    @Inject
    lateinit var mStrategyProvider: SecurityStrategySelector

    @Inject
    lateinit var securityManager: SecurityManager

    @Inject
    lateinit var setNoReservationDialogShownUseCase: ResetNoReservationDialogUseCase

    private var setupDisposable = Disposables.disposed()
    private var dialogDisposable = Disposables.disposed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The settings page was seen, so the main screen no longer suggests a lock.
        securityManager.clearLockFlag()
        showType(view, mStrategyProvider.strategyType)
    }

    private fun showType(view: View, type: SecurityStrategyType) {
        val group = view.findViewById<RadioGroup>(R.id.security_types)
        // Detaching the listener before check() stops a programmatic selection from calling choose
        // and starting a setup again.
        group.setOnCheckedChangeListener(null)
        group.check(idOf(type))
        group.setOnCheckedChangeListener { _, checkedId -> choose(typeOf(checkedId)) }
    }

    private fun choose(type: SecurityStrategyType) {
        // Ends a setup still running from an earlier choice, so only the latest choice can report
        // back.
        setupDisposable.dispose()
        // The type is stored before setup finishes, which is why a failed setup must store NONE
        // again.
        mStrategyProvider.setStrategyType(type)
        if (type == SecurityStrategyType.NONE) return

        // The as-cast throws if the host activity is not an AppCompatActivity.
        setupDisposable = mStrategyProvider.strategy.setupCode(requireActivity() as AppCompatActivity)
            .subscribe { result ->
                if (result == SecurityResult.AUTH_OK) {
                    dialogDisposable = animatedActionScreen.showLockDialog(R.string.security_lock_set)
                } else {
                    mStrategyProvider.setStrategyType(SecurityStrategyType.NONE)
                    // Checks none without calling choose again, because showType detaches the
                    // listener first.
                    view?.let { showType(it, SecurityStrategyType.NONE) }
                }
            }
    }

    override fun onDestroyView() {
        setupDisposable.dispose()
        dialogDisposable.dispose()
        super.onDestroyView()
    }

    private fun idOf(type: SecurityStrategyType) = when (type) {
        SecurityStrategyType.PIN -> R.id.security_type_pin
        SecurityStrategyType.PATTERN -> R.id.security_type_pattern
        SecurityStrategyType.NONE -> R.id.security_type_none
    }

    /**
     * Any id it does not know falls back to NONE.
     */
    private fun typeOf(id: Int) = when (id) {
        R.id.security_type_pin -> SecurityStrategyType.PIN
        R.id.security_type_pattern -> SecurityStrategyType.PATTERN
        else -> SecurityStrategyType.NONE
    }
}
