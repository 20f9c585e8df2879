package norlator.mobile.wub.de.apothekeelixier.ui.start

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import norlator.mobile.wub.de.apothekeelixier.commons.ioMain
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.start.usecases.AvoMigrationTask
import norlator.mobile.wub.de.apothekeelixier.ui.start.viewmodel.StartViewModel
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

/**
 * The start step that takes over the data of the former app's database. Done, the start queue
 * goes on; failed, the problem is shown with a retry and a way on without the old data.
 */
class AvoMigrationFragment : BaseFragment(R.layout.fragment_avo_migration) {

    @Inject
    lateinit var migrateAvoUseCase: AvoMigrationTask

    private var migrationDisposable = Disposables.disposed()

    // StartActivity created it with its factory before showing this step.
    private val startViewModel: StartViewModel
        get() = ViewModelProvider(requireActivity()).get(StartViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.avo_migration_retry).setOnClickListener { migrate() }
        view.findViewById<View>(R.id.avo_migration_ignore).setOnClickListener { startViewModel.startIgnoreAvoData() }
        migrate()
    }

    private fun migrate() {
        showProblem(false)
        migrationDisposable.dispose()
        migrationDisposable = migrateAvoUseCase.migrate()
            .ioMain()
            .subscribe({ startViewModel.advanceQueue() }, {
                Logger.logDebugThrowable("AvO migration failed", it)
                showProblem(true)
            })
    }

    private fun showProblem(failed: Boolean) {
        val view = requireView()
        view.findViewById<TextView>(R.id.avo_migration_message)
            .setText(if (failed) R.string.avo_migration_failed else R.string.avo_migration_running)
        view.findViewById<View>(R.id.avo_migration_progress).visibility = if (failed) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.avo_migration_buttons).visibility = if (failed) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        migrationDisposable.dispose()
        super.onDestroyView()
    }
}
