/*
 * Contract for building one ListenableWorker from the app context and WorkManager's per-run
 * parameters.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params:WorkerParameters): ListenableWorker
}
