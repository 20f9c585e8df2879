/*
 * Collapses the hit-test colours and close-button colours of both widget models into one enum. The
 * hit-test mappers return CLEAR only for a CLEAR input and BLACK for everything else, null
 * included. The close-button mappers return WHITE only for a WHITE input and BLACK otherwise. So a
 * hit-test result is never WHITE, and a close-button result is never CLEAR.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.popover

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Popover
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.OverlayColor
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.ScreenColor

enum class PopoverColor {
    BLACK,
    WHITE,
    CLEAR;

    companion object {
        fun fromHitTestColor(color: Popover.HitTestColor?): PopoverColor {
            return when (color) {
                Popover.HitTestColor.CLEAR -> CLEAR
                else -> BLACK
            }
        }

        @Suppress("DEPRECATION")
        fun fromLegacyHitTestColor(color: OverlayColor?): PopoverColor {
            return when (color) {
                OverlayColor.CLEAR -> CLEAR
                else -> BLACK
            }
        }

        fun fromCloseButtonColor(color: Popover.CloseButtonColor?): PopoverColor {
            return when (color) {
                Popover.CloseButtonColor.WHITE -> WHITE
                else -> BLACK
            }
        }

        @Suppress("DEPRECATION")
        fun fromLegacyColor(color: ScreenColor?): PopoverColor {
            return when (color) {
                ScreenColor.WHITE -> WHITE
                else -> BLACK
            }
        }
    }
}
