/*
 * Holds the reading state of an issue (pager position, fetch progress, audio playing flag and
 * new-issue counts) and exposes it as LiveData and LiveEvent streams. fetchIssue subscribes to a
 * fetch session and sends each emitted file through processNorlatorFiles, which restores the pager
 * on a manifest and, for article files, checks availability and refreshes the pager once per
 * label. startObserving subscribes to the audio, new-issue-count, reader-position and
 * pager-navigation streams, each in its own Disposable, so a repeated call replaces the old
 * subscriptions; onCleared disposes them all. restoreState and saveState move the position state
 * between a Bundle and the view model.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.issue

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable0
import norlator.mobile.wub.de.apothekeelixier.commons.register
import norlator.mobile.wub.de.apothekeelixier.commons.logDebug
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.commons.logInfo
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ArticleIdForArticlePositionUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.AudioPlayingStatusUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CheckIsArticleAvailableUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CurrentIssueArticleCountUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueCreatorBase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.IssueFetchUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.LoadTableOfContentItemsNewUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NewIssueCountStream
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ObserveNorlatorPositionUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PositionInfoBundleSaver
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.PositionInfoLoader
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.RestoreNorlatorIssueStateUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SaveNorlatorIssueStateUseCase
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SaveIssueDescriptorUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorFile
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.FetchSessionStatus
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.PositionInfo
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.ReaderPosition.ArticlePosition
import norlator.mobile.wub.de.apothekeelixier.modules.tableofcontents.domain.TableOfContentItem
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import norlator.mobile.wub.de.apothekeelixier.utils.lifecycle.LiveEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

/**
 * Every collaborator is injected; navigationController is both the target of navigation requests
 * and the source of the positions that end up in saved state.
 */
