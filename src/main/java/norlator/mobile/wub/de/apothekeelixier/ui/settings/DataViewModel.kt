/*
 * Runs one backup export or import at a time and reports on it through LiveData. Both public calls
 * go through run, which disposes any task still running, sets loading to true and subscribes to
 * the Completable. loading returns to false when the task completes, fails or is disposed. result
 * then receives the matching string resource. onCleared disposes the running task.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import norlator.mobile.wub.de.apothekeelixier.ui.settings.data.BackupExporter
import norlator.mobile.wub.de.apothekeelixier.ui.settings.data.BackupImporter
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import io.reactivex.Completable
import io.reactivex.disposables.Disposables
import mobile.wub.de.ModauApotheke.R

/**
 * Writes the backup to, or restores it from, a document; [result] gets the message to show.
 */
class DataViewModel(
    private val exporter: BackupExporter,
    private val importer: BackupImporter,
    private val appPreferences: AppPreferences
) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    /**
     * Holds a string resource id, not text; the fragment turns it into a toast.
     */
    val result = MutableLiveData<Int>()

    private var disposable = Disposables.disposed()

    fun export(password: String, uri: Uri) =
        run(exporter.start(password, uri), R.string.backup_export_done, R.string.backup_export_failed)

    fun import(password: String, uri: Uri) =
        run(importer.start(password, uri), R.string.backup_import_done, R.string.backup_import_failed)

    private fun run(task: Completable, done: Int, failed: Int) {
        // The order matters here: disposing fires the old task's doFinally, which sets loading to
        // false, and the next step sets it back to true for the new task.
        disposable.dispose()
        loading.value = true
        disposable = task
            .doFinally { loading.value = false }
            .subscribe({ result.value = done }, {
                Logger.logDebugThrowable("Backup failed", it)
                result.value = failed
            })
    }

    override fun onCleared() {
        disposable.dispose()
    }
}
