package app.drawer.dsl.builders

import android.graphics.Typeface
import com.mikepenz.materialdrawer.model.BaseDrawerItem

/**
 * Builder for drawer items with a name, icon, colors and typeface
 */
abstract class NamedItemBuilder<T : BaseDrawerItem<*,*>>(item: T) : ItemBuilder<T>(item) {

    /**
     * Each setter changes the wrapped item in place and ignores the call's return value.
     */
    fun setIconColor(color: Int) {
        getBaseItem().withIconColor(color)
    }

    fun setIconTintColor(color: Int) {
        getBaseItem().withSelectedIconColor(color)
    }

    fun setIcon(icon: Int) {
        getBaseItem().withIcon(icon)
    }

    fun setTextColor(color: Int) {
        getBaseItem().withTextColor(color)
    }

    fun setEnabled(enabled: Boolean) {
        getBaseItem().withEnabled(enabled)
    }

    /**
     * withName is overloaded: this passes text, while setNameRes passes a resource id.
     */
    fun setName(value: String) {
        getBaseItem().withName(value)
    }

    fun setNameRes(res: Int) {
        getBaseItem().withName(res)
    }

    fun setDescriptionColor(color: Int) {
        getBaseItem().withSelectedTextColor(color)
    }

    /**
     * Despite its name, the resource-id form of setTextColor: these items carry no description,
     * which DescribableItemBuilder's setDescription sets.
     */
    fun setDescriptionRes(res: Int) {
        getBaseItem().withTextColorRes(res)
    }

    fun setIconTintRes(res: Int) {
        getBaseItem().withSelectedIconColorRes(res)
    }

    fun setTypeface(value: Typeface) {
        getBaseItem().withTypeface(value)
    }
}
