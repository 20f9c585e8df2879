/*
 * Builds a RecyclerView adapter that shows preorder branches as single text rows and reports taps
 * back to the caller. createBranchAdapter registers one ViewHolderFactory for PreorderBranch items
 * with TypedViewHolderAdapter.Builder2. That factory creates a BranchViewHolder for the
 * li_preorder_branch layout, and its bind writes the branch name and installs a click listener
 * that passes the bound branch to the supplied callback.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker

import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches.PreorderBranch
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory

import mobile.wub.de.ModauApotheke.R

fun createBranchAdapter(branchSelected: (PreorderBranch) -> Unit): TypedViewHolderAdapter<PreorderBranch> =
    TypedViewHolderAdapter.Builder2<PreorderBranch>()
        .add(BranchViewHolderFactory(R.layout.li_preorder_branch, PreorderBranch::class.java, branchSelected))
        .build()

private class BranchViewHolderFactory(
    private val layoutRes: Int,
    type: Class<PreorderBranch>,
    private val branchSelected: (PreorderBranch) -> Unit
) :
    ViewHolderFactory<PreorderBranch>(type) {
    override fun createViewHolder(parent: ViewGroup): TypedViewHolder<PreorderBranch> =
        BranchViewHolder(parent, layoutRes, branchSelected)

    private class BranchViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int,
        private val branchSelected: (PreorderBranch) -> Unit
    ) : TypedViewHolder<PreorderBranch>(layoutRes, parent) {
        override fun bind(dataItem: PreorderBranch) = with(dataItem) {
            (itemView as TextView).text = name
            // Inside with, this is the bound PreorderBranch, and resetting the listener on every
            // bind makes a recycled row report its current branch.
            itemView.setOnClickListener { branchSelected(this) }
        }
    }
}
