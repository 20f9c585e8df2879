/*
 * Hosts the phone cart screen on top of the main activity's cart list. On first creation it asks
 * the injected PreorderNavigation to open the cart whose id came in the start intent. The options
 * menu is filled and updated by PreorderMenu, while the add item and the Up arrow are handled
 * here.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartcontents.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderMenu
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation
import javax.inject.Inject

/**
 * Shows one cart on phones, and the reservation of it, over the cart list of the main activity.
 */
class CartContentsActivity : BaseActivity(R.layout.activity_cart_contents) {

    @Inject lateinit var preorderMenu: PreorderMenu

    @Inject lateinit var preorderNavigation: PreorderNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This runs only on a fresh start. After recreation the fragment manager already holds the
        // restored cart fragment, and opening it again would replace it.
        if (savedInstanceState == null) {
            // A missing extra gives -1L.
            preorderNavigation.openCart(intent.getLongExtra(EXTRA_CART_ID, -1L))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        preorderMenu.inflate(menu, menuInflater)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        preorderMenu.onPrepareMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.cartContentsAdd -> {
            preorderNavigation.showAddItemScreen()
            true
        }
        // Up behaves like Back and returns to whatever lies under this activity.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_CART_ID = "CartContentsActivity.cartId"

        fun start(context: Context, cartId: Long) {
            context.startActivity(Intent(context, CartContentsActivity::class.java).putExtra(EXTRA_CART_ID, cartId))
        }
    }
}
