/*
 * Encrypts a file into a stream and decrypts a stream into a file with AES/CBC/PKCS5Padding, using
 * a key derived from a password. Both directions derive the key and build the IV from the same
 * fixed salt bytes, so output of encryptFile can be read back by decryptFile only with the same
 * password. Crypto setup failures are rethrown as java.lang.Error, and both methods close their
 * streams, including the caller's, in finally.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence

import org.apache.commons.io.IOUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec

class FileEncrypter {

    /**
     * Used both as the PBKDF2 salt and as the IV; AES/CBC needs a 16-byte IV, so changing this
     * array's length makes cipher.init fail, and changing its content makes existing files
     * undecryptable.
     */
    private val salt = "SALT_PLACEHOLDER".toByteArray()

    fun decryptFile(password: String, src: InputStream, dst: File) {
        var inputStreamDecrypted: CipherInputStream? = null
        var outputStream: BufferedOutputStream? = null
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, generateKey(password), IvParameterSpec(salt))
            inputStreamDecrypted = CipherInputStream(src.buffered(), cipher)
            outputStream = FileOutputStream(dst).buffered()
            inputStreamDecrypted.copyTo(outputStream)
        } catch (e: InvalidKeyException) {
            throw Error("Unsupported key used", e)
        } catch (e: NoSuchAlgorithmException) {
            throw Error("Unsupported algorithm used", e)
        } catch (e: NoSuchPaddingException) {
            throw Error("Unsupported padding used", e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw Error("Unsupported parameter", e)
        } finally {
            // Closing the cipher stream also closes the wrapped src stream supplied by the caller;
            // exceptions not caught above, such as I/O failures, propagate unchanged.
            IOUtils.closeQuietly(inputStreamDecrypted)
            IOUtils.closeQuietly(outputStream)
        }
    }

    fun encryptFile(password:String, src: File, dst: OutputStream) {
        var inputStream: BufferedInputStream? = null
        var cipherOutputStream: CipherOutputStream? = null
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, generateKey(password), IvParameterSpec(salt))

            inputStream = FileInputStream(src).buffered()
            cipherOutputStream = CipherOutputStream(dst.buffered(), cipher)
            inputStream.copyTo(cipherOutputStream)
        } catch (e: InvalidKeyException) {
            throw Error("Unsupported key used", e)
        } catch (e: NoSuchAlgorithmException) {
            throw Error("Unsupported algorithm used", e)
        } catch (e: NoSuchPaddingException) {
            throw Error("Unsupported padding used", e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw Error("Unsupported parameter", e)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Error(e)
        } finally {
            IOUtils.closeQuietly(inputStream)
            // Closing the CipherOutputStream writes the final padded block and closes dst; without
            // it the output would be truncated.
            IOUtils.closeQuietly(cipherOutputStream)
        }
    }

    /**
     * With a fixed salt and a single iteration, the same password always derives the same 128-bit
     * key, which decryptFile relies on to reproduce the key used by encryptFile.
     */
    fun generateKey(password: String): SecretKey {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                    PBEKeySpec(password.toCharArray(), salt,
                            1, 128))
        } catch (e: NoSuchAlgorithmException) {
            throw Error("Unsupported algorithm used", e)
        } catch (e: InvalidKeySpecException) {
            throw Error("Unsupported parameter", e)
        }
    }
}
