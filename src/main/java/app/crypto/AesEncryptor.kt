package app.crypto

import app.logging.Logger2
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Derives a 32-byte AES key as SHA-256 of key2's bytes followed by key1's bytes, both in the
 * default charset. If derivation fails, key stays null and encrypt and decrypt throw
 * GeneralSecurityException.
 */
internal class AesEncryptor(private val logger: Logger2, key1: String, key2: String) {
    private val IV_LENGTH = 16
    private val instanceKey: ByteArray?

    init {
        instanceKey = try {
            val key1Bytes = key1.toByteArray()
            val key2Bytes = key2.toByteArray()
            val hashBytes = ByteArray(key2Bytes.size + key1Bytes.size)

            System.arraycopy(key2Bytes, 0, hashBytes, 0, key2Bytes.size)
            System.arraycopy(key1Bytes, 0, hashBytes, key2Bytes.size, key1Bytes.size)
            var keyValueDigest = try {
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(hashBytes)
                digest.digest()
            } catch (e: NoSuchAlgorithmException) {
                sharedLogger?.logErrorWithMessage(e, "Error getting SHA 256 digest")
                null
            }

            if (keyValueDigest != null) {
                // the 32 bytes of the digest become the key
                val key = ByteArray(32)
                System.arraycopy(keyValueDigest, 0, key, 0, 32)
                key
            } else {
                null
            }
        }  catch (e: Throwable) {
            logger.logErrorWithMessage(e, "Error getting crypto key")
            null
        }
        key = instanceKey

        // Only the first logger is kept. During the first construction sharedLogger is still null,
        // so a digest failure then goes unlogged.
        if (sharedLogger == null) {
            sharedLogger = logger
        }
    }

    /**
     * Encrypt a string using AES. Prepends the string with some constant characters to allow decrypting without
     * using a header with the length
     */
    @Throws(
        IOException::class,
        GeneralSecurityException::class
    )
    fun encrypt(plainText: String): ByteArray {
        // Characters up to ' ' are trimmed at both ends, and decrypt trims again, so such edge
        // characters never round-trip.
        val data = plainText.trim { it <= ' ' }.toByteArray(charset("UTF-8"))

        // join the bytes of the prefix and the actual data, so we can remove to know where to start
        // reading when decrypting
        val dataFixed = ByteArray(PREFIX.size + data.size)
        System.arraycopy(PREFIX, 0, dataFixed, 0, PREFIX.size)
        System.arraycopy(data, 0, dataFixed, PREFIX.size, data.size)


        // encrypt
        val skeySpec = SecretKeySpec(instanceKey ?: throw GeneralSecurityException(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // A fresh random IV per call makes equal plaintexts encrypt differently.
        val iv = ByteArray(IV_LENGTH)
        val random = SecureRandom()
        random.nextBytes(iv)

        // the IV goes first, so one array holds everything
        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec)
        val encrypted = cipher.doFinal(dataFixed)
        // copyOf extends the IV to full length, giving IV(16) + ciphertext. Example: 5 ASCII chars
        // plus the 4-byte prefix is 9 bytes, padded to 16, so the output is 32 bytes.
        val result = iv.copyOf(encrypted.size + IV_LENGTH)


        // append the encrypted data after the IV
        System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.size)
        return result
    }

    /**
     * Decrypts data encrypted with AES and removes header prefix
     */
    @Throws(
        GeneralSecurityException::class,
        IOException::class
    )
    fun decrypt(encrypted: ByteArray): String {
        val skeySpec = SecretKeySpec(
            instanceKey ?: throw GeneralSecurityException(),
            "AES"
        )
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

        // extract IV, it is first
        val iv = encrypted.copyOfRange(0, IV_LENGTH)
        val data = encrypted.copyOfRange(IV_LENGTH, encrypted.size)

        // decrypt, then check and remove the prefix
        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec)
        val decrypted = cipher.doFinal(data)
        var prefixOk = false
        // At least the prefix bytes are required, so an encrypted empty string decrypts to an
        // empty string.
        if (decrypted.size >= PREFIX.size) {
            prefixOk = true
            for (i in PREFIX.indices) {
                if (decrypted[i] != PREFIX[i]) {
                    prefixOk = false
                    break
                }
            }
        }
        if (!prefixOk) {
            throw IOException("Invalid prefix")
        }
        val dataWithOutPrefix = ByteArray(decrypted.size - PREFIX.size)
        System.arraycopy(decrypted, PREFIX.size, dataWithOutPrefix, 0, dataWithOutPrefix.size)

        val plainText = String(dataWithOutPrefix).trim { it <= ' ' }
        return plainText
    }

    companion object {
        /**
         * Held in the companion; holds the key of the most recently constructed instance.
         */
        var key: ByteArray? = null
        /**
         * Checked after decryption, so a wrong key that still yields valid padding is rejected.
         */
        val PREFIX = byteArrayOf(
            241.toByte(),
            250.toByte(),
            90,
            103
        )

        var sharedLogger: Logger2? = null

        fun sha256Hex(str: String): String {
            val bytes = str.toByteArray()
            val md = MessageDigest.getInstance("SHA-256")
            val digest = md.digest(bytes)
            return toHex(digest)
        }

        /**
         * Two lowercase hex digits per byte; a 32-byte SHA-256 digest gives 64 characters.
         */
        fun toHex(byteArray: ByteArray): String {
            val hexStringBuilder = StringBuilder()
            for (i in byteArray.indices) {
                hexStringBuilder.append(String.format("%02x", byteArray[i]))
            }
            return hexStringBuilder.toString()
        }
    }
}
