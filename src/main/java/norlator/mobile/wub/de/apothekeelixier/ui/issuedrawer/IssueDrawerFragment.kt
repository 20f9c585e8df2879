/*
 * Shows the issue list in a drawer, fills it from a reactive stream of issue descriptors, and
 * opens the issue that is tapped. onViewCreated wires up the list and swipe-to-refresh. onStart
 * and swipe-to-refresh both go through loadIssues, which empties the list, streams descriptors
 * into it and, on completion, redraws it and posts how many issues are new. A failed load shows a
 * retry dialog that repeats the same kind of load. Two disposables track the running load and the
 * open dialog, so a new load or dialog replaces the old one and onDestroyView stops both.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.issuedrawer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorIssueSyncFlowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.SaveIssueDescriptorUseCase
import norlator.mobile.wub.de.apothekeelixier.common.EventBus
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.IssuePreviewLoader
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logDebugThrowable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

class IssueDrawerFragment : BaseFragment(R.layout.fragment_issue_list_drawer) {

    @Inject
    internal lateinit var getIssueDescriptorsUseCase: NorlatorIssueSyncFlowable

    @Inject
    internal lateinit var saveIssueDescriptorUseCase: SaveIssueDescriptorUseCase

    @Inject
    internal lateinit var deviceType: DeviceType

    @Inject
    internal lateinit var norlatorImageLoader: IssuePreviewLoader

    @Inject
    lateinit var eventManager: EventBus

    /**
     * Built on first use, in onViewCreated. Tapping an issue marks it shown and saves it in the
     * background before IssueOpener launches it, and save errors are only logged.
     */
    private val adapter by lazy {
        createAdapter(norlatorImageLoader, IssueOpener(requireActivity()) { dataItem ->
            dataItem.setShown()
            saveIssueDescriptorUseCase.start(dataItem).subscribe({}, { logDebugThrowable("", it) })
        })
    }

    /**
     * Both start as already-empty disposables, so the first dispose calls do nothing.
     */
    private var loadDisposable = Disposables.empty()
    private var dialogDisposable = Disposables.empty()

    private fun loadDescriptors(refresh: Boolean): io.reactivex.Flowable<IssueDescriptor> {
        // Only swipe-to-refresh passes true, and then a forcing copy of the use case downloads.
        val useCase = if (refresh) getIssueDescriptorsUseCase.withForcedDownload() else getIssueDescriptorsUseCase
        return useCase.start()
    }

    private fun showError(t: Throwable, refresh: Boolean) {
        logDebugThrowable("", t)
        val alertDialog = requireActivity().styledAlertDialog()
            .setTitle(R.string.issues_drawer_error_loading_issues)
            .setNegativeButton(R.string.cancel_label) { _, _ -> activity!!.finish() }
            .setPositiveButton(R.string.alert_dialog_retry) { _, _ -> loadIssues(refresh) }
            .show()
            .also { themer.applyTheme(it) }

        // Disposing the previous holder dismisses any dialog still showing from an earlier
        // failure, so only the newest error dialog stays open.
        dialogDisposable.dispose()
        dialogDisposable = Disposables.fromAction { alertDialog.dismiss() }
    }

    private fun loadIssues(refresh: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
            true
        // Rows are added silently as they arrive and drawn once on completion. Clearing first
        // keeps a reload from appending to the old rows.
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        // Cancels a load that is still running, e.g. a swipe refresh during the onStart load, so
        // two streams never fill the list at once.
        loadDisposable.dispose()
        var newIssueCount = 0
        loadDisposable = loadDescriptors(refresh).subscribe({ descriptor ->
            adapter.items.add(descriptor)
            if (descriptor.isNewIssue) {
                newIssueCount++
            }
        }, {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
                false
            showError(it, refresh)
        }, {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
                false
            adapter.notifyDataSetChanged()
            eventManager.postNewIssueCount(newIssueCount)
        })
    }

    override fun onStart() {
        super.onStart()
        loadIssues(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.items = ArrayList()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { loadIssues(true) }
    }

    /**
     * Stops the load and closes the dialog before the view goes away, because their callbacks call
     * requireView, which throws once the view is gone.
     */
    override fun onDestroyView() {
        loadDisposable.dispose()
        dialogDisposable.dispose()
        super.onDestroyView()
    }
}
