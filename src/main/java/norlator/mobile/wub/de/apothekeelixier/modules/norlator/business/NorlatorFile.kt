package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business

import java.io.File

/**
 * A file of an issue as it arrives from the archive or the cache: the issue manifest, an article
 * manifest or any other file. The label is the name of the directory holding it, which for an
 * article's files is the article id.
 */
data class NorlatorFile(val file: File, val label: String, val fileType: FileType) {

    constructor(file: File) : this(file, file.parentFile?.name ?: "", typeOf(file))

    enum class FileType {
        MANIFEST, ARTICLE_MANIFEST, FILE
    }

    companion object {
        const val MANIFEST_NAME = "manifest.json"
        const val ARTICLE_MANIFEST_NAME = "article.json"

        private fun typeOf(file: File) = when (file.name) {
            MANIFEST_NAME -> FileType.MANIFEST
            ARTICLE_MANIFEST_NAME -> FileType.ARTICLE_MANIFEST
            else -> FileType.FILE
        }
    }
}
