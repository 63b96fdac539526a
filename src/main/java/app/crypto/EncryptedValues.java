/*
 * Holds a fixed list of Base64 values and decrypts all of them once, at construction. The first
 * list entry, Base64-decoded and read as UTF-8, is one key, and the constructor argument, decoded
 * the same way, is the other. AesEncryptor gets both keys plus the logger and decrypts every later
 * entry into decryptedValues.
 */
package app.crypto;

import android.util.Base64;

import app.logging.Logger2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedValues {
    public final String[] encodedValues;
    public final ArrayList<String> decryptedValues;
    public final Logger2 logger;

    /**
     * The second key arrives as Base64 text and is read as UTF-8 after decoding; a null argument
     * throws before anything is decoded.
     */
    public EncryptedValues(Logger2 logger, String secondKey) throws GeneralSecurityException, IOException {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(secondKey, "k2");
        this.logger = logger;
        this.encodedValues = new String[]{"R3NkZkpIUGRuMzI4NDcwMjM5MG93ZQ==", "7TlZipkykctL0y72UCPcfOPXARtCeeo25Nydtglc1eRQgU5i2Eb5lzBCCi04lFHutqEyiVVTOPGmjWTvjex+RfgtVOtlfd74aiSjKxELr2g=", "nantB6rLZ1YoZz/MhrY7QhA6z9s6iyFHMfx7nUVta4cJzRNpOTvLJ8ou45lVY+U2mjYsE0o5QYzJG2EKQq2329KMJe9Gjr4fYttvOZa/C3w=", "Nv23iku/Sw1tYwuYSLfYFzcDd533E4zKk5MVbhaUq3nKRk8cI2Nc3FBIudYb0e7R", "lJffU5ky/jpgIxXIgLpkAHIxP2fyPyfLzOitFyhu5QBgfDLAv1cYD8dInBysPcDzF9s1Vnt28pJamLtShdCtDg==", "lJffU5ky/jpgIxXIgLpkAHIxP2fyPyfLzOitFyhu5QBgfDLAv1cYD8dInBysPcDzF9s1Vnt28pJamLtShdCtDg==", "sbd6WxPAp5J8ZpUpfGofHtBBMGKbRYBPl0J2i9ESBwKEttRWEuoQgdSVU7NZiBavwyZnaHL0rbOpKMI2iUBhQg==", "sbd6WxPAp5J8ZpUpfGofHp7r/+HpNgn4u4r+tU86Ge665EgZDun3J75Vs22/QRmqFLUrlanufYn1v4uhN9Km3A==", "axDfBOGhK9txECC+sSzpztZP0EqsnNqdWmYK8LYz45XR4uSkjLirrGm+ZZTGxceAS8k5LNPgb0NOmgd+l/BkvA=="};
        this.decryptedValues = new ArrayList<>();
        // The first entry is the first key; the remaining entries are decrypted with both keys
        byte[] firstKeyBytes = Base64.decode(this.encodedValues[0], 0);
        Intrinsics.checkNotNullExpressionValue(firstKeyBytes, "Base64.decode(k1, Base64.DEFAULT)");
        Charset firstKeyCharset = kotlin.text.Charsets.UTF_8;
        String firstKey = new String(firstKeyBytes, firstKeyCharset);
        byte[] secondKeyBytes = Base64.decode(secondKey, 0);
        Intrinsics.checkNotNullExpressionValue(secondKeyBytes, "Base64.decode(k2, Base64.DEFAULT)");
        Charset secondKeyCharset = kotlin.text.Charsets.UTF_8;
        AesEncryptor aesEncryptor = new AesEncryptor(this.logger, firstKey, new String(secondKeyBytes, secondKeyCharset));
        int length = this.encodedValues.length;
        // Starting at index 1 skips the key entry, so decryptedValues.get(i - 1) matches
        // encodedValues[i], and the list ends with eight values for the nine entries.
        for (int i = 1; i < length; i++) {
            byte[] valueBytes = Base64.decode(this.encodedValues[i], 0);
            Intrinsics.checkNotNullExpressionValue(valueBytes, "valueBytes");
            // Any exception from decoding or decrypting leaves the constructor, so no object is
            // built with a partly filled list.
            this.decryptedValues.add(aesEncryptor.decrypt(valueBytes));
        }
    }
}
