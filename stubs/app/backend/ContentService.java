// Part of the backend stand-in (see BackendStandIn): the remote content files that ContentManager
// syncs (.../<brand>/<platform>/<version>/[<language>/<country>/]<item>.json and the matching
// <item>_timestamp.json), the web pages that the screens open (/web/<language>/<page>; the private
// ones only for a signed-in session, by bearer token or the SMSESSION cookie), the images that the
// seed's records name (/img/<name>.png) and a sink for the app's GELF log messages (/gelf).
package app.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class ContentService implements Service {

    private final Store store;
    /** Content items by key ("globalconfig", "es/ES/home" ...) to when they last changed (seconds). */
    private final java.util.Map<String, Long> modified = new java.util.concurrent.ConcurrentHashMap<>();
    /** The log messages the app sent to /gelf. */
    public final List<JsonElement> logs = Collections.synchronizedList(new ArrayList<>());

    ContentService(Store store) {
        this.store = store;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        String path = call.path;
        if (path.startsWith("/web/")) {
            page(call, path.substring("/web/".length()));
            return true;
        }
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            call.send(200, "image/png", png(path.substring("/img/".length())));
            return true;
        }
        if (path.equals("/gelf") && call.method.equals("POST")) {
            logs.add(call.jsonElement());
            call.send(202, null, new byte[0]);
            return true;
        }
        if (call.method.equals("GET") && path.endsWith(".json")) {
            return content(call, path);
        }
        return false;
    }

    /** Replaces a content item; its timestamp file then tells the app to download it again. */
    public void setContent(String key, JsonObject value) {
        store.seedObject("content").add(key, value);
        modified.put(key, System.currentTimeMillis() / 1000);
    }

    private boolean content(Call call, String path) throws IOException {
        String[] segments = path.substring(1).split("/");
        String file = segments[segments.length - 1];
        boolean timestamp = file.endsWith("_timestamp.json");
        String item = file.substring(0, file.length() - (timestamp ? "_timestamp.json" : ".json").length());
        String key = item;
        if (segments.length >= 3 && segments[segments.length - 3].matches("[a-z]{2}") && segments[segments.length - 2].matches("[A-Za-z]{2}")) {
            key = segments[segments.length - 3] + "/" + segments[segments.length - 2].toUpperCase() + "/" + item;
        }
        JsonObject content = store.seedObject("content");
        if (!content.has(key)) {
            return false;
        }
        if (timestamp) {
            JsonObject answer = new JsonObject();
            answer.addProperty("timestamp", modified.getOrDefault(key, store.startedAt / 1000));
            call.json(200, answer);
        } else {
            call.json(200, content.get(key));
        }
        return true;
    }

    private void page(Call call, String name) throws IOException {
        JsonObject page = store.seedObject("pages").getAsJsonObject(name.endsWith("/") ? name.substring(0, name.length() - 1) : name);
        if (page == null) {
            call.text(404, "text/html", html("Not found", "There is no page " + name + "."));
            return;
        }
        if (page.has("private") && page.get("private").getAsBoolean()) {
            JsonObject user = store.callerOf(call);
            if (user == null) {
                call.text(401, "text/html", html("Sign in", "Sign in to see this page."));
                return;
            }
            call.text(200, "text/html", html(Store.str(page, "title"),
                    Store.str(page, "body") + " " + Store.str(Store.profile(user), "welnevoUserNombre")));
            return;
        }
        call.text(200, "text/html", html(Store.str(page, "title"), Store.str(page, "body")));
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + SignInService.html(title) + "</title></head>"
                + "<body><h1>" + SignInService.html(title) + "</h1><p>" + SignInService.html(body) + "</p></body></html>\n";
    }

    /** A 64x40 PNG of one colour taken from the name, so that each named image looks different. */
    static byte[] png(String name) {
        int width = 64;
        int height = 40;
        int hash = name.hashCode();
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0; y < height; y++) {
            int row = y * (1 + width * 3);
            raw[row] = 0;
            for (int x = 0; x < width; x++) {
                raw[row + 1 + x * 3] = (byte) (hash >> 16);
                raw[row + 2 + x * 3] = (byte) (hash >> 8);
                raw[row + 3 + x * 3] = (byte) hash;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, (byte) width, 0, 0, 0, (byte) height, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}
