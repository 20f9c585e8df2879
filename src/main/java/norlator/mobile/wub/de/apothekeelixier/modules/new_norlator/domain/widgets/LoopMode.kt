/*
 * Parses loop modes from names in which hyphens stand for underscores.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets

enum class LoopMode {
    PING_PONG, LOOPING, NONE;

    companion object LoopModeCompanion {
        fun fromName(name: String): LoopMode {
            // The match ignores case, so "ping-pong" gives PING_PONG; anything else gives NONE.
            return values().firstOrNull { it.name.replace("_", "-").equals(name, true) } ?: NONE
        }
    }
}
