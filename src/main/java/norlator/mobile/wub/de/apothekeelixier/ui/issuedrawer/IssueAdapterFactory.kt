/*
 * Turns issue descriptors into kiosk list rows for the typed view-holder adapter. createAdapter
 * registers one IssueViewHolderFactory for IssueDescriptor items with a fixed row layout. The
 * adapter asks that factory for holders, and each holder's bind fills the name, the new badge and
 * the preview image from a descriptor. A tap on a row's card goes through a listener that hands
 * the bound descriptor to the click callback passed to createAdapter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.issuedrawer

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.IssuePreviewLoader
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import norlator.mobile.apothekeelixier.ui.commons.visible
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import mobile.wub.de.ModauApotheke.R
import java.util.Locale

class IssueViewHolderFactory(
        @param:LayoutRes @field:LayoutRes private val layoutRes: Int, viewHolderType: Class<IssueDescriptor>,
        private val clickListener: (IssueDescriptor) -> Unit, private val norlatorImageLoader: IssuePreviewLoader) : ViewHolderFactory<IssueDescriptor>(viewHolderType) {

    /**
     * Inflates the layout resource given to the constructor into a fresh holder under the given
     * parent.
     */
    override fun createViewHolder(parent: ViewGroup): TypedViewHolder<IssueDescriptor> {
        return IssueViewHolder(parent, layoutRes, parent)
    }

    private inner class IssueViewHolder internal constructor(group: ViewGroup, @LayoutRes layoutRes: Int, parent: ViewGroup)
        : TypedViewHolder<IssueDescriptor>(layoutRes, parent) {

        /**
         * Runs on every rebind, so the click listener is replaced each time and carries the
         * descriptor now shown, not one left from a recycled row.
         */
        override fun bind(dataItem: IssueDescriptor) {
            val issueDescriptor = dataItem
            itemView.findViewById<CardView>(R.id.itemRoot).setOnClickListener(ItemClickListener(issueDescriptor))

            // The name is formatted with the German locale whatever the device locale is.
            itemView.findViewById<TextView>(R.id.textName).text =
                issueDescriptor.getFormattedName(itemView.context, Locale.GERMAN)
            itemView.findViewById<TextView>(R.id.badgeNew).visible = issueDescriptor.isNewIssue

            norlatorImageLoader.loadPreview(itemView.findViewById<ImageView>(R.id.image), issueDescriptor)
        }

        internal inner class ItemClickListener(private val descriptor: IssueDescriptor) : View.OnClickListener {

            override fun onClick(v: View) {
                clickListener(descriptor)
            }
        }
    }
}

fun createAdapter(norlatorImageLoader: IssuePreviewLoader, clickListener: (IssueDescriptor) -> Unit): TypedViewHolderAdapter<IssueDescriptor> =
    TypedViewHolderAdapter.Builder2<IssueDescriptor>()
        .apply { add(IssueViewHolderFactory(R.layout.li_issue_kiosk_item, IssueDescriptor::class.java, clickListener, norlatorImageLoader)) }
        .build()
