/*
 * A use case called with a saved Bundle that returns a Boolean.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.os.Bundle

interface RestoreNorlatorIssueStateUseCase {
    operator fun invoke(savedState: Bundle): Boolean
}
