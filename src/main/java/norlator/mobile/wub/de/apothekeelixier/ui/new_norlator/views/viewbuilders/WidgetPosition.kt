package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.PositionInfo
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.utils.Logger.logVerbose

/**
 * Returns true if this widget is on the previous article at the page given by positionLeft, or
 * on the next article at the page given by positionRight
 */
fun NorlatorScreenWidget.isArticleNeighbour(positionInfo: PositionInfo): Boolean =
    (position.articlePosition == positionInfo.currentPosition.articlePosition - 1 && position.pagePosition == positionInfo.positionLeft) ||
            (position.articlePosition == positionInfo.currentPosition.articlePosition + 1 &&
                    position.pagePosition == positionInfo.positionRight)

/**
 * Returns true if this model's position is either previous or the next page to the given position
 */
fun NorlatorScreenWidget.isPageNeighbour(positionInfo: PositionInfo): Boolean =
    (position.articlePosition == positionInfo.currentPosition.articlePosition
            && ((position.pagePosition == positionInfo.currentPosition.pagePosition - 1) ||
            (position.pagePosition == positionInfo.currentPosition.pagePosition + 1)))

/**
 * Compares positions with equals, so article and page must both match. For article 3, page 2, the
 * checks below load pages 1 to 3 of article 3, plus positionLeft of article 2 and positionRight of
 * article 4.
 */
fun NorlatorScreenWidget.isSamePage(positionInfo: PositionInfo): Boolean =
    positionInfo.currentPosition == position

/**
 * Returns true if widget should be loaded for the given position info.
 */
fun NorlatorScreenWidget.shouldLoadWidget(posInfo: PositionInfo): Boolean =
    (isSamePage(posInfo) || isPageNeighbour(posInfo) || isArticleNeighbour(posInfo)).apply {
        // apply returns the boolean unchanged, so logging never alters the result, and only
        // widgets that load are logged.
        if (this)
            logVerbose("Loading $kind to article/page  ${position.articlePosition}/${position.pagePosition}")
    }
