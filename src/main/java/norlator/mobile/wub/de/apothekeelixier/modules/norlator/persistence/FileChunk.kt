/*
 * Carries one piece of a download: bytes, valid length, stream total.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.persistence

data class FileChunk(
    val chunk: ByteArray,
    val size: Int,
    val total: Int
)
