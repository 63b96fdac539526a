package app.logging.graylog;

import android.content.SharedPreferences;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Sends the SDK's warnings and errors, as GELF messages, to the remote log service. Messages wait
 * in the "graylog.queue" preference until GraylogQueueFlusher sends them.
 */
public final class GraylogLogger {
    public static final GraylogLogger INSTANCE = new GraylogLogger();

    /** Where the queue of messages is kept; set in QuaviTroManager.registerApplicationId() */
    public static SharedPreferences securedPreferences;

    /** The GELF HTTP input of the log service */
    public static URL url;

    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public static void setLogsPreferences(SharedPreferences preferences) {
        securedPreferences = preferences;
    }

    public static void setUrl(URL serviceUrl) {
        url = serviceUrl;
    }

    public static ScheduledExecutorService getScheduler() {
        return scheduler;
    }

    /**
     * Posts one message to the log service. A message that cannot be sent is dropped.
     */
    public void send(org.json.JSONObject message) {
        if (url == null) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try {
                try (OutputStream output = connection.getOutputStream()) {
                    output.write(message.toString().getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
