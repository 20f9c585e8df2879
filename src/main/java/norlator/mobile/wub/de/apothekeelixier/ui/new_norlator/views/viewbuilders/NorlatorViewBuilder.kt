package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import android.view.View
import android.view.ViewGroup

interface NorlatorViewBuilder<T> {
    fun getView(model: T, parentLayout: ViewGroup): View?
}
