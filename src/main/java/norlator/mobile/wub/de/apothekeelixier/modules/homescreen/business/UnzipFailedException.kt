/*
 * Unchecked exception thrown when unpacking a downloaded style fails.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business

import java.io.File

class UnzipFailedException(toRevert: List<File>, message: String) : RuntimeException(message)
