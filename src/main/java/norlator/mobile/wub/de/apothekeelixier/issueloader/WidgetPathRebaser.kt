/*
 * Rewrites the file references of a parsed widget so they point inside one article's directory,
 * and stamps the widget with its article and page position. IssueFileParser builds one instance
 * per article with that article's absolute directory. It calls the instance as a function once per
 * widget and keeps the returned copy in place of the original.
 */
package norlator.mobile.wub.de.apothekeelixier.issueloader

import norlator.mobile.wub.de.apothekeelixier.commons.asFilenameInDirectory
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.NorlatorPosition
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorAnimationWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorAudioWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorGalleryWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorHtmlPageWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorImageScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorLinkWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorPopoverWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorVideoWidget

// Resolves a widget's file paths against the article directory and assigns its position.
class WidgetPathRebaser(private val baseDirPath: String) : (NorlatorScreenWidget, NorlatorPosition) -> NorlatorScreenWidget {

    /**
     * Dispatches on the concrete widget type. Popover, image, audio, HTML and animation widgets
     * rebase their single path. A gallery rebases every entry in paths. A video rebases its media,
     * preview image and play button paths. A link widget only receives the position. Any other
     * widget type is returned as it came, with no position assigned. If one of these types extends
     * another, the first matching branch wins.
     */
    override fun invoke(incoming: NorlatorScreenWidget, position: NorlatorPosition) = when (incoming) {
        is NorlatorPopoverWidget ->
            incoming.copy(
                position = position,
                path = incoming.path.asFilenameInDirectory(baseDirPath)
            )
        is NorlatorGalleryWidget ->
            incoming.copy(
                position = position,
                paths = incoming.paths.map { it.asFilenameInDirectory(baseDirPath) }
            )
        is NorlatorVideoWidget ->
            incoming.copy(
                position = position,
                path = incoming.path.asFilenameInDirectory(baseDirPath),
                previewImagePath = incoming.previewImagePath.asFilenameInDirectory(baseDirPath),
                playButtonImagePath = incoming.playButtonImagePath.asFilenameInDirectory(baseDirPath)
            )
        is NorlatorImageScreenWidget ->
            incoming.copy(
                position = position,
                path = incoming.path.asFilenameInDirectory(baseDirPath)
            )
        is NorlatorAudioWidget ->
            incoming.copy(
                position = position,
                path = incoming.path.asFilenameInDirectory(baseDirPath)
            )
        is NorlatorHtmlPageWidget ->
            incoming.copy(
                position = position,
                path = incoming.path.asFilenameInDirectory(baseDirPath)
            )
        is NorlatorAnimationWidget ->
            incoming.copy(
                position = position,
                path = incoming.path.asFilenameInDirectory(baseDirPath)
            )
        is NorlatorLinkWidget -> incoming.copy(position = position)
        else -> incoming
    }
}
