package norlator.mobile.wub.de.apothekeelixier.ui.start

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.disposables.Disposables
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.AvoMigrationTask
import mobile.wub.de.ModauApotheke.R

/**
 * Asks whether the drugs and interaction checks of the old AvO app are taken over; the start
 * continues once they are, or without them when the user declines or the migration fails.
 */
class AvoMigrationFragment : DaggerAppCompatDialogFragment() {

    lateinit var migrateAvoUseCase: AvoMigrationTask

    private var migration = Disposables.disposed()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.start_avo_migration_message)
            .setPositiveButton(R.string.button_yes, null)
            .setNegativeButton(R.string.button_no) { _, _ -> finished(false) }
            .create()
    }

    /** "Ja" keeps the dialog (and with it the running migration) until the start goes on. */
    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { migrate() }
    }

    private fun migrate() {
        val activity = activity as? StartActivity ?: return
        migration.dispose()
        migration = migrateAvoUseCase.migrate().ioMain().subscribe({ activity.onAvoMigrationFinished(true) }) {
            logErrorWithThrowable("AvO migration failed", it)
            activity.onAvoMigrationFinished(false)
        }
    }

    private fun finished(migrated: Boolean) {
        (activity as? StartActivity)?.onAvoMigrationFinished(migrated)
    }

    override fun onDestroy() {
        migration.dispose()
        super.onDestroy()
    }
}
