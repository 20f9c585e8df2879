/*
 * Shows one article. The id, article type and language arrive as intent extras written by
 * createIntent. The type goes to the layout at once, the view model loads the article, and the
 * loaded details then fill the title and the layout. A tapped cross link starts a new instance of
 * this screen in the same language. The menu refreshes the big font setting through the view
 * model, and Up acts like Back.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.articledetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import javax.inject.Inject

/**
 * One knowledge or news article. Cross links open the linked article in a new screen.
 */
class ArticleDetailsActivity : BaseActivity(R.layout.activity_article_details) {

    @Inject lateinit var viewmodelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ArticleDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The language and type extras are cast to non-null types, so starting this screen without
        // them throws here; createIntent writes both.
        val language = intent.getSerializableExtra(EXTRA_LANGUAGE) as ArticleLanguageCodes
        val articleLayout = findViewById<ArticleDetailsLayout>(R.id.articleDetailsFrame)
        // Set before loading so that loadArticle below gets the type from the intent; the loaded
        // details replace it later.
        articleLayout.currentArticleClass = intent.getSerializableExtra(EXTRA_TYPE) as ArticleTypes
        articleLayout.onCrossLinkSelected = { link ->
            startActivity(createIntent(this, link.articleId, link.articleType, language))
        }

        viewModel = ViewModelProviders.of(this, viewmodelFactory).get(ArticleDetailsViewModel::class.java)
        viewModel.getArticleDetails().observe(this, Observer { details ->
            title = details.article.title
            articleLayout.currentArticleClass = details.articleClass
            articleLayout.currentArticle = details.article
            articleLayout.useBigFont = details.useBigFont
        })
        // A missing article id becomes an empty string.
        viewModel.loadArticle(
            intent.getStringExtra(EXTRA_ARTICLE_ID).orEmpty(),
            articleLayout.currentArticleClass,
            language
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.article_details, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.article_font_size -> {
            viewModel.refreshBigFontSetting()
            true
        }
        android.R.id.home -> {
            // Up goes through onBackPressed, so after a cross link it returns to the earlier
            // article.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_ARTICLE_ID = "ArticleDetailsActivity.articleId"
        private const val EXTRA_TYPE = "ArticleDetailsActivity.type"
        private const val EXTRA_LANGUAGE = "ArticleDetailsActivity.language"

        /**
         * JvmStatic lets Java callers use ArticleDetailsActivity.createIntent directly; the enums
         * travel as Serializable extras.
         */
        @JvmStatic
        fun createIntent(context: Context, articleId: String, type: ArticleTypes, language: ArticleLanguageCodes): Intent =
            Intent(context, ArticleDetailsActivity::class.java)
                .putExtra(EXTRA_ARTICLE_ID, articleId)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_LANGUAGE, language)
    }
}
