/*
 * Bottom sheet that lists preorder branches for one cart and saves the one the user taps.
 * Injection in onAttach supplies the view model factory, adapter and device type. onViewCreated
 * then attaches the adapter, gets the view model, subscribes to its branches, loading and
 * saveSucceeded streams, and only then asks it to load. A tap flows from the adapter through
 * onBranchSelected to savePreorderBranch, and a successful save dismisses the sheet. Tablets get a
 * fixed-width dialog.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.extras.argOptional
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.LoadingLayout
import javax.inject.Inject
import mobile.wub.de.ModauApotheke.R

class PreorderBranchPickerFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var listAdapter: TypedViewHolderAdapter<PreorderBranches.PreorderBranch>

    @Inject
    lateinit var deviceType: DeviceType

    /**
     * Read under the same key that newInstance writes, so the two strings must stay identical.
     */
    private val cartId: Long by argOptional("PreorderBranchPickerFragment.CartId")

    /**
     * Bound to viewLifecycleOwner, so observers go away with the view and do not pile up when the
     * view is recreated.
     */
    private val onViewModelReady: PreorderBranchPickerViewModel.() -> Unit = {
        branches.observe(viewLifecycleOwner, Observer { listAdapter.setItems(it) })
        loading.observe(viewLifecycleOwner, Observer { requireView().findViewById<LoadingLayout>(ViewIds.uiPreorderBranchLoading).setLoadingVisible(it) })
        saveSucceeded.observe(viewLifecycleOwner, Observer { dismiss() })
    }

    /**
     * viewModel is read only when the lambda runs, so it must not be called before onViewCreated
     * assigns viewModel, or the lateinit access throws.
     */
    val onBranchSelected: (PreorderBranches.PreorderBranch) -> Unit = { branch ->
        viewModel.savePreorderBranch(cartId, branch)
    }

    private lateinit var viewModel: PreorderBranchPickerViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateDialog and onViewCreated, which read the injected fields.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_preorder_branches, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(ViewIds.uiPreorderBranchList).adapter = listAdapter
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PreorderBranchPickerViewModel::class.java)
        // Observers are registered before loadBranches so updates it triggers reach the view.
        viewModel.onViewModelReady()
        viewModel.loadBranches()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        if (deviceType.isTablet) {
            PreorderBranchDialog(requireContext(), theme)
        } else {
            super.onCreateDialog(savedInstanceState)
        }

    companion object {

        /**
         * The cart id lives in arguments so it survives the system recreating the fragment.
         */
        @JvmStatic
        fun newInstance(cartId: Long) =
            PreorderBranchPickerFragment().apply {
                arguments = Bundle().apply {
                    putLong("PreorderBranchPickerFragment.CartId", cartId)
                }
            }
    }

    /**
     * Changes only the window width, taken from a dimension resource; height fills the parent.
     */
    private class PreorderBranchDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            window?.setLayout(
                context.resources.getDimensionPixelSize(R.dimen.preorder_branch_selector_dialog_width),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
