/*
 * Builds a fetch session that parses manifest files as they arrive. Each emitted entry is split
 * into its file and file type. Manifests and article manifests are handed to the shared issue
 * creator by path, and every other file type is ignored. The class is open so subclasses can fix
 * which creator is used.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorFile.FileType
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.IssueCreator
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.FetchSession
import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logDebugException
import java.io.IOException

open class IssueCreatorBase(
    private val issueCreator: IssueCreator<*>
) {

    fun createFetchSession(): FetchSession {
        return FetchSession().doOnNext { (file, _, fileType) ->
            when (fileType) {
                FileType.MANIFEST -> {
                    // An IOException is only logged, so one bad manifest does not stop the
                    // handling of later entries; other exception types are not caught here.
                    try {
                        issueCreator.parseManifest(file.path)
                    } catch (e: IOException) {
                        logDebugException("Something wrong with manifest parsing ", e)
                    }

                }
                FileType.ARTICLE_MANIFEST -> {
                    try {
                        issueCreator.parseArticle(file.path)
                    } catch (e: IOException) {
                        logDebugException("Something wrong with article parsing ", e)
                    }

                }
                else -> {
                }
            }
        }
    }
}
