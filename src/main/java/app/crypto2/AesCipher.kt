/*
 * Encrypts and decrypts strings with AES-256 in CBC mode with PKCS5 padding, using a key derived
 * once in the constructor from two strings. encrypt trims the text, puts PREFIX in front, and
 * returns a random 16-byte IV followed by the ciphertext. decrypt splits that layout, decrypts,
 * checks the prefix and returns the trimmed text. Both throw GeneralSecurityException when key
 * derivation failed.
 */
package app.crypto2

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesCipher(key1: String, key2: String) {

    val ivLength = 16

    private val key: ByteArray?

    init {
        // AES-256 key: SHA-256 over the bytes of key2 followed by key1; stays null on any failure
        key = try {
            // 32 bytes is the full SHA-256 digest length, so the copy takes the whole digest.
            val workingKey = ByteArray(32)
            val key1Bytes = key1.toByteArray(Charsets.UTF_8)
            val key2Bytes = key2.toByteArray(Charsets.UTF_8)
            val md = MessageDigest.getInstance("SHA-256")
            // Order matters: key2's bytes come first, so swapping the constructor arguments yields
            // a different key.
            md.update(key2Bytes + key1Bytes)
            val digest = md.digest()
            System.arraycopy(digest, 0, workingKey, 0, workingKey.size)
            workingKey
        } catch (e: Throwable) {
            null
        }

    }

    @Throws(
        IOException::class,
        GeneralSecurityException::class
    )
    fun encrypt(plainText: String): ByteArray {
        // Characters at or below space are trimmed from both ends, so " hi " decrypts back as
        // "hi".
        val textBytes = plainText.trim { it <= ' ' }.toByteArray(Charsets.UTF_8)

        val data = PREFIX + textBytes
        val cipherKey = key
        if (cipherKey != null) {
            val secureKey = SecretKeySpec(cipherKey, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

            val iv = ByteArray(ivLength)
            // A fresh random IV per call makes the same text encrypt to different bytes each time.
            SecureRandom().nextBytes(iv)

            cipher.init(Cipher.ENCRYPT_MODE, secureKey, IvParameterSpec(iv))
            val encrypted = cipher.doFinal(data)

            // result is the IV followed by the ciphertext
            val result = Arrays.copyOf(iv, iv.size + encrypted.size)
            System.arraycopy(encrypted, 0, result, ivLength, encrypted.size)
            return result
        }
        throw GeneralSecurityException()
    }

    @Throws(
        GeneralSecurityException::class,
        IOException::class
    )
    fun decrypt(encrypted: ByteArray): String {
        var output: ByteArray
        val cipherKey = key
        if (cipherKey != null) {
            val secureKey = SecretKeySpec(cipherKey, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

            // Input shorter than 16 bytes makes Kotlin's copyOfRange throw
            // IndexOutOfBoundsException.
            val iv = encrypted.copyOfRange(0, ivLength)
            val source = Arrays.copyOfRange(encrypted, ivLength, encrypted.size)

            cipher.init(Cipher.DECRYPT_MODE, secureKey, IvParameterSpec(iv))
            // A wrong key or damaged data usually fails padding here with a
            // GeneralSecurityException subtype.
            output = cipher.doFinal(source)
        } else throw GeneralSecurityException()

        // validate input with prefix
        if (output.size >= PREFIX.size) {
            // Output must hold at least the 4 prefix bytes, so an empty text decrypts to "".
            // Every prefix byte is compared without stopping early.
            var valid = true
            for (i in PREFIX.indices) {
                valid = valid and (output[i] == PREFIX[i])
            }

            if (!valid) throw IOException("Invalid prefix")
            val data = Arrays.copyOfRange(output, PREFIX.size, output.size)
            return String(data, Charsets.UTF_8).trim { it <= ' ' }
        } else throw IOException("Invalid prefix")
    }

    companion object {

        /**
         * Not used by instances; each AesCipher keeps its own key.
         */
        var key: ByteArray? = null

        /**
         * Four bytes placed before every plaintext by encrypt and required at the start of every
         * decrypted output.
         */
        val PREFIX = byteArrayOf(0xf1.toByte(), 0xfa.toByte(), 0x5a, 0x67)

    }

}
