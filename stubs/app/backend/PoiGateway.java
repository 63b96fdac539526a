// Part of the backend stand-in (see BackendStandIn): the station (POI) gateway of ServiceUrls
// gatewayHosts: POI types and features by language, POIs around a centre within a radius, POIs
// along a route polyline, and POIs by id. The gateway's API key is not checked (it is one of the
// app's encrypted values).
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

final class PoiGateway implements Service {

    static final int DEFAULT_RADIUS = 10000;

    private final Store store;

    PoiGateway(Store store) {
        this.store = store;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        switch (call.path) {
            case "/pro/poi-types":
                call.json(200, byLanguage("poiTypes", call.param("lang")));
                return true;
            case "/pro/features":
                features(call);
                return true;
            case "/pro/pois/query":
                if (call.method.equals("POST")) {
                    alongRoute(call);
                } else {
                    around(call);
                }
                return true;
            case "/pro/pois":
                byIds(call);
                return true;
            default:
                return false;
        }
    }

    private JsonArray byLanguage(String name, String lang) {
        JsonObject all = store.seedObject(name);
        JsonArray list = all.getAsJsonArray(Store.language(lang));
        return (list != null ? list : all.getAsJsonArray("en")).deepCopy();
    }

    private void features(Call call) throws IOException {
        String since = call.header("If-Modified-Since");
        if (since != null) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                if (format.parse(since).getTime() >= store.startedAt / 1000 * 1000) {
                    call.send(304, null, new byte[0]);
                    return;
                }
            } catch (java.text.ParseException ignored) {
                // an unreadable date asks for everything
            }
        }
        call.json(200, byLanguage("poiFeatures", call.param("lang")));
    }

    private static JsonObject poisError(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        error.addProperty("status", status);
        error.addProperty("error", status == 400 ? "Bad Request" : "Error");
        error.addProperty("message", message);
        error.add("info", new JsonArray());
        return error;
    }

    /** The POI types of a "type" parameter ("1,2"), or null for all; an empty value selects none. */
    private static Set<Integer> types(Call call) {
        String value = call.param("type");
        if (value == null) {
            return null;
        }
        Set<Integer> types = new HashSet<>();
        for (String part : value.split(",")) {
            if (!part.trim().isEmpty()) {
                types.add(Integer.parseInt(part.trim()));
            }
        }
        return types;
    }

    private static int radius(Call call) {
        String value = call.param("rad");
        return value == null ? DEFAULT_RADIUS : Integer.parseInt(value.trim());
    }

    private JsonObject wire(JsonObject poi, String lang) {
        JsonObject copy = poi.deepCopy();
        copy.addProperty("lang", Store.language(lang));
        return copy;
    }

    private void around(Call call) throws IOException {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(call.param("lat"));
            lon = Double.parseDouble(call.param("lon"));
        } catch (NullPointerException | NumberFormatException e) {
            call.json(400, poisError(400, "lat and lon are required"));
            return;
        }
        Set<Integer> types = types(call);
        int radius = radius(call);
        List<Object[]> found = new ArrayList<>();
        for (JsonElement element : store.seedArray("pois")) {
            JsonObject poi = element.getAsJsonObject();
            if (types != null && !types.contains(poi.get("type").getAsInt())) {
                continue;
            }
            double distance = Store.distance(lat, lon, poi.get("lat").getAsDouble(), poi.get("lon").getAsDouble());
            if (distance <= radius) {
                found.add(new Object[]{distance, poi});
            }
        }
        found.sort(Comparator.comparingDouble(entry -> (Double) entry[0]));
        JsonArray list = new JsonArray();
        for (Object[] entry : found) {
            list.add(wire((JsonObject) entry[1], call.param("lang")));
        }
        call.json(200, list);
    }

    /** The POIs within the radius of the route; the body is [lat1, lon1, lat2, lon2, ...]. */
    private void alongRoute(Call call) throws IOException {
        JsonElement body = call.jsonElement();
        if (!body.isJsonArray() || body.getAsJsonArray().size() < 2 || body.getAsJsonArray().size() % 2 != 0) {
            call.json(400, poisError(400, "The body must be a list of latitude, longitude pairs"));
            return;
        }
        JsonArray flat = body.getAsJsonArray();
        List<double[]> route = new ArrayList<>();
        for (int i = 0; i < flat.size(); i += 2) {
            route.add(new double[]{flat.get(i).getAsDouble(), flat.get(i + 1).getAsDouble()});
        }
        Set<Integer> types = types(call);
        int radius = radius(call);
        // Ordered by how far along the route each POI lies.
        List<Object[]> found = new ArrayList<>();
        for (JsonElement element : store.seedArray("pois")) {
            JsonObject poi = element.getAsJsonObject();
            if (types != null && !types.contains(poi.get("type").getAsInt())) {
                continue;
            }
            double[] point = {poi.get("lat").getAsDouble(), poi.get("lon").getAsDouble()};
            double best = Double.MAX_VALUE;
            double along = 0;
            double travelled = 0;
            for (int i = 0; i < route.size(); i++) {
                double[] start = route.get(i);
                double[] end = i + 1 < route.size() ? route.get(i + 1) : start;
                double[] projection = project(point, start, end);
                double distance = Store.distance(point[0], point[1], projection[0], projection[1]);
                if (distance < best) {
                    best = distance;
                    along = travelled + Store.distance(start[0], start[1], projection[0], projection[1]);
                }
                travelled += Store.distance(start[0], start[1], end[0], end[1]);
            }
            if (best <= radius) {
                found.add(new Object[]{along, poi});
            }
        }
        found.sort(Comparator.comparingDouble(entry -> (Double) entry[0]));
        JsonArray list = new JsonArray();
        for (Object[] entry : found) {
            list.add(wire((JsonObject) entry[1], call.param("lang")));
        }
        call.json(200, list);
    }

    /** The point of the segment start-end nearest to p (flat projection, scaled by latitude). */
    static double[] project(double[] p, double[] start, double[] end) {
        double scale = Math.cos(Math.toRadians((start[0] + end[0]) / 2));
        double dx = (end[1] - start[1]) * scale;
        double dy = end[0] - start[0];
        double length = dx * dx + dy * dy;
        if (length == 0) {
            return start;
        }
        double t = ((p[1] - start[1]) * scale * dx + (p[0] - start[0]) * dy) / length;
        t = Math.max(0, Math.min(1, t));
        return new double[]{start[0] + t * (end[0] - start[0]), start[1] + t * (end[1] - start[1])};
    }

    private void byIds(Call call) throws IOException {
        List<String> ids = new ArrayList<>();
        for (String value : call.params("ids")) {
            for (String id : value.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        if (ids.isEmpty()) {
            call.json(400, poisError(400, "ids is required"));
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : store.seedArray("pois")) {
            JsonObject poi = element.getAsJsonObject();
            if (ids.contains(Store.str(poi, "id"))) {
                list.add(wire(poi, call.param("lang")));
            }
        }
        call.json(200, list);
    }
}
