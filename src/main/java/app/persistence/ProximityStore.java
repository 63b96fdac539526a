/*
 * Keeps string and boolean values encrypted in one private SharedPreferences file. The constructor
 * reads a random salt from that file, or creates and stores one on first use, then builds an
 * AesEncryptor from a fixed secret and that salt. Every put encrypts the text and stores it as
 * Base64. Every get reverses that, returning null or the caller's default when the key is absent
 * or decryption fails.
 */
package app.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.crypto.AesEncryptor;
import app.logging.Logger2;

/**
 * Key-value store for storing/retrieving data in encrypted form.
 * Encryption uses a fixed secret and a stored random salt.
 */
public final class ProximityStore {
    
    public final Logger2 logger;
    public final Context context;
    public final String preferencesName;
    /**
     * Preferences key that holds the salt; it equals the file name, so a value stored under this
     * same key through putString would replace the salt.
     */
    public final String key;
    public final String encryptionKey;
    public final String dateFormatPattern;

    /**
     * Built once in the constructor and shared by every read and write.
     */
    public AesEncryptor cipher;
    /**
     * Formatter for dateFormatPattern, created in the constructor with the US locale.
     */
    public DateFormat dateFormat;
    
    public ProximityStore(
            @NonNull Logger2 logger,
            @NonNull Context context) {
        this.logger = logger;
        this.context = context;
        this.preferencesName = "WelnevoProximityStore";
        this.key = "WelnevoProximityStore";
        this.encryptionKey = "YOUR_ENCRYPTION_SECRET";
        this.dateFormatPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        // The salt is kept unencrypted in the same preferences file
        SharedPreferences prefs = context.getSharedPreferences(
                this.preferencesName,
                Context.MODE_PRIVATE);
        String salt = null;
        if (prefs != null) {
            salt = prefs.getString(this.key, null);
        }

        // On first use, 16 random bytes from SecureRandom become the hex salt, saved with apply so
        // later instances reuse it.
        if (salt == null) {
            byte[] keyBytes = new byte[16];
            new SecureRandom().nextBytes(keyBytes);

            salt = AesEncryptor.Companion.toHex(keyBytes);
            SharedPreferences saltPrefs = context.getSharedPreferences(
                    this.preferencesName,
                    Context.MODE_PRIVATE);
            if (saltPrefs != null) {
                SharedPreferences.Editor editor = saltPrefs.edit();
                if (editor != null) {
                    editor.putString(this.key, salt).apply();
                }
            }
        }

        cipher = new AesEncryptor(logger, encryptionKey, salt);

        dateFormat = new SimpleDateFormat(
                dateFormatPattern, Locale.US
        );
        dateFormat.setTimeZone(
                TimeZone.getTimeZone("Zulu")
        );
    }

    /**
     * Retrieves a boolean from the store.
     */
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        String textValue = readEncrypted(key);
        // parseBoolean gives true only for "true" ignoring case, so a decrypted value of any other
        // text reads as false, not as the default.
        return textValue != null ? Boolean.parseBoolean(textValue) : defaultValue;
    }

    /**
     * Retrieves a String from the store.
     */
    public String getString(@NonNull String key) {
        // Null when the key is absent or decryption fails.
        String textValue = readEncrypted(key);
        return textValue;
    }

    /**
     * Retrieves a String from the store, or the default value if none is stored.
     */
    @NonNull
    public String getStringOrDefault(
            @NonNull String key,
            @NonNull String defaultValue) {
        String textValue = readEncrypted(key);
        return textValue != null ? textValue : defaultValue;
    }

    /**
     * Decodes the stored Base64 text and decrypts it; any exception is logged with the key and
     * turns into null, so a damaged entry reads like a missing one.
     */
    @Nullable
    public final String readEncrypted(@NonNull String key) {
        String decrypted = null;

        SharedPreferences prefs = context.getSharedPreferences(
                this.preferencesName,
                Context.MODE_PRIVATE);
        if (prefs != null) {
            try {
                String encryptedBase64 = prefs.getString(key, null);
                if (encryptedBase64 != null) {
                    byte[] encrypted = Base64.decode(
                            encryptedBase64,
                            Base64.DEFAULT);
                    decrypted = this.cipher.decrypt(encrypted);
                }
            } catch (Exception ex) {
                logger.logErrorWithMessage(ex, "Unable to retrieve value with key " + key);
            }
        }
        return decrypted;
    }

    /**
     * Stores a boolean into the store.
     */
    public void putBoolean(@NonNull String key, boolean value) {
        // Stored as "true" or "false", which getBoolean parses back.
        String textValue = Boolean.toString(value);
        writeEncrypted(key, textValue);
    }
    
    /**
     * Stores a String to the store.
     */
    public void putString(@NonNull String key, @NonNull String value) {
        writeEncrypted(key, value);
    }

    /**
     * Encrypts, Base64-encodes and queues the write with apply, so the disk write happens
     * asynchronously; if encryption throws, the old value stays and the error is logged.
     */
    public final void writeEncrypted(@NonNull String key, @NonNull String value) {
        SharedPreferences prefs = context.getSharedPreferences(
                this.preferencesName,
                Context.MODE_PRIVATE);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                try {
                    byte[] encrypted = this.cipher.encrypt(value);
                    String encryptedBase64 = Base64.encodeToString(encrypted, Base64.DEFAULT);
                    editor.putString(key, encryptedBase64).apply();
                } catch (Exception ex) {
                    logger.logErrorWithMessage(ex, "Unable to store value with key " + key);
                }
            }
        }
    }
}
