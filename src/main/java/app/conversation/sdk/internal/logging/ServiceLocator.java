package app.conversation.sdk.internal.logging;

import android.content.SharedPreferences;
import android.os.Build;

import com.quavitro.conversation.sdk.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

import app.logging.graylog.GraylogLogger;

/**
 * Gives the SDK's logger the remote log service: sendLog() queues a GELF message that
 * GraylogQueueFlusher sends later.
 */
public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    /**
     * Queues one warning or error with the SDK frame that logged it (null when unknown). Nothing
     * is queued before the log preferences are set.
     */
    public void sendLog(Logger.Level level, String message, StackTraceElement caller) {
        SharedPreferences preferences = GraylogLogger.securedPreferences;
        if (preferences == null) {
            return;
        }
        JSONObject gelf = new JSONObject();
        try {
            gelf.put("version", "1.1");
            gelf.put("host", Build.MODEL);
            gelf.put("short_message", message);
            // syslog severities: 3 is error, 4 is warning
            gelf.put("level", level == Logger.Level.ERROR ? 3 : 4);
            gelf.put("timestamp", System.currentTimeMillis() / 1000.0);
            if (caller != null) {
                gelf.put("_class", caller.getClassName());
                gelf.put("_method", caller.getMethodName());
                gelf.put("_line", caller.getLineNumber());
            }
        } catch (JSONException e) {
            return;
        }
        Set<String> queue = new LinkedHashSet<>(preferences.getStringSet("graylog.queue", new LinkedHashSet<>()));
        queue.add(gelf.toString());
        preferences.edit().putStringSet("graylog.queue", queue).apply();
    }
}
