/*
 * DSL entry point that adds a secondary drawer item to any Builder through the shared addItem
 * helper.
 */
package app.drawer.dsl.secondary

import app.drawer.addItem
import co.zsmb.materialdrawerkt.builders.Builder
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem

/**
 * Leaving description null skips setDescription, so the item keeps no description.
 */
fun Builder.secondaryItem(
        name: String = "",
        description: String? = null,
        setup: SecondaryDrawerItemAdapter.() -> Unit = {}
): SecondaryDrawerItem = addItem(
        builder = this,
        builderItem = SecondaryDrawerItemAdapter(),
        name = name,
        description = description,
        setup = setup
)
