/*
 * Loads an issue from disk. parseManifest reads a JSON manifest into the shared issue and records
 * its directory. Each later parseArticle call reads one article JSON, places it by its directory's
 * index in the manifest's article id list, rebases page and widget paths onto that directory, and
 * adds it to the issue. parseManifest must run first: article calls made before it, or after a
 * manifest that parses to null, do nothing.
 */
package norlator.mobile.wub.de.apothekeelixier.issueloader

import com.squareup.moshi.JsonAdapter
import norlator.mobile.wub.de.apothekeelixier.commons.asFilenameInDirectory
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.IssueCreator
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Article
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.Issue
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import java.io.File
import java.io.FileInputStream

class IssueFileParser(
    private val manifestAdapter: JsonAdapter<Issue>,
    private val articlesAdapter: JsonAdapter<Article>
) : IssueCreator<Issue> {

    /**
     * Both accessors lock on the parser, so a manifest assignment never interleaves with a read.
     * parseArticle reads the issue once and then works on that snapshot.
     */
    @get:Synchronized
    @set:Synchronized
    override var issue: Issue? = null

    override fun parseManifest(manifestPath: String) {
        val file = File(manifestPath)

        val parsedIssue = manifestAdapter.fromJson(file.readText())
            ?.apply {
                // Throws when the manifest path has no parent component, such as a bare file name.
                directoryPath = file.parent!!
                Logger.logVerbose("Article manifest parsed. Article count  = ${articleIdList.size}")
            }

        issue = parsedIssue
    }

    override fun parseArticle(articleJsonPath: String) {
        val currentIssue = issue ?: return

        val articleJsonFile = File(articleJsonPath)
        val inputStream = FileInputStream(articleJsonFile)

        val parentFile = File(articleJsonPath).parentFile!!
        val articleDirPath = parentFile.name

        // Only the last directory name is matched. For .../a12/article.json the id is a12, and its
        // index in the list becomes the position. An id that is not in the list closes the stream
        // and skips the article.
        val position = currentIssue.articleIdList.indexOf(articleDirPath).takeIf { it >= 0 }
            ?: run {
                inputStream.close()
                return
            }

        val baseDir = parentFile.absolutePath

        val article = inputStream.bufferedReader()
            .use { it.readText() }
            .let { articlesAdapter.fromJson(it) }
            ?.copy(
                directoryPath = baseDir,
                articleIndex = position
            )

        article?.let {
            val pathRebaser = WidgetPathRebaser(baseDir)

            val updatedPages = it.pages.mapIndexed { index, page ->
                val pagePosition = NorlatorPosition(articlePosition = position, pagePosition = index)

                page.copy(
                    directoryPath = baseDir,
                    widgets = page.widgets.map { pathRebaser(it, pagePosition) },
                    thumbnail = page.thumbnail.asFilenameInDirectory(baseDir),
                    articleIndex = position,
                    pageIndex = index
                )
            }

            val returnValue = it.copy(pages = updatedPages)

            currentIssue.addArticle(returnValue)

            Logger.logVerbose("Article parsed ${returnValue.title.toString()}")
        }
    }
}
