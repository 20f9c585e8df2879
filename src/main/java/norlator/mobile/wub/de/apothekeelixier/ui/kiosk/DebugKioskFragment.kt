/*
 * A debug screen that lists issue descriptors, reloads them with or without a forced download,
 * wipes the issue cache and re-downloads, opens an issue from a typed URL, or imports one from a
 * picked file. Loading streams descriptors from the sync use case into the adapter's item list and
 * redraws only when the stream completes, with the loading layout shown meanwhile. Picker results
 * come back through onActivityResult to importIssueFromUri, which copies the content into app
 * storage behind a blocking dialog and then opens the copy. Each running job sits in a Disposable
 * slot, so starting a new one cancels the old one, and onDestroyView cancels them all.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.kiosk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.commons.logErrorWithThrowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.NorlatorIssueSyncFlowable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.RemoveUnknownIssueDescriptors
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.IssuePreviewLoader
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.data.UriToFileCopier
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptorDebug
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence.NorlatorSAFAccess
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.issuedrawer.createAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.issuedrawer.IssueOpener
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.LoadingLayout
import norlator.mobile.wub.de.apothekeelixier.utils.dialog.styledAlertDialog
import norlator.mobile.wub.de.apothekeelixier.utils.error.ErrorLoggingConsumer
import app.extras.toast
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.io.File
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

class DebugKioskFragment : BaseFragment(R.layout.fragment_debug_kiosk) {

    @Inject
    lateinit var deleteIssueCacheUseCase: RemoveUnknownIssueDescriptors
    @Inject
    lateinit var getIssueDescriptorsUseCase: NorlatorIssueSyncFlowable
    @Inject
    lateinit var norlatorSAFAccess: NorlatorSAFAccess
    @Inject
    lateinit var norlatorImageLoader: IssuePreviewLoader
    @Inject
    lateinit var copyElixerIssueToInternalMemoryUseCase: UriToFileCopier

    /**
     * copyDisposable starts already disposed and the others start empty, so the first dispose() on
     * each is a no-op; loadDisposable is shared by clearIssueCache and loadIssues, so either one
     * cancels the other's running job.
     */
    private var copyDisposable: Disposable = Disposables.disposed()
    private var loadDisposable: Disposable = Disposables.empty()
    private var dialogDisposable: Disposable = Disposables.empty()

    private val adapter: TypedViewHolderAdapter<IssueDescriptor>
        get() = innerAdapter

    /**
     * withForcedDownload is applied to the injected use case before start(), so the returned
     * Flowable already carries the forced flag.
     */
    private fun fetchDescriptors(forcedDownload: Boolean): Flowable<IssueDescriptor> {

        return with(getIssueDescriptorsUseCase) {

            if (forcedDownload) {
                withForcedDownload()
            }
            start()
        }

    }

    /**
     * Lazy because requireActivity only works once the fragment is attached; the first access is
     * in onViewCreated.
     */
    private val innerAdapter by lazy {
        createAdapter(norlatorImageLoader, IssueOpener(requireActivity()))
    }

    /**
     * Only request code 159 is handled and any other code is ignored. The dialog opens on
     * subscribe and closes after the copy ends; on success the copied file is wrapped as a tgz
     * debug descriptor and opened, and on failure the error is logged and toasted.
     */
    private fun importIssueFromUri(requestCode: Int, uri: Uri) {
        when (requestCode) {
            159 -> {
                // Cancels an import that is still running so that two copies never run at the same
                // time.
                copyDisposable.dispose()
                copyDisposable = copyElixerIssueToInternalMemoryUseCase
                        .start(uri.toCacheFile(), uri)
                        .doOnSubscribe { showImportDialog() }
                        .doAfterTerminate { dismissImportDialog() }
                        .subscribe(
                                { file ->
                                    val descriptor = IssueDescriptorDebug.tgz(file)
                                    showIssueDrawer(descriptor)
                                },
                                ErrorLoggingConsumer("Could not copy to internal memory") {
                                    it.printStackTrace()
                                    toast("Could not copy to internal memory")
                                }
                        )

            }
            else -> {
            }
        }
    }

    private fun dismissImportDialog() {
        dialogDisposable.dispose()
    }

    /**
     * The name comes from the Uri's hashCode, so picking the same Uri again gives the same
     * "<hash>.tar" file in filesDir.
     */
    private fun Uri.toCacheFile(): File {
        return File(requireActivity().filesDir.absolutePath, this.hashCode().toString() + ".tar")
    }

    private fun showIssueDrawer(descriptor: IssueDescriptor) {
        // A fresh IssueOpener is built for each call instead of reusing the adapter's one.
        val opener = IssueOpener(requireActivity())
        opener.onItemSelected(descriptor)
    }

    private fun showImportDialog() {
        val builder = requireActivity().styledAlertDialog()
        // Not cancelable, so the user cannot close it while the copy runs; only dialogDisposable,
        // through dismissImportDialog, closes it.
        builder.setCancelable(false)
        builder.setTitle("Importing to app cache")
        builder.setView(ProgressBar(requireContext()).apply { isIndeterminate = true })
        builder.setMessage("Do not go anywhere!")
        val dialog = builder.create()
        dialog.show()
        dialogDisposable = Disposables.fromAction {
            dialog.dismiss()
        }
    }

    /**
     * Shows the loading layout and cancels any load, then removes the cached descriptors. On
     * success it empties the list and reloads with a forced download, which keeps the loader
     * visible; on error it logs and hides the loader.
     */
    private fun clearIssueCache() {
        val loadingLayout: LoadingLayout = requireView().findViewById(ViewIds.loadingLayout)
        loadingLayout.setLoadingVisible(true)
        loadDisposable.dispose()
        loadDisposable = deleteIssueCacheUseCase
                .start()
                .subscribe(
                        {
                            adapter.items.clear()
                            adapter.notifyDataSetChanged()
                            loadIssues(forcedDownload = true)
                        },
                        { throwable ->
                            logErrorWithThrowable(throwable = throwable)
                            val loadingLayout1: LoadingLayout = requireView().findViewById(ViewIds.loadingLayout)
                            loadingLayout1.setLoadingVisible(false)
                        }

                )
    }

    /**
     * Items are cleared at once, but the adapter is told only on completion, so each emitted
     * descriptor is appended silently and the list is redrawn once. The error path hides the
     * loader without notifying the adapter.
     */
    private fun loadIssues(forcedDownload: Boolean) {
        adapter.items.clear()
        val loadingLayout: LoadingLayout = requireView().findViewById(ViewIds.loadingLayout)
        loadingLayout.setLoadingVisible(true)
        loadDisposable.dispose()
        loadDisposable = fetchDescriptors(forcedDownload)
                .subscribe(
                        { descriptor -> adapter.items.add(descriptor) },
                        { throwable ->
                            logErrorWithThrowable(throwable = throwable)
                            val loadingLayout1: LoadingLayout = requireView().findViewById(ViewIds.loadingLayout)
                            loadingLayout1.setLoadingVisible(false)
                        },
                        {
                            adapter.notifyDataSetChanged()
                            val loadingLayout1: LoadingLayout = requireView().findViewById(ViewIds.loadingLayout)
                            loadingLayout1.setLoadingVisible(false)
                        }
                )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the file picker, and always without
        // forcing a download.
        loadIssues(forcedDownload = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new mutable list is set before the adapter is attached, because the loads clear and
        // add to items in place.
        adapter.items = mutableListOf()

        val recyclerView: RecyclerView = requireView().findViewById(ViewIds.recyclerView)
        recyclerView.adapter = adapter

        val recyclerView1: RecyclerView = requireView().findViewById(ViewIds.recyclerView)
        recyclerView1.layoutManager = LinearLayoutManager(context)

        val btnClearCache: Button = requireView().findViewById(ViewIds.btnRefreshCache)
        btnClearCache.setOnClickListener { clearIssueCache() }

        val btnOpenMagazine: Button = requireView().findViewById(ViewIds.zuMagazine)
        // Opens the magazines section through MainActivity, using the navigation URI string
        // resource.
        btnOpenMagazine.setOnClickListener { MainActivity.navigateToContent(requireContext(), intentNavigationUri = getString(AppNavigation.MAGAZINES.intentNavigationUri)) }

        val btnRefresh: Button = requireView().findViewById(ViewIds.btnLoadFromUrl)
        btnRefresh.setOnClickListener {
            val num: EditText = requireView().findViewById(ViewIds.inputIssueUrl)
            // The raw text of the input is used as the issue URL without any check.
            showIssueDrawer(IssueDescriptorDebug.url(num.text.toString()))
        }
        val btnReload: Button = requireView().findViewById(ViewIds.btnForceRefresh)
        btnReload.setOnClickListener { loadIssues(forcedDownload = true) }

        val btnOpenFile: Button = requireView().findViewById(ViewIds.btnLoadFromFile)
        btnOpenFile.setOnClickListener {
            norlatorSAFAccess.openFilePicker()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results are dropped. A missing data Uri becomes Uri.EMPTY and is still passed
        // on for import.
        if (resultCode != Activity.RESULT_OK) return
        importIssueFromUri(requestCode, data?.data ?: Uri.EMPTY)
    }

    override fun onDestroyView() {
        // The jobs are cancelled and the dialog closed before the view goes away, because their
        // callbacks call requireView and touch the adapter.
        loadDisposable.dispose()
        copyDisposable.dispose()
        dismissImportDialog()
        super.onDestroyView()
    }
}
