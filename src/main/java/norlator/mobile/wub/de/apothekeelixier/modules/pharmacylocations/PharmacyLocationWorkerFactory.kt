/*
 * Builds WorkManager workers by finding a provider of ChildWorkerFactory for the requested worker
 * class in an injected map and handing creation to the factory it supplies.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import javax.inject.Provider

class PharmacyLocationWorkerFactory (
    private val workerModules: Map<Class<out ListenableWorker>,
            @JvmSuppressWildcards Provider<ChildWorkerFactory>>
): WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        // Workers are matched by their fully qualified or simple class name
        val workerProviderKey = this.workerModules.keys.firstOrNull {
            // A key matches on either its full or its simple class name. If several keys match,
            // the first one in the map's iteration order wins. If none match, an
            // IllegalStateException is thrown.
            it.name == workerClassName || it.simpleName == workerClassName
        } ?: throw IllegalStateException("Missing minding for $workerClassName")
        val factoryProvider = this.workerModules[workerProviderKey]
        // The !! cannot fail here because the key was taken from this map's own keys. get() is
        // called again for every worker that is created.
        return factoryProvider!!.get().create(appContext, workerParameters)
    }
}
