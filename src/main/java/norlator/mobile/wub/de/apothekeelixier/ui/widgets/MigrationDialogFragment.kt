package norlator.mobile.wub.de.apothekeelixier.ui.widgets

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.migration.LocalDataMigrator
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseDialogFragment
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * Moves the stored drugs to the current data format after a database upgrade flagged it: each
 * drug is fetched again (a drug the server no longer knows becomes a free text) and the
 * interaction checks are renewed. Needs the network; a failure offers a retry.
 */
class MigrationDialogFragment : BaseDialogFragment(R.layout.dialog_migration) {

    @Inject
    lateinit var migrationManager: LocalDataMigrator

    @Inject
    lateinit var networkUtils: NetworkChecker

    @Inject
    lateinit var mAppPreferences: AppPreferences

    private var migrationDisposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.migration_retry).setOnClickListener { migrate() }
        migrate()
    }

    private fun migrate() {
        val view = requireView()
        val message = view.findViewById<TextView>(R.id.migration_message)
        val retry = view.findViewById<View>(R.id.migration_retry)
        if (!networkUtils.isOnline()) {
            message.setText(R.string.need_connection)
            retry.visibility = View.VISIBLE
            return
        }
        message.setText(R.string.migration_running)
        retry.visibility = View.GONE
        migrationDisposable.dispose()
        migrationDisposable = migrationManager.migrate()
            .ioMain()
            .subscribe({
                mAppPreferences.setNeedsApiV2Migration(false)
                dismissAllowingStateLoss()
            }, {
                Logger.logDebugThrowable("Data migration failed", it)
                message.setText(R.string.migration_failed)
                retry.visibility = View.VISIBLE
            })
    }

    override fun onDestroyView() {
        migrationDisposable.dispose()
        super.onDestroyView()
    }

    companion object {
        /**
         * Shows the dialog when a database upgrade left the data to be migrated.
         */
        fun showIfNeeded(fragmentManager: FragmentManager, appPreferences: AppPreferences) {
            val tag = MigrationDialogFragment::class.java.name
            if (appPreferences.needsApiV2MigrationEnabled() && fragmentManager.findFragmentByTag(tag) == null) {
                MigrationDialogFragment().show(fragmentManager, tag)
            }
        }
    }
}
