/*
 * Robolectric tests that open the knowledge screens through MainActivity's deep links. setUp
 * starts the server, chooses pharmacy 100001, skips onboarding and launches the app. open then
 * launches MainActivity again with the host from a string resource. The tests check what is shown,
 * or what is started from it, through AppRun and MyDrugsRun. The last test builds a domain Article
 * from article XML that Simple XML's Persister parses, without the app.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import android.content.Intent
import android.webkit.WebView
import com.google.gson.Gson
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.AppRun
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.Article
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import norlator.mobile.wub.de.apothekeelixier.di.serialization.UserPersistence
import norlator.mobile.wub.de.apothekeelixier.ui.articledetails.ArticleDetailsActivity
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.MyDrugsRun
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.simpleframework.xml.core.Persister

/** Health knowledge from its deep links: the pharmacy's news, the adviser's teasers, the print magazines. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KnowledgeTest {

    @Before
    fun setUp() {
        AppRun.startServer()
        AppRun.choosePharmacy("100001")
        AppRun.skipOnboarding()
        AppRun.launch()
    }

    @After
    fun tearDown() = AppRun.stopServer()

    /**
     * Takes a string resource id, not a host string. It resolves the host and launches the
     * deep-link intent as the new current activity.
     */
    private fun open(host: Int) = AppRun.launch(MainActivity.createIntent(AppRun.app, AppRun.app.getString(host)))

    @Test
    fun newsOfThePharmacyOpenTheirArticle() {
        open(R.string.uri_host_news)
        assertEquals("Nachrichten", AppRun.title())
        // the news of another pharmacy are not among them
        assertNull(AppRun.view("Neue Öffnungszeiten im Sommer"))
        MyDrugsRun.tap("Grippesaison: jetzt impfen lassen")
        assertTrue(AppRun.describe(), AppRun.current is ArticleDetailsActivity)
        // the lead text shows once, under the article's title, and not again under its chapter
        assertEquals(AppRun.describe(), 1, AppRun.describe().split("\"Grippesaison: jetzt impfen lassen.\"").size - 1)
    }

    @Test
    fun adviserShowsItsTeasersInTheChosenLanguage() {
        // the adviser's link shares its host with the knowledge screen, which opens on its first tab
        open(R.string.uri_host_adviser)
        MyDrugsRun.tap("Ratgeber")
        // The English title is absent while the German one is present, so the teasers follow the
        // chosen language.
        assertNull(AppRun.view("How to inhale correctly"))
        MyDrugsRun.tap("Richtig inhalieren")
        assertTrue(AppRun.describe(), AppRun.current is ArticleDetailsActivity)
    }

    @Test
    fun bookingLinkOfAMagazineBecomesTheBookingMail() {
        // The user's name is saved before the screen opens, so the booking mail can include it.
        UserPersistence(AppPreferences(AppRun.app), Gson()).saveUser(User(firstName = "Erika", surname = "Muster"))
        open(R.string.uri_host_magazines)
        val page = AppRun.view<WebView>(ViewIds.magazinesWebView)!!
        val link = "https://www.magazines.example/magazinreservation/100001-AU"
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains(link))
        // the page's link clicked
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, link))
        val started = MyDrugsRun.nextStarted()
        // If a chooser was started, the mail is the intent it wraps; otherwise the started intent
        // is the mail.
        val mail = started.getParcelableExtra(Intent.EXTRA_INTENT) ?: started
        assertArrayEquals(arrayOf("bestellung@linden-apotheke.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Erika Muster"))
    }

    @Test
    fun xmlArticleKeepsItsLeadText() {
        val xml = Persister().read(norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.xml.Article::class.java,
            "<article id=\"a9\"><title>T</title><author>A</author><leadText>Kurz gesagt.</leadText><isEmailable>false</isEmailable>" +
            "<i18n/><chapter><title>K</title><content>c</content><overhead>o</overhead></chapter></article>")
        // The domain Article built from the XML article keeps the leadText element's text.
        assertEquals("Kurz gesagt.", Article(xml).leadText)
    }
}
