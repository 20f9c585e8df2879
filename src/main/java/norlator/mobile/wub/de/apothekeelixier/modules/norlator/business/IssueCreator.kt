package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business

interface IssueCreator<I> {
    var issue: I?

    fun parseManifest(manifestPath: String)

    fun parseArticle(articleJsonPath: String)
}
