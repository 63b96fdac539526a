// Part of the backend stand-in (see BackendStandIn): the push service's REST paths that MmmClient
// calls: device check-in (/v1/endpoints/checkin: the device's id, push token, position, country,
// language and tags) and the inbox with the geofence campaigns (/v1/endpoints/inboxandgeofences).
// The check-in's signed "key" uses one of the app's hidden keys and is not checked. Delivery
// itself goes through Firebase, which is not stood in for: a published campaign's push waits in
// pushes for whoever plays Firebase. The app files what a later inbox poll brings as pushed, not
// in its inbox, and moves a campaign to its inbox when its push is opened.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushService implements Service {

    private final Store store;
    /** Checked-in devices by their MMM id, with what their last check-in sent. */
    public final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    /** The data messages handed to Firebase, by the push token they go to. */
    public final Map<String, List<Map<String, String>>> pushes = new ConcurrentHashMap<>();

    PushService(Store store) {
        this.store = store;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (call.path.endsWith("/v1/endpoints/checkin") && call.method.equals("POST")) {
            checkin(call);
            return true;
        }
        if (call.path.endsWith("/v1/endpoints/inboxandgeofences")) {
            inbox(call);
            return true;
        }
        return false;
    }

    private void checkin(Call call) throws IOException {
        JsonObject request = call.json();
        String mid = Store.str(request, "mid");
        JsonObject response = new JsonObject();
        if (mid == null || mid.isEmpty()) {
            response.addProperty("response_status", 2);
            call.json(200, response);
            return;
        }
        JsonObject device = devices.computeIfAbsent(mid, key -> new JsonObject());
        synchronized (device) {
            for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
                if (!entry.getKey().equals("key")) {
                    device.add(entry.getKey(), entry.getValue().deepCopy());
                }
            }
            device.addProperty("lastCheckin", System.currentTimeMillis() / 1000);
        }
        response.addProperty("response_status", 0);
        call.json(200, response);
    }

    /**
     * Publishes a campaign now to the devices of a country ("ES"/"PT"): pushes it to the checked-in
     * ones and lists it in their next polls until validUntil (seconds since the epoch).
     */
    public JsonObject publish(String country, String title, String text, int screenId, String screenData, long validUntil) {
        JsonObject campaign = new JsonObject();
        campaign.addProperty("id", String.valueOf(store.nextNumber()));
        campaign.addProperty("campaign_title", title);
        campaign.addProperty("title", title);
        campaign.addProperty("text_header", title);
        campaign.addProperty("text_content", text);
        campaign.addProperty("screen_id", String.valueOf(screenId));
        campaign.addProperty("screen_data", screenData);
        campaign.addProperty("show_big_pic", 0);
        campaign.addProperty("country", country);
        campaign.addProperty("start_date", System.currentTimeMillis() / 1000);
        campaign.addProperty("validity_date", validUntil);
        store.seedObject("push").getAsJsonArray("campaigns").add(campaign);
        for (JsonObject device : devices.values()) {
            String token = Store.str(device, "token");
            if (token != null && !token.isEmpty() && sameCountry(Store.str(device, "country"), campaign)) {
                pushes.computeIfAbsent(token, key -> new CopyOnWriteArrayList<>()).add(Map.of("ci", Store.str(campaign, "id"),
                        "ct", title, "mh", title, "sm", text, "si", String.valueOf(screenId), "sd", screenData));
            }
        }
        return campaign;
    }

    /**
     * The campaigns of the device's country published after last_inbox_timestamp and still valid,
     * and the geofence campaigns of its country that are running.
     */
    private void inbox(Call call) throws IOException {
        String mid = call.param("mid");
        JsonObject device = mid == null ? null : devices.get(mid);
        long now = System.currentTimeMillis() / 1000;
        long since = parseLong(call.param("last_inbox_timestamp"));
        String country = device == null ? null : Store.str(device, "country");
        JsonArray inbox = new JsonArray();
        JsonArray geofences = new JsonArray();
        if (device != null && !"0".equals(Store.str(device, "active"))) {
            for (JsonElement element : store.seedObject("push").getAsJsonArray("campaigns")) {
                JsonObject campaign = element.getAsJsonObject();
                long published = campaign.get("start_date").getAsLong();
                if (!sameCountry(country, campaign) || published <= since || published > now
                        || campaign.get("validity_date").getAsLong() < now) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (Map.Entry<String, JsonElement> entry : campaign.entrySet()) {
                    if (!entry.getKey().equals("country")) {
                        item.addProperty(entry.getKey(), entry.getValue().getAsString());
                    }
                }
                item.addProperty("timestamp", String.valueOf(published));
                inbox.add(item);
            }
            for (JsonElement element : store.seedObject("push").getAsJsonArray("geofences")) {
                JsonObject geofence = element.getAsJsonObject();
                if (!sameCountry(country, geofence) || geofence.get("ts").getAsLong() > now || geofence.get("gt").getAsLong() < now) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (Map.Entry<String, JsonElement> entry : geofence.entrySet()) {
                    if (!entry.getKey().equals("country")) {
                        item.addProperty(entry.getKey(), entry.getValue().getAsString());
                    }
                }
                geofences.add(item);
            }
        }
        JsonObject response = new JsonObject();
        response.add("inbox", inbox);
        response.add("geofences", geofences);
        call.json(200, response);
    }

    private static boolean sameCountry(String deviceCountry, JsonObject campaign) {
        return deviceCountry == null || deviceCountry.isEmpty()
                || Store.market(deviceCountry).equals(Store.str(campaign, "country"));
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
