/*
 * Drains queued log entries, stored as a string set under "graylog.queue" in GraylogLogger's
 * shared preferences, at most ten per run. Each entry taken is removed from the set, parsed as
 * JSON and passed to GraylogLogger.INSTANCE.send, and the smaller set is then saved back.
 */
package app.logging.graylog;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class GraylogQueueFlusher implements Runnable {
    public static final GraylogQueueFlusher INSTANCE = new GraylogQueueFlusher();

    private static final int batchSize = 10;

    @Override
    public final void run() {
        SharedPreferences securedPreferences = GraylogLogger.securedPreferences;
        Set<String> queue = securedPreferences.getStringSet("graylog.queue", new LinkedHashSet<>());
        if (queue == null || queue.isEmpty()) {
            return;
        }

        List<String> all = CollectionsKt.toList(queue);
        // The batch holds the smaller of the set's size and 10: 4 queued entries give all 4, while
        // 23 give the first 10 in iteration order.
        List<String> batch = all.subList(0, all.size() <= batchSize ? queue.size() : batchSize);

        for (String value : batch) {
            queue.remove(value);
            try {
                GraylogLogger.INSTANCE.send(new org.json.JSONObject(value));
            } catch (org.json.JSONException e) {
                // an entry that is not JSON ends the run, as the parse's exception did
                throw new RuntimeException(e);
            }
        }

        // A JSONException above ends run() before this save happens.
        GraylogLogger.securedPreferences.edit().putStringSet("graylog.queue", queue).apply();
    }
}
