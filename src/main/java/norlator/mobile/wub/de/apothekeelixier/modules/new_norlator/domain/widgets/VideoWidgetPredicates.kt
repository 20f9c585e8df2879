/*
 * Derives video display modes from widget flags, treating blank image paths as absent.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

fun NorlatorVideoWidget.isButtonToPlayInFullScreen() = isFullscreen && playButtonImagePath.isNotBlank()

fun NorlatorVideoWidget.isVideoViewWithPreview() = previewImagePath.isNotBlank()
