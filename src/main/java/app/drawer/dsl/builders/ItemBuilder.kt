/*
 * Base of the drawer DSL builders: wraps one drawer item and forwards setters to that item's with-
 * methods.
 */
package app.drawer.dsl.builders

import co.zsmb.materialdrawerkt.builders.Builder
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.model.AbstractDrawerItem

/**
 * Implements common item functions for all types of items
 */
abstract class ItemBuilder<T : AbstractDrawerItem<*,*>>(private val item: T) : Builder {

    /**
     * As a Builder, this receives items created by nested DSL calls, and they become sub-items of
     * the wrapped item.
     */
    override fun attachItem(subItem: IDrawerItem<*, *>) {
        item.withSubItems(subItem)
    }

    fun getItem() = item

    protected fun getBaseItem(): T = item

    fun setIdentifier(identifier: Long) {
        getBaseItem().withIdentifier(identifier)
    }

    fun setSelectable(selectable: Boolean) {
        getBaseItem().withSelectable(selectable)
    }

}
