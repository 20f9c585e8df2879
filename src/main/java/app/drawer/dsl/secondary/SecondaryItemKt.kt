package app.drawer.dsl.secondary

import app.drawer.addItem
import co.zsmb.materialdrawerkt.builders.Builder
import com.mikepenz.materialdrawer.o.h_2

/**
 * The defaults give an empty name and no description. Setup runs afterwards and can override both.
 */
fun Builder.secondaryItem(
        name: String = "",
        description: String? = null,
        setup: SecondaryDrawerItemAdapter.() -> Unit = {}
): h_2 = addItem(
        builder = this,
        builderItem = SecondaryDrawerItemAdapter(),
        name = name,
        description = description,
        setup = setup
)
