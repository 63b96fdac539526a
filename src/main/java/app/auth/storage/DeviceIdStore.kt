/*
 * Gives each install a stable device id and builds an `AesCipher` from a fixed seed and that id,
 * plus a UTC timestamp formatter. The constructor does all the work: it reads the id from private
 * shared preferences and creates and saves a random one when none exists.
 */
package app.auth.storage;

import android.content.Context;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.crypto2.AesCipher;
import app.crypto.AesEncryptor;

class DeviceIdStore(
    context: Context
) {
    val context: Context = context
    val prefsName = "CSDKStore"
    val prefsKey = "CSDKStore"
    val seed = "CIPHER_SEED_PLACEHOLDER"

    val dateFormatPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    var encryption: AesCipher
    var dateFormat: DateFormat

    init {
        // `prefsName` and `prefsKey` hold the same string, which serves as both file name and
        // entry name; a missing entry yields null.
        var deviceId: String? = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)?.getString(prefsKey, null)
        if (deviceId == null) {
            // 16 bytes from a cryptographically secure generator, stored as hex
            val bytes = ByteArray(16).also { SecureRandom().nextBytes(it) }
            deviceId = AesEncryptor.toHex(bytes)
            // Saving the id means later instances read it back instead of generating a new one.
            savePreferenceString(prefsKey, deviceId)
        }
        encryption = AesCipher(seed, deviceId)
        dateFormat = SimpleDateFormat(dateFormatPattern, Locale.US)
        // "Zulu" names UTC, which matches the literal Z at the end of the pattern.
        dateFormat.timeZone = TimeZone.getTimeZone("Zulu")
    }

    private fun savePreferenceString(key: String, value: String) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)?.edit()?.putString(key, value)?.apply()
    }
}
