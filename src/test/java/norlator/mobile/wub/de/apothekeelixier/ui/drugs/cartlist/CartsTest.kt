package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist

import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartcontents.phone.CartContentsActivity
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pre-order carts from the preorder page: a new cart opens in its own screen. */
@RunWith(RobolectricTestRunner::class)
class CartsTest {

    @After
    fun tearDown() = AppRun.stopServer()

    @Test
    fun aNewCartOpensItsContents() {
        AppRun.startServer()
        AppRun.choosePharmacy()
        AppRun.skipOnboarding()
        AppRun.launch()
        AppRun.launch(MainActivity.createIntent(AppRun.app, "preorder"))
        println(AppRun.describe())
        AppRun.click(AppRun.view(norlator.mobile.wub.de.apothekeelixier.ViewIds.addNewCart)!!)
        println(AppRun.describe())
        assertTrue(AppRun.describe(), AppRun.current is CartContentsActivity)
    }
}
