/*
 * Lists what a fetch session reports: its start, manifests, finished articles and files, its end,
 * or an error; as a sealed class, a when over it can cover every case without else.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorFile

sealed class FetchSessionStatus {
    object Started : FetchSessionStatus()
    data class IssueManifest(val elixirFile: NorlatorFile) : FetchSessionStatus()
    data class ArticleIssueManifest(val elixirFile: NorlatorFile) : FetchSessionStatus()
    data class ArticleComplete(val elixirFile: NorlatorFile) : FetchSessionStatus()
    data class IssueFile(val elixirFile: NorlatorFile) : FetchSessionStatus()
    object Done : FetchSessionStatus()
    data class Error(val error: Throwable) : FetchSessionStatus()
}
