/*
 * Converts an Instant into a ZonedDateTime at the given zone.
 */
package unnamed

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Silences the warning about inlining without lambda parameters.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Instant.inZone(
    zone : ZoneId
) : ZonedDateTime =
    ZonedDateTime.ofInstant(this, zone)
