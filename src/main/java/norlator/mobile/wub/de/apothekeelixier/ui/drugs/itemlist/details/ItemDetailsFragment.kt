package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import app.extras.argOptional
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment

/** A screen showing one item of the user's lists, given as an ItemDetailsView in its arguments. */
abstract class ItemDetailsFragment(layoutResId: Int) : BaseFragment(layoutResId) {

    lateinit var deviceType: DeviceType

    /** Null for an empty details pane. */
    protected val itemDetails by argOptional<ItemDetailsView?>(KEY_ITEM_DETAILS)

    /** Loads the shown item again, so changes made elsewhere appear. */
    abstract fun refreshDetails()

    companion object {
        const val KEY_ITEM_DETAILS = "KEY_ITEM_DETAILS"
    }
}
