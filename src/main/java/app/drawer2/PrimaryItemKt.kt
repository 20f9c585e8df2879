/*
 * Runs setup on a new adapter, then attaches the adapter's primary item to this Builder.
 */
package app.drawer2

import co.zsmb.materialdrawerkt.builders.Builder
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem

fun Builder.primaryItem(
        setup: PrimaryDrawerItemAdapter.() -> Unit = {}
): PrimaryDrawerItem = PrimaryDrawerItemAdapter().apply(setup).item.also { item ->
    attachItem(item)
}
