package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business

import com.google.gson.GsonBuilder
import com.squareup.moshi.JsonAdapter
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.Article
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.ArticlePage
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.Issue
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import java.io.File

/**
 * Builds the (first format's) issue from its files: the manifest gives the article ids, each
 * article.json in the directory named by its id gives that article's pages and widgets.
 */
class JsonIssueCreator(
    private val manifestAdapter: JsonAdapter<Issue>,
    private val articlePageDeserializer: ArticlePageDeserializer
) : IssueCreator<Issue> {

    @get:Synchronized
    @set:Synchronized
    override var issue: Issue? = null

    override fun parseManifest(manifestPath: String) {
        val file = File(manifestPath)
        issue = manifestAdapter.fromJson(file.readText())?.apply {
            directoryPath = file.parent!!
            Logger.logVerbose("Issue manifest parsed. Article count = ${articleIdList.size}")
        }
    }

    @Synchronized
    override fun parseArticle(articleJsonPath: String) {
        // An article before its manifest, or one the manifest does not list, is dropped.
        val currentIssue = issue ?: return
        val articleDir = File(articleJsonPath).parentFile!!
        val position = currentIssue.articleIdList.indexOf(articleDir.name).takeIf { it >= 0 } ?: return

        articlePageDeserializer.setDirectoryPath(articleDir.absolutePath + File.separator)
        articlePageDeserializer.setArticleIndex(position)
        articlePageDeserializer.resetPageIndex()
        val gson = GsonBuilder().registerTypeAdapter(ArticlePage::class.java, articlePageDeserializer).create()
        val article = gson.fromJson(File(articleJsonPath).readText(), Article::class.java) ?: return
        article.directoryPath = articleDir.absolutePath
        article.manifestId = articleDir.name
        article.articleIndex = position

        currentIssue.addArticle(article)
        Logger.logVerbose("Article parsed ${article.title}")
    }
}
