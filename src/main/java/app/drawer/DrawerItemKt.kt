/*
 * Fills a describable item builder with its name, an optional description and the caller's setup,
 * then attaches the built item to the parent builder and returns it.
 */
package app.drawer

import app.drawer.dsl.builders.DescribableItemBuilder
import co.zsmb.materialdrawerkt.builders.Builder
import com.mikepenz.materialdrawer.model.BaseDescribeableDrawerItem

internal fun <KtDrawerItem : DescribableItemBuilder<out DrawerItem>, DrawerItem : BaseDescribeableDrawerItem<*,*>> addItem(
        builder: Builder,
        builderItem: KtDrawerItem,
        name: String,
        description: String?,
        setup: KtDrawerItem.() -> Unit
): DrawerItem = builderItem.apply {
    setName(name)
    if (description != null) {
        setDescription(description)
    }
    // Runs after the name and description are set, so setup can overwrite either.
    setup(this)
}.getItem().also {
    builder.attachItem(it)
}
