/*
 * Extension that deletes the receiver directory by delegating to FileUtils.deleteDirectory.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import java.io.File

fun File.deleteDirectory() = FileUtils.deleteDirectory(this)
