/*
 * Walks the preorder page of the main activity: adding a cart switches to CartContentsActivity,
 * and after the page is launched again the new cart's row is deleted, leaving the empty-list text.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist

import android.view.View
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartcontents.phone.CartContentsActivity
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pre-order carts from the preorder page: a new cart opens in its own screen, and can be deleted. */
@RunWith(RobolectricTestRunner::class)
class CartsTest {

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun aNewCartOpensAndIsDeletedFromTheList() {
        // Server, pharmacy choice and skipped onboarding come before the first launch, so the app
        // starts with a pharmacy already chosen.
        AppRun.startServer()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.launch()
        // The "preorder" argument of createIntent opens the main activity on that page.
        AppRun.launch(MainActivity.createIntent(AppRun.app, "preorder"))
        AppRun.click(AppRun.view<View>(R.id.addNewCart)!!)
        assertTrue(AppRun.describe(), AppRun.current is CartContentsActivity)

        // Launched again to come back from the cart screen to the list, where the cart created
        // above now has a row.
        AppRun.launch(MainActivity.createIntent(AppRun.app, "preorder"))
        assertNotNull(AppRun.describe(), AppRun.view<View>(R.id.uiCartTitle))
        // With only one cart, the single delete button found belongs to it.
        AppRun.click(AppRun.view<View>(R.id.uiCartItemDelete)!!)
        assertNotNull(AppRun.describe(), AppRun.view("Noch keine Vorbestellung. Legen Sie mit + eine neue an."))
    }
}
