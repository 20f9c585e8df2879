/*
 * Follows the offline pharmacy locations from launch to storage. A launch reads the search map's
 * pharmacies from the view model and enqueues the unique work "LocalPharmaciesStorageUpdate".
 * runUpdate then runs the worker directly, with parameters built from WorkManager's own
 * configuration and database, and waits for its result. The second test stops the server first, so
 * the same run ends in a retry.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacylocations

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map.LocalStoragePharmacyClusterItem
import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.ChangePharmacyViewModel
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import norlator.mobile.wub.de.apothekeelixier.utils.ProductVariant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.util.UUID

/** The offline pharmacy locations: scheduled from the start, filled by the worker, read by the search map. */
@RunWith(RobolectricTestRunner::class)
class PharmacyLocationCacheTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppRun.startServer()
        // APP_TYPE is a global set before any launch, and the five expected ids belong to the AVO
        // variant's bundled list.
        AppStorage.APP_TYPE = ProductVariant.AVO
        AppRun.skipOnboarding()
    }

    @After
    fun tearDown() = AppRun.stopServer()

    /** The pharmacies of the search map (it starts with the local store), by id. */
    private fun mapPharmacies(): List<String> {
        AppRun.launch()
        // Gives the launch time to load the pharmacies before the view model is read.
        AppRun.settle(8000)
        // ViewModelProviders.of returns the activity's existing ChangePharmacyViewModel, so this
        // reads what the screen loaded. The cast fails if any other item type appears, and sorting
        // makes the comparison order-free.
        val viewModel = ViewModelProviders.of(AppRun.current as FragmentActivity)[ChangePharmacyViewModel::class.java]
        return viewModel.pharmacies.value.orEmpty().map { (it as LocalStoragePharmacyClusterItem).pharmacy.id }.sorted()
    }

    /**
     * Runs the scheduled work once, as WorkManager does when its delay is over: the worker built by
     * the worker factory the app gave WorkManager, started through RxWorker.startWork.
     */
    private fun runUpdate(): ListenableWorker.Result {
        val workManager = WorkManagerImpl.getInstance(AppRun.app)
        // The parameters reuse WorkManagerImpl's executors, worker factory and work database, so
        // the worker runs with the app's wiring. A random UUID is used because no stored work row
        // is involved, and the worker gets empty input and no tags.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            workManager.configuration.executor, workManager.workTaskExecutor, workManager.configuration.workerFactory,
            WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor, workManager.workTaskExecutor))
        // The worker comes from the app's own worker factory, with the default fallback. The !!
        // fails if no worker can be made.
        val result = workManager.configuration.workerFactory
            .createWorkerWithDefaultFallback(AppRun.app, UpdateLocalPharmaciesStorageWorker::class.java.name, params)!!
            .startWork()
        // Polls up to 100 times at 100 ms, about ten seconds in all. Each pass idles the main
        // looper, so main-thread posts the worker depends on can run.
        repeat(100) {
            if (result.isDone) return result.get()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        error("the worker did not finish")
    }

    @Test
    fun theMapStartsFromTheAssetsAndTheScheduledWorkerStoresTheDownload() {
        // the pharmacies with the app, from the bundled list before any download
        val avo = listOf("100001", "100002", "1201222", "200001", "300001")
        assertEquals(avo, mapPharmacies())
        val work = WorkManager.getInstance(AppRun.app).getWorkInfosForUniqueWork("LocalPharmaciesStorageUpdate").get()
        // single() also asserts that launch enqueued exactly one work entry, and that it has not
        // run yet.
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)

        assertEquals(ListenableWorker.Result.success(), runUpdate())
        // A second launch after the stored download still yields the same five ids.
        assertEquals(avo, mapPharmacies())
    }

    @Test
    fun whenTheDownloadFailsTheWorkIsRetried() {
        // Without the server the download fails, and the worker must answer retry rather than
        // failure.
        server.stop()
        assertEquals(ListenableWorker.Result.retry(), runUpdate())
    }
}
