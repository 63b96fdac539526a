/*
 * Robolectric tests of ProximityStore against a real SharedPreferences file named
 * "WelnevoProximityStore". The first test writes through one instance, checks that the raw stored
 * string does not hold the plain value, then reads it back through a fresh instance over the same
 * context. The second test replaces the salt entry kept under the file's own name, after which
 * entries written before can no longer be decrypted, and checks that reads then fall back to null
 * or to the given defaults.
 */
package app.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.logging.DebugLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// These tests drive the app's classes directly, without the app's start (AppStartTest covers it): a plain Application hosts them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProximityStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aValueKeptEncryptedIsReadBackAfterARestart() {
        new ProximityStore(new DebugLogger(), context).putString("favourite", "station 42");

        SharedPreferences prefs = context.getSharedPreferences("WelnevoProximityStore", Context.MODE_PRIVATE);
        // The raw preference value must not contain the plain text, showing the value is stored
        // transformed.
        assertFalse(prefs.getString("favourite", "").contains("station 42"));
        // A new instance over the same context behaves like the app after a restart, reading only
        // what was persisted.
        ProximityStore afterRestart = new ProximityStore(new DebugLogger(), context);
        assertEquals("station 42", afterRestart.getString("favourite"));
        assertEquals("station 42", afterRestart.getStringOrDefault("favourite", "none"));
    }

    @Test
    public void anEntryThatNoLongerDecryptsReadsAsAbsent() {
        new ProximityStore(new DebugLogger(), context).putBoolean("alerts", true);
        // A new random salt stands for another installation's key.
        context.getSharedPreferences("WelnevoProximityStore", Context.MODE_PRIVATE).edit()
                .putString("WelnevoProximityStore", "00112233445566778899aabbccddeeff").commit();

        // Built after the salt entry changed, so it derives a different key from the one used to
        // write "alerts".
        ProximityStore otherKey = new ProximityStore(new DebugLogger(), context);
        assertNull(otherKey.getString("alerts"));
        // The undecryptable entry yields the default false, although true was written.
        assertFalse(otherKey.getBoolean("alerts", false));
        // A key that was never written also returns the given default.
        assertEquals("none", otherKey.getStringOrDefault("missing", "none"));
    }
}
