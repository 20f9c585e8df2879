package app.drawer.dsl.builders

import android.graphics.Typeface
import com.mikepenz.materialdrawer.o.d_2

/**
 * Builder for drawer items with a name, icon, colors and typeface
 */
abstract class NamedItemBuilder<T : d_2<*,*>>(item: T) : ItemBuilder<T>(item) {

    /**
     * Each setter changes the wrapped item in place and ignores the call's return value.
     */
    fun setIconColor(color: Int) {
        getBaseItem().x(color)
    }

    fun setIconTintColor(color: Int) {
        getBaseItem().y(color)
    }

    fun setIcon(icon: Int) {
        getBaseItem().withIcon(icon)
    }

    fun setTextColor(color: Int) {
        getBaseItem().z(color)
    }

    fun setEnabled(enabled: Boolean) {
        getBaseItem().A(enabled)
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
        getBaseItem().B(color)
    }

    /**
     * This is the resource-id form; the String form is setDescription in DescribableItemBuilder.
     */
    fun setDescriptionRes(res: Int) {
        getBaseItem().C(res)
    }

    fun setIconTintRes(res: Int) {
        getBaseItem().D(res)
    }

    fun setTypeface(value: Typeface) {
        getBaseItem().withTypeface(value)
    }
}
