package norlator.mobile.apothekeelixier.ui.commons

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.NorlatorAudioService

/**
 * The audio service's playback state for the track at path (null while nothing was requested).
 */
data class AudioStateEvent(val state: NorlatorAudioService.PlaybackState, val path: String?)
