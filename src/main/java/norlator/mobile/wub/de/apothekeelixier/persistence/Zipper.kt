/*
 * Builds zip archives from regular files and extracts them. compress writes the entries, flushes,
 * hashes the written file through computeDigest and appends the 20 SHA-1 bytes after the zip data;
 * checkDigest hashes all but those last 20 bytes and compares them. Both digest methods reset one
 * shared MessageDigest, so calls on one Zipper must not overlap.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import org.apache.commons.io.IOUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Simple class for extracting and creating zip files.
 */
class Zipper {
	private val mDigest: MessageDigest
	private val bufferSize = 1024

	/**
	 * Hashes the whole file in 1024-byte chunks; compress calls it while its streams are open, so
	 * only bytes already flushed to disk count.
	 */
	private fun computeDigest(file: File): ByteArray {

		mDigest.reset()
		val buffer = ByteArray(bufferSize)
		var bis: BufferedInputStream? = null
		try {

			bis = BufferedInputStream(FileInputStream(file))
			var len: Int = bis.read(buffer, 0, bufferSize)
			while (len != -1) {

				if (len != 0)
					mDigest.update(buffer, 0, len)
				len = bis.read(buffer, 0, bufferSize)
			}

		} finally {
			IOUtils.closeQuietly(bis)
		}
		return mDigest.digest()
	}

	private fun ensureDirectory(file: File) {
		if (!file.exists()) {
			file.mkdir()
		}
	}

	@Throws(IOException::class)
	fun checkDigest(file: File): Boolean {

		// Bytes covered by the digest; a 1050-byte file gives 1030, read as 1024 and then 6.
		var length = file.length() - DIGEST_LENGTH
		mDigest.reset()
		val buffer = ByteArray(bufferSize)
		var dis: BufferedInputStream? = null
		try {

			dis = BufferedInputStream(FileInputStream(file))
			// Each read is capped at the bytes still to hash, so the stored digest is never
			// consumed here.
			var len: Int = dis.read(buffer, 0, Math.min(length, bufferSize.toLong()).toInt())
			while (length > 0 && len != -1) {

				length -= len.toLong()
				mDigest.update(buffer, 0, len)
				len = dis.read(buffer, 0, Math.min(length, bufferSize.toLong()).toInt())
			}

			val fileDigest = mDigest.digest()
			val expectedDigest = ByteArray(DIGEST_LENGTH)
			// The stream now sits at the trailing digest; readFully throws if fewer than 20 bytes
			// remain.
			IOUtils.readFully(dis, expectedDigest)
			return Arrays.equals(fileDigest, expectedDigest)

		} finally {
			IOUtils.closeQuietly(dis)
		}
	}

	@Throws(IOException::class)
	fun compress(zipFile: File, vararg files: File) {

		for (file in files) {
			require(file.isFile) { "Incorrect file or directory" }
		}

		var bis: BufferedInputStream? = null
		var bos: BufferedOutputStream? = null
		var zos: ZipOutputStream? = null
		try {

			bos = BufferedOutputStream(FileOutputStream(zipFile))
			zos = ZipOutputStream(bos)

			for (file in files) {

				bis = BufferedInputStream(FileInputStream(file))
				// Entries use the file name only, so two inputs with one name clash and
				// ZipOutputStream rejects the second.
				zos.putNextEntry(ZipEntry(file.name))
				IOUtils.copy(bis, zos)
				zos.closeEntry()
				bis.close()
			}

			zos.finish()
			// All zip bytes must reach the file before computeDigest reads it back, or the digest
			// would miss buffered data.
			zos.flush()
			bos.write(computeDigest(zipFile))

		} finally {
			IOUtils.closeQuietly(zos)
			IOUtils.closeQuietly(bos)
			IOUtils.closeQuietly(bis)
		}
	}

	@Throws(IOException::class)
	fun extract(zipFile: File, dir: File): List<File> {

		require(zipFile.isFile && dir.isDirectory) { "Incorrect file or directory" }

		val extractedFiles = ArrayList<File>()
		var zis: ZipInputStream? = null
		var bos: BufferedOutputStream? = null
		try {

			zis = ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))
			var entry: ZipEntry?
			while (true) {
				entry = zis.nextEntry
				if (entry == null) {
					break
				}
				// An entry named ../x resolves outside dir and is refused below; the added
				// separator also rejects sibling folders whose names start with dir's name.
				val outputFile = File(dir, entry!!.name)
				// entries must stay inside the target directory
				if (!outputFile.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
					throw IOException("Zip entry is outside of the target directory")
				}
				// Directory entries are created but not returned.
				if (entry!!.isDirectory) {
					outputFile.mkdirs()
					continue
				}
				ensureDirectory(outputFile.parentFile)
				bos = BufferedOutputStream(FileOutputStream(outputFile))
				IOUtils.copy(zis, bos)
				bos!!.close()
				extractedFiles.add(outputFile)
			}

		} finally {
			IOUtils.closeQuietly(zis)
			IOUtils.closeQuietly(bos)
		}

		return extractedFiles
	}


	companion object {
		private val DIGEST_ALGORITHM = "SHA1"
		private val DIGEST_LENGTH = 20
	}

	init {
		try {
			mDigest = MessageDigest.getInstance(DIGEST_ALGORITHM)
		} catch (e: NoSuchAlgorithmException) {
			// Raised as an Error because nothing in the class works without SHA-1.
			throw Error("Device does not support required digest algorithm", e)
		}

	}
}
