/*
 * Checks the issue kiosk against a stub HTTP server and an in-memory ORMLite store, wiring the
 * sync and download classes by hand instead of through the app. setUp gives each test a fresh
 * server, database, repository and Retrofit IssueService. sync() chains trimming, listing with
 * saving, and the expiry check into one flowable and collects the issue ids it emits. The download
 * test fetches one issue twice through IssueCache, first from the server and then after marking it
 * complete, and compares the two file sets. The last two tests call the chunk unpacker's error
 * path and a debug descriptor's parcel round trip directly.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Parcel
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.processors.PublishProcessor
import java.io.IOException
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.DateAdapter
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueCacheExpiryCheck
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueListUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueTrimUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorIssueSyncFlowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SaveIssueDescriptorsUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NewIssueNotifier
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorFile
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptorDebug
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints.IssueCache
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.endpoints.IssueService
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.ChunkInputStream
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.ChunkUnpackSubscriber
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.FileChunk
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.IssueDescriptorRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Duration
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.StubServer
import java.util.Date
import java.util.concurrent.TimeUnit

/** The kiosk keeps the newest issues of the catalogue and caches an issue as it downloads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IssueSyncAndDownloadTest {

    private lateinit var server: StubServer
    private lateinit var context: Context
    private lateinit var repository: IssueDescriptorRepository
    private lateinit var service: IssueService

    @Before
    fun setUp() {
        // Port 0 is passed and server.url() feeds the base URL, so no test depends on a fixed
        // address.
        server = StubServer.start(0)
        context = RuntimeEnvironment.getApplication()
        // Loads the ThreeTen time-zone data before any org.threeten.bp code in the repository or
        // use cases runs.
        com.jakewharton.threetenabp.AndroidThreeTen.init(context)
        // A null database name makes SQLiteOpenHelper open an in-memory database, so each test
        // starts empty. onCreate creates only the IssueDescriptor table, and onUpgrade can stay
        // empty because the database never outlives a test.
        val helper = object : OrmLiteSqliteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase, source: ConnectionSource) {
                TableUtils.createTable(source, IssueDescriptor::class.java)
            }
            override fun onUpgrade(db: SQLiteDatabase, source: ConnectionSource, old: Int, new: Int) {}
        }
        repository = IssueDescriptorRepository(context, helper.getDao(IssueDescriptor::class.java), Duration.ofDays(1))
        // KotlinJsonAdapterFactory maps Kotlin classes by reflection, and DateAdapter handles
        // their Date fields in the server's JSON.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(Date::class.java, DateAdapter()).build()
        // Retrofit rejects a base URL that does not end in "/", so the trailing slash is required
        // for the service's relative paths.
        service = Retrofit.Builder().baseUrl(server.url() + "/service/latest/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(IssueService::class.java)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call builds new use cases over the shared repository, so state carries over between
     * calls only through the database. blockingGet waits for the stream to complete and returns
     * every emitted issue id in emission order.
     */
    private fun sync(forced: Boolean = false): List<String?> {
        val notifier = NewIssueNotifier(context.getSystemService(NotificationManager::class.java)!!, context)
        // Both this use case and IssueTrimUseCase get 4, which is the count the first test's lists
        // expect.
        val save = SaveIssueDescriptorsUseCase(4, repository, IssueDescriptor.Format.ANDROID, IssueDescriptor.Resolution.RETINA, notifier)
        val sync = NorlatorIssueSyncFlowable(IssueTrimUseCase(4, repository), IssueListUseCase(service, save), IssueCacheExpiryCheck(repository))
        return (if (forced) sync.withForcedDownload() else sync).unscheduledStream().map { it.issueId }.toList().blockingGet()
    }

    @Test
    fun keepsTheFourNewestIssuesAndTrimsOlderOnes() {
        val newest = listOf("2026-01", "2025-12", "2025-11", "2025-10")
        assertEquals(newest, sync())
        // Four new issues lead to exactly one posted notification.
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager::class.java)!!).allNotifications.size)

        // the store keeps four issues: beyond them the oldest go on the next sync
        repository.addIfAbsent(IssueDescriptor("2025-08", IssueDescriptor.Format.ANDROID, IssueDescriptor.Resolution.RETINA))
        // The store now holds six issues: the four synced ones plus 2025-08 and 2027-01. The
        // forced sync keeps the newest four (2027-01, 2026-01, 2025-12, 2025-11), so 2025-10 and
        // 2025-08 go.
        repository.addIfAbsent(IssueDescriptor("2027-01", IssueDescriptor.Format.ANDROID, IssueDescriptor.Resolution.RETINA))
        assertEquals(listOf("2027-01") + newest.dropLast(1), sync(forced = true))
        assertEquals(4, repository.findAll().size)
    }

    @Test
    fun downloadsUnpacksAndThenReadsTheIssueFromTheCache() {
        // Fills the repository so that the 2026-01 descriptor exists.
        sync()
        val descriptor = repository.findAll().first { it.issueId == "2026-01" }
        // The Provider makes a new unpacker per request over the same repository, so the
        // completion flag lands in the store this test reads.
        val cache = IssueCache(service, context, javax.inject.Provider { ChunkUnpackSubscriber(repository, context) })

        // Subscribes before calling fetchIssueFiles because a PublishProcessor does not replay,
        // and files emitted earlier would be lost. It waits up to 20 seconds because the files
        // arrive off the test thread.
        fun fetch(): List<NorlatorFile> {
            val files = PublishProcessor.create<NorlatorFile>()
            val received = files.test()
            cache.fetchIssueFiles(descriptor, files)
            received.awaitTerminalEvent(20, TimeUnit.SECONDS)
            received.assertNoErrors().assertComplete()
            return received.values()
        }

        val downloaded = fetch()
        assertEquals(NorlatorFile.FileType.MANIFEST, downloaded.first().fileType)
        assertTrue(downloaded.any { it.fileType == NorlatorFile.FileType.ARTICLE_MANIFEST && it.label == "02-sleep" })
        // Reads the flag from the repository, not from the local descriptor, to check what the
        // download stored.
        assertTrue(repository.findAll().first { it.issueId == "2026-01" }.flgDownloadComplete)

        // The local descriptor was loaded before the download, so its flag is still false. Setting
        // it sends the second fetch to the cache, and the comparison uses sets so file order is
        // ignored.
        descriptor.flgDownloadComplete = true
        val cached = fetch()
        assertEquals(downloaded.map { it.file }.toSet(), cached.map { it.file }.toSet())
    }

    @Test
    fun aDownloadBrokenAfterItsFirstChunkEndsInAnError() {
        val files = PublishProcessor.create<NorlatorFile>()
        val received = files.test()
        // This is a ten-byte gzip member header (magic 1f 8b, deflate method 8, no flags) with no
        // compressed data after it. The chunk also claims a total of 1000 bytes, so the stream
        // breaks mid-file before onError arrives.
        val gzipHeader = byteArrayOf(0x1f, 0x8b.toByte(), 8, 0, 0, 0, 0, 0, 0, 0)
        ChunkUnpackSubscriber(repository, context)
            .prepare(IssueDescriptor("2026-01", IssueDescriptor.Format.ANDROID, IssueDescriptor.Resolution.RETINA), ChunkInputStream(4), files)
            .apply { onNext(FileChunk(gzipHeader, gzipHeader.size, 1000)); onError(IOException("connection reset")) }
        received.awaitTerminalEvent(5, TimeUnit.SECONDS)
        // The IOException passed to the unpacker has to reach the files processor as its terminal
        // error.
        received.assertError(IOException::class.java)
    }

    @Test
    fun aDebugDescriptorKeepsItsIdThroughAParcel() {
        // The id is the URL's last path segment. setDataPosition(0) rewinds the parcel, because
        // reading from the write position would read nothing.
        val parcel = Parcel.obtain()
        IssueDescriptorDebug.url("http://host/issues/2026-01a").writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals("2026-01a", IssueDescriptorDebug.CREATOR.createFromParcel(parcel).issueId)
    }
}
