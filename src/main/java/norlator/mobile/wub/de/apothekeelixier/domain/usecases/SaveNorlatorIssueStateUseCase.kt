/*
 * A use case called with the outgoing Bundle to write state into.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.os.Bundle

interface SaveNorlatorIssueStateUseCase {
    operator fun invoke(outState: Bundle)
}
