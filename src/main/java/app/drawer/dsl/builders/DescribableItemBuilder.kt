package app.drawer.dsl.builders

import com.mikepenz.materialdrawer.o.c

/**
 * Builder for named drawer items that also carry a description
 */
abstract class DescribableItemBuilder<T : c<*,*>>(item: T) : NamedItemBuilder<T>(item) {

    /**
     * addItem calls this only when a non-null description is given.
     */
    fun setDescription(value: String) {
        getBaseItem().H(value)
    }
}