class IssueViewModel(
    private val currentIssueArticleCountUseCase: CurrentIssueArticleCountUseCase,
    private val readNorlatorPositionStateUseCase: PositionInfoLoader,
    private val saveNorlatorPositionStateUseCase: PositionInfoBundleSaver,
    private val restoreNorlatorIssueStateUseCase: RestoreNorlatorIssueStateUseCase,
    private val saveNorlatorIssueStateUseCase: SaveNorlatorIssueStateUseCase,
    private val loadTableOfContentItemsNewUseCase: LoadTableOfContentItemsNewUseCase,
    private val checkIsArticleAvailableUseCase: CheckIsArticleAvailableUseCase,
    private val observeNorlatorPositionUseCase: ObserveNorlatorPositionUseCase,
    private val articleIdForArticlePositionUseCase: ArticleIdForArticlePositionUseCase,
    private val downloadNorlatorIssueUseCase: IssueFetchUseCase,
    private val createNorlatorIssueFetchSessionUseCase: IssueCreatorBase,
    private val isAudioPlayingUseCase: AudioPlayingStatusUseCase,
    private val newNorlatorIssueCountUseCase: NewIssueCountStream,
    private val saveIssueDescriptorUseCase: SaveIssueDescriptorUseCase,
    private val navigationController: PagerPositionTracker
) : ViewModel() {
    /**
     * Only setPositionInfo writes this, and the navigation subscription in startObserving calls
     * it; when it is null, saveState stores 0 as LAST_ARTICLE_INDEX.
     */
    private var positionInfo: PositionInfo? = null


    /**
     * Starting each holder as an already-disposed Disposable lets dispose() run before the first
     * subscription without a null check.
     */
    private var audioDisposable: Disposable = Disposables.disposed()

    private var newIssueCountDisposable: Disposable = Disposables.disposed()

    private var navigationDisposable: Disposable = Disposables.disposed()

    private var positionDisposable: Disposable = Disposables.disposed()

    /**
     * Collects the one-off subscriptions from observeArticleId and checkArticleAvailability;
     * onCleared uses clear(), which disposes them and leaves the container usable.
     */
    private val disposables = CompositeDisposable()

    /**
     * fetchIssue disposes this before subscribing again, so only the latest fetch session's
     * subscription is kept.
     */
    private var fetchDisposable: Disposable = Disposables.disposed()
    /**
     * Labels already refreshed during the current fetch, so each article triggers at most one
     * pager refresh per session; it is emptied when a session is subscribed and in startObserving.
     */
    private val refreshedArticleIds = mutableSetOf<String>()

    private val audioPlayingState = MutableLiveData(false)
    private val isFetching = MutableLiveData(false)
    private val norlatorPositionEvent = LiveEvent<NorlatorPosition>()
    val newIssueCount = LiveEvent<Int>()
    /**
     * Starts non-null so the !! in restorePagerState and currentPage has a value before any
     * restore or navigation event.
     */
    private val currentPositionInfo = MutableLiveData(PositionInfo(0, IntArray(0)))
    val fetchStatus = LiveEvent<FetchSessionStatus>()

    /**
     * Created once at construction; pageListener returns this same instance.
     */
    val pageChangeListener = navigationController.createPageListener()

    fun setPositionInfo(positionInfo: PositionInfo?) {
        this.positionInfo = positionInfo
    }

    /**
     * The article id is resolved asynchronously, and navigation happens only once it arrives; a
     * failure is logged with the position and nothing navigates.
     */
    private fun observeArticleId(position: Int, pagePosition: Int) {
        articleIdForArticlePositionUseCase.start(position).subscribe(Consumer {
            navigationController.navigate(ArticlePosition(it, pagePosition))
        }, ErrorLoggingConsumer("Could not get articleId for $position"))
            .register(disposables)
    }


    /**
     * Only the outcome is logged; the returned Disposable is not stored in any holder.
     */
    @SuppressLint("CheckResult")
    private fun saveIssueDescriptor(item: IssueDescriptor) {
        saveIssueDescriptorUseCase.start(item).subscribe(
            { logInfo("Issue descriptor saved $item") },
            { logErrorWithThrowable("error saving descrpitor", it) }
        )
    }

    /**
     * isFetching is true only for Started, and every other status sets it false; setValue requires
     * the main thread, while fetchStatus is posted.
     */
    private fun setFetchStatus(fetchSessionStatus: FetchSessionStatus) {
        isFetching.setValue(fetchSessionStatus == FetchSessionStatus.Started)
        fetchStatus.postValue(fetchSessionStatus)
    }

    /**
     * For example, if label "a" is reported available twice in one session, only the first report
     * publishes the position and sends ArticleComplete.
     */
    private fun checkArticleAvailability(norlatorFile: NorlatorFile) {
        checkIsArticleAvailableUseCase.start(norlatorFile)
            .subscribe(Consumer { articleAvailable ->
                if (articleAvailable && !refreshedArticleIds.contains(norlatorFile.label)) {
                    Logger.logVerbose("Article ${norlatorFile.label} is available on index. Refreshing article fragment.")
                    refreshedArticleIds.add(norlatorFile.label)
                    // Asks the pager tracker to publish its position again, which the log line
                    // above ties to refreshing the article fragment.
                    navigationController.publishPosition()
                    setFetchStatus(FetchSessionStatus.ArticleComplete(norlatorFile))
                }
            }, ErrorLoggingConsumer(
                "Could not check article availability for $norlatorFile",
                { error -> error.printStackTrace() }
            )).register(disposables)
    }

    /**
     * Rebuilds the pager from the current article count and the article position and saved
     * positions held in currentPositionInfo.
     */
    private fun restorePagerState() {
        with(currentPositionInfo.getValue()!!) {
            navigationController.restoreState(
                currentIssueArticleCount(),
                currentPosition.articlePosition,
                savedPositions
            )
        }
    }

    /**
     * MANIFEST restores the pager first and then reports ArticleIssueManifest; ARTICLE_MANIFEST
     * and FILE report their status and then check availability; other types do nothing.
     */
    private fun processNorlatorFiles(norlatorFile: NorlatorFile) {
        when (norlatorFile.fileType) {
            NorlatorFile.FileType.MANIFEST ->
                restorePagerState().also {
                    setFetchStatus(FetchSessionStatus.ArticleIssueManifest(norlatorFile))
                }
            NorlatorFile.FileType.ARTICLE_MANIFEST ->
                FetchSessionStatus.IssueManifest(norlatorFile).also {
                    setFetchStatus(it)
                    checkArticleAvailability(norlatorFile)
                }
            NorlatorFile.FileType.FILE ->
                FetchSessionStatus.IssueFile(norlatorFile).also {
                    setFetchStatus(it)
                    checkArticleAvailability(norlatorFile)
                }
            else -> {
            } //ignore
        }
    }


    fun openArticle(it: NorlatorPosition) {
        observeArticleId(it.articlePosition, it.pagePosition)
    }

    /**
     * Restores nothing unless the bundle exists and the issue-state restore returns true; only
     * then are the position loaded and the pager rebuilt.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && restoreNorlatorIssueStateUseCase.invoke(savedInstanceState)) {
            currentPositionInfo.setValue(
                readNorlatorPositionStateUseCase.invoke(savedInstanceState)
            )
            restorePagerState()
        }
    }


    override fun onCleared() {
        super.onCleared()
        navigationDisposable.dispose()
        audioDisposable.dispose()
        newIssueCountDisposable.dispose()
        positionDisposable.dispose()
        fetchDisposable.dispose()
        disposables.clear()
    }


    /**
     * Order matters: the session gets its side effects, is subscribed, and only then is handed to
     * the downloader. Both doOnSubscribe actions run on subscription, sending Started and then
     * clearing refreshed ids. doOnTerminate sends Done on both completion and error.
     */
    fun fetchIssue(issueDescriptor: IssueDescriptor) {
        fetchDisposable.dispose()
        try {
            createNorlatorIssueFetchSessionUseCase.createFetchSession().let {
                val session = it.doOnNext(::processNorlatorFiles)
                    .doOnSubscribe {
                        setFetchStatus(FetchSessionStatus.Started)
                    }.doOnSubscribe {
                        refreshedArticleIds.clear()
                    }
                    .doOnTerminate {
                        setFetchStatus(FetchSessionStatus.Done)
                    }
                fetchDisposable = session.subscribe(
                    { loaded -> logDebug("Success fetching: $loaded") },
                    { error ->
                        logErrorWithThrowable("Error fetching", error)
                    })
                // The downloader receives the same session that the view model subscribed to
                // above.
                downloadNorlatorIssueUseCase.fetchIssue(issueDescriptor, session)
            }
        } catch (ise: RuntimeException) {
            // A RuntimeException from creating the session or starting the download is reported as
            // an Error status instead of propagating.
            setFetchStatus(FetchSessionStatus.Error(ise))
        }
    }

    fun pageListener() = pageChangeListener

    /**
     * The article position of the live data's current value, which may still trail positionInfo
     * because navigation updates are posted.
     */
    fun currentPage() = currentPositionInfo.getValue()!!.currentPosition.articlePosition

    fun positionInfoLiveData(): MutableLiveData<PositionInfo> = currentPositionInfo

    fun fetchStatusEvents(): LiveEvent<FetchSessionStatus> = fetchStatus

    fun currentIssueArticleCount() = currentIssueArticleCountUseCase.invoke().toInt()

    fun norlatorPositionEvents(): LiveEvent<NorlatorPosition> = norlatorPositionEvent
    fun newIssueCountEvents(): LiveEvent<Int> = newIssueCount
    fun tableOfContents(): IoMainObservable0<TableOfContentItem> = loadTableOfContentItemsNewUseCase


    /**
     * Each stream is disposed before it is resubscribed, so calling this again leaves exactly one
     * subscription per stream.
     */
    fun startObserving() {
        refreshedArticleIds.clear()
        audioDisposable.dispose()
        audioDisposable = isAudioPlayingUseCase.start()
            .subscribe(
                { audioPlayingState().postValue(it) },
                ErrorLoggingConsumer(
                    "Error processing AudioEvent::class events",
                    { error -> error.printStackTrace() })
            )

        newIssueCountDisposable.dispose()
        newIssueCountDisposable = newNorlatorIssueCountUseCase
            .unscheduledStream()
            .subscribe(
                { count -> newIssueCountEvents().postValue(count) },
                ErrorLoggingConsumer(
                    "Could not process new Issue count",
                    { error -> error.printStackTrace() })
            )

        positionDisposable.dispose()
        positionDisposable = observeNorlatorPositionUseCase.start().subscribe(
            Consumer(norlatorPositionEvent::postValue),
            ErrorLoggingConsumer(
                "Error processing norlator position",
                Throwable::printStackTrace
            )
        )

        navigationDisposable.dispose()
        navigationDisposable = navigationController.observePositions()
            .subscribe(
                {
                    // positionInfo, which saveState writes, gets the new position at once; the live
                    // data's value is only posted.
                    setPositionInfo(it)
                    positionInfoLiveData().postValue(it)
                },
                ErrorLoggingConsumer(
                    "Error during norlator navigation",
                    Throwable::printStackTrace
                )
            )
    }

    fun fetchingState(): MutableLiveData<Boolean> = isFetching


    fun audioPlayingState(): MutableLiveData<Boolean> = audioPlayingState

    /**
     * Marks the descriptor shown, stamps lastOpened with the current instant converted to a Date,
     * and persists it asynchronously.
     */
    fun markAsOpened(descriptor: IssueDescriptor) {
        descriptor.setShown()
        descriptor.lastOpened = org.threeten.bp.DateTimeUtils.toDate(org.threeten.bp.Instant.now())
        saveIssueDescriptor(descriptor)
    }

    /**
     * Saves the view state before gets destroyed
     *
     * @param savedViewState available view state to write to
     */
    fun saveState(savedViewState: Bundle) {
        // The issue state is written first, then positionInfo (possibly null) through the position
        // saver.
        saveNorlatorIssueStateUseCase.invoke(savedViewState)

        saveNorlatorPositionStateUseCase.saveToBundle(savedViewState, positionInfo)

        // A separate plain int of the current article position, falling back to 0 when no position
        // has been received.
        savedViewState.putInt(
            "LAST_ARTICLE_INDEX",
            positionInfo?.currentPosition?.articlePosition ?: 0
        )
    }

}
