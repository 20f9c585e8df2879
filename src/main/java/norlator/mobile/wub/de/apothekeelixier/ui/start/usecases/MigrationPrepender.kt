package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases

import norlator.mobile.wub.de.apothekeelixier.splash.state.SplashState
import io.reactivex.functions.Function
import java.util.Deque

// Puts the migration state in front of the collected states when a migration is needed
class MigrationPrepender(
    private val listSoFar: Deque<SplashState>
): Function<Boolean, Deque<SplashState>> {

    /**
     * Mutates and returns the given deque; nothing is added when no migration is needed.
     */
    override fun apply(needsMigration: Boolean) = listSoFar.apply {
        if (needsMigration) {
            addFirst(SplashState.Unavailable)
        }
    }
}
