/*
 * Shows a developer list made of a header row and info rows, loaded through DeveloperViewModel and
 * drawn by a typed adapter with one view holder factory per DeveloperInfo subtype. The fragment
 * observes the model's list and loading flag against the view lifecycle, and only then asks for
 * the list. Info rows whose action is not NoAction pass that action back to the view model on a
 * long press. The view model runs the action and reloads the list, so the rows and the spinner
 * update through the same observers.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.schedule

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_developer.*
import kotlinx.android.synthetic.main.li_developer_info.view.*
import mobile.wub.de.ModauApotheke.R

class DeveloperFragment : BaseFragment(R.layout.fragment_developer) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: DeveloperViewModel

    /**
     * The adapter picks a factory by the item's class, so Header items get the static header
     * layout and Simple items get the info layout.
     */
    private val adapter = TypedViewHolderAdapter.Builder<DeveloperInfo>()
        .apply {
            addViewHolderFactory(HeaderItemType(R.layout.li_developer_header, DeveloperInfo.Header::class.java))
            addViewHolderFactory(InfoItemType(R.layout.li_developer_info, DeveloperInfo.Simple::class.java))
        }.build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiDeveloperList.adapter = adapter

        // The model is scoped to this fragment and built by the lateinit factory, so injection
        // must happen before onViewCreated or this line throws.
        val model = ViewModelProviders.of(this, factory)[DeveloperViewModel::class.java]

        model.listInfo
            .observe(getViewLifecycleOwner(), Observer { adapter.setItems(it) })
        model.loading
            .observe(getViewLifecycleOwner(), Observer { loading ->
                uiDeveloperLoadingLayout.setLoadingVisible(loading)
            })

        // Assigned before loading starts because the long-press listeners read viewModel, and
        // those listeners exist only once items have arrived.
        viewModel = model
        model.loadListInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class InfoItemType(
        private val layout: Int,
        type: Class<DeveloperInfo.Simple>
    ) : ViewHolderFactory<DeveloperInfo.Simple>(type) {

        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<DeveloperInfo.Simple> {
            return InfoViewHolder(layout, parent)
        }

        inner class InfoViewHolder(layout: Int, parent: ViewGroup) :
            TypedViewHolder<DeveloperInfo.Simple>(layout, parent) {

            override fun bind(dataItem: DeveloperInfo.Simple) {
                itemView.uiDeveloperItemTitle.text = dataItem.title
                itemView.uiDeveloperItemBody.text = dataItem.body
                itemView.isClickable = dataItem.isActionable()

                // Holders are recycled, so both branches fully reset the action text and the
                // listener left over from a previous item.
                if (itemView.isClickable) {
                    itemView.uiDeveloperActionDesc.text = "Long press will: ".plus(
                        dataItem.action.label
                    )

                    itemView.setOnLongClickListener(
                        ActionLongClickListener(
                            dataItem
                        )
                    )
                } else {
                    itemView.uiDeveloperActionDesc.text = ""
                    itemView.setOnLongClickListener(null)
                    // Cleared after removing the listener because setOnLongClickListener marks the
                    // view long-clickable even when it is passed null.
                    itemView.isLongClickable = false
                }
            }

            inner class ActionLongClickListener(private val info: DeveloperInfo.Simple) :
                View.OnLongClickListener {
                override fun onLongClick(view: View): Boolean {
                    viewModel.performAction(info.action)
                    // Returning true consumes the long press.
                    return true
                }
            }
        }
    }

    private class HeaderItemType(
        private val layout: Int,
        type: Class<DeveloperInfo.Header>
    ) : ViewHolderFactory<DeveloperInfo.Header>(type) {

        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<DeveloperInfo.Header> {
            // HeaderItemType is a nested class, not an inner one, and its layout needs no data, so
            // binding does nothing.
            return object : TypedViewHolder<DeveloperInfo.Header>(layout, parent) {
                override fun bind(dataItem: DeveloperInfo.Header) {
                    /* ignore */
                }
            }
        }
    }
}
