/*
 * Builds a view for a model inside the given parent, or returns null.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views

import android.view.View
import android.view.ViewGroup

interface NewViewBuilder<T> {
    fun getView(model: T, parent: ViewGroup): View?
}
