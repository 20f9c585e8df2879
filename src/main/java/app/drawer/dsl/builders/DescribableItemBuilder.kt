package app.drawer.dsl.builders

import com.mikepenz.materialdrawer.model.BaseDescribeableDrawerItem

/**
 * Builder for named drawer items that also carry a description
 */
abstract class DescribableItemBuilder<T : BaseDescribeableDrawerItem<*,*>>(item: T) : NamedItemBuilder<T>(item) {

    /**
     * addItem calls this only when a non-null description is given.
     */
    fun setDescription(value: String) {
        getBaseItem().withDescription(value)
    }
}
