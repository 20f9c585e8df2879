package app.drawer2

import co.zsmb.materialdrawerkt.builders.Builder
import com.mikepenz.materialdrawer.o.g_2

/**
 * Unlike secondaryItem, this sets no name. Setup configures the item before it is attached.
 */
fun Builder.primaryItem(
        setup: PrimaryDrawerItemAdapter.() -> Unit = {}
): g_2 = PrimaryDrawerItemAdapter().apply(setup).getItem().also { item ->
    attachItem(item)
}
