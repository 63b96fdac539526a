// Part of the backend stand-in (see BackendStandIn): the geocoding, directions and place paths of
// ServiceUrls mapsHosts, in the Google Maps web services' JSON form. Places come from the seed
// (name, postcode, locality, area, coordinates); routes are the fastest paths over the seed's road
// graph (Dijkstra on travel time), with alternatives that avoid one road of the best path each.
// The maps key is not checked (it is one of the app's encrypted values).
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

final class MapsService implements Service {

    private final Store store;

    MapsService(Store store) {
        this.store = store;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        switch (call.path) {
            case "/maps/api/geocode/json":
                geocode(call);
                return true;
            case "/maps/api/directions/json":
                directions(call);
                return true;
            case "/maps/api/place/autocomplete/json":
                autocomplete(call);
                return true;
            case "/maps/api/place/details/json":
                details(call);
                return true;
            default:
                return false;
        }
    }

    // ---------------------------------------------------------------- places

    private List<JsonObject> places() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : store.seedArray("places")) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    static JsonObject placeByPostcode(Store store, String postcode) {
        for (JsonElement element : store.seedArray("places")) {
            if (postcode != null && postcode.equalsIgnoreCase(Store.str(element.getAsJsonObject(), "postcode"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject placeById(String id) {
        for (JsonObject place : places()) {
            if (place.get("id").getAsString().equals(id)) {
                return place;
            }
        }
        return null;
    }

    private static String countryName(String code) {
        return "PT".equals(code) ? "Portugal" : "España";
    }

    private static String formatted(JsonObject place) {
        String name = Store.str(place, "name");
        String locality = Store.str(place, "locality");
        String postcode = Store.str(place, "postcode");
        StringBuilder text = new StringBuilder(name);
        if (!name.equals(locality) && !name.contains(locality)) {
            text.append(", ").append(locality);
        }
        if (!name.contains(postcode)) {
            text.append(", ").append(postcode);
        }
        return text.append(", ").append(countryName(Store.str(place, "country"))).toString();
    }

    private static JsonObject latLng(double lat, double lng) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", lat);
        location.addProperty("lng", lng);
        return location;
    }

    private static JsonObject geocodeResult(JsonObject place) {
        double lat = place.get("lat").getAsDouble();
        double lng = place.get("lng").getAsDouble();
        JsonObject result = new JsonObject();
        result.addProperty("formatted_address", formatted(place));
        result.addProperty("place_id", Store.str(place, "id"));
        JsonArray localities = new JsonArray();
        localities.add(Store.str(place, "locality"));
        result.add("postcode_localities", localities);
        result.add("types", place.getAsJsonArray("types").deepCopy());
        JsonObject geometry = new JsonObject();
        geometry.add("location", latLng(lat, lng));
        JsonObject bounds = new JsonObject();
        // Bounds and viewport are a fixed 0.05 degrees on each side of the point for every place.
        // The Geocoding API gives each result its own extent.
        bounds.add("northeast", latLng(lat + 0.05, lng + 0.05));
        bounds.add("southwest", latLng(lat - 0.05, lng - 0.05));
        geometry.add("bounds", bounds);
        geometry.add("viewport", bounds.deepCopy());
        result.add("geometry", geometry);
        return result;
    }

    /** How well a place answers a typed text: 3 postcode, 2 name or locality, 1 part of them; 0 none. */
    private static int score(JsonObject place, String text) {
        String query = Store.fold(text);
        if (query.isEmpty()) {
            return 0;
        }
        String postcode = Store.fold(Store.str(place, "postcode"));
        String name = Store.fold(Store.str(place, "name"));
        String locality = Store.fold(Store.str(place, "locality"));
        if (query.equals(postcode) || query.startsWith(postcode + " ") || query.startsWith(postcode + ",")) {
            return 3;
        }
        if (query.equals(name) || query.equals(locality)) {
            return 2;
        }
        if (name.contains(query) || query.contains(name) || query.contains(locality)) {
            return 1;
        }
        return 0;
    }

    private List<JsonObject> search(String text) {
        List<Object[]> scored = new ArrayList<>();
        for (JsonObject place : places()) {
            int score = score(place, text);
            if (score > 0) {
                scored.add(new Object[]{score, place});
            }
        }
        scored.sort((a, b) -> Integer.compare((Integer) b[0], (Integer) a[0]));
        List<JsonObject> found = new ArrayList<>();
        for (Object[] entry : scored) {
            found.add((JsonObject) entry[1]);
        }
        return found;
    }

    private static boolean componentsMatch(JsonObject place, String components) {
        for (String component : components.split("\\|")) {
            int colon = component.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String name = component.substring(0, colon).trim();
            String value = Store.fold(component.substring(colon + 1));
            boolean matches;
            switch (name) {
                case "country":
                    matches = value.equals(Store.fold(Store.str(place, "country")));
                    break;
                case "postal_code":
                    matches = value.equals(Store.fold(Store.str(place, "postcode")));
                    break;
                case "locality":
                    matches = value.equals(Store.fold(Store.str(place, "locality"))) || value.equals(Store.fold(Store.str(place, "name")));
                    break;
                case "administrative_area":
                    // Like the real service, an area filter also finds a town or postal code of that name.
                    matches = value.equals(Store.fold(Store.str(place, "area"))) || value.equals(Store.fold(Store.str(place, "locality")))
                            || value.equals(Store.fold(Store.str(place, "postcode")));
                    break;
                default:
                    matches = true;
            }
            if (!matches) {
                return false;
            }
        }
        return true;
    }

    /** Address or components to places, or latlng to the nearest places (reverse geocoding). */
    private void geocode(Call call) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        String address = call.param("address");
        String components = call.param("components");
        String latlng = call.param("latlng");
        if (latlng != null) {
            double[] point = parsePoint(latlng);
            if (point == null) {
                call.json(200, geocodeAnswer(found, "INVALID_REQUEST"));
                return;
            }
            List<JsonObject> byDistance = new ArrayList<>(places());
            byDistance.sort((a, b) -> Double.compare(distanceTo(point, a), distanceTo(point, b)));
            for (JsonObject place : byDistance) {
                // Reverse geocoding here answers with at most three seed places, nearest first,
                // and drops any place farther than 20000 by Store.distance. The Geocoding API
                // instead returns addresses at or near the point itself and has no such distance
                // cutoff.
                if (distanceTo(point, place) <= 20000 && found.size() < 3) {
                    found.add(place);
                }
            }
        } else if (address != null || components != null) {
            List<JsonObject> candidates = address != null ? search(address) : places();
            for (JsonObject place : candidates) {
                if (components == null || componentsMatch(place, components)) {
                    found.add(place);
                }
            }
            // A place of the very name asked for comes first, then towns, then places inside them.
            if (address == null) {
                found.sort((a, b) -> Integer.compare(rank(a, components), rank(b, components)));
            }
        } else {
            call.json(200, geocodeAnswer(found, "INVALID_REQUEST"));
            return;
        }
        call.json(200, geocodeAnswer(found, found.isEmpty() ? "ZERO_RESULTS" : "OK"));
    }

    private static int rank(JsonObject place, String components) {
        String name = Store.fold(Store.str(place, "name"));
        boolean named = false;
        for (String component : components.split("\\|")) {
            named |= component.indexOf(':') > 0 && Store.fold(component.substring(component.indexOf(':') + 1)).equals(name);
        }
        return (named ? 0 : 2) + (place.getAsJsonArray("types").toString().contains("locality") ? 0 : 1);
    }

    private static JsonObject geocodeAnswer(List<JsonObject> places, String status) {
        JsonArray results = new JsonArray();
        for (JsonObject place : places) {
            results.add(geocodeResult(place));
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        answer.addProperty("status", status);
        return answer;
    }

    private static double distanceTo(double[] point, JsonObject place) {
        return Store.distance(point[0], point[1], place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
    }

    static double[] parsePoint(String text) {
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void autocomplete(Call call) throws IOException {
        JsonArray predictions = new JsonArray();
        String input = call.param("input");
        String country = call.param("components");
        double[][] rectangle = rectangle(call.param("locationrestriction"));
        // A missing input is searched as empty text, so the answer is ZERO_RESULTS. Places
        // Autocomplete rejects a request without input as INVALID_REQUEST.
        for (JsonObject place : search(input == null ? "" : input)) {
            if (country != null && !componentsMatch(place, country)) {
                continue;
            }
            double lat = place.get("lat").getAsDouble();
            double lng = place.get("lng").getAsDouble();
            if (rectangle != null && (lat < rectangle[0][0] || lat > rectangle[1][0] || lng < rectangle[0][1] || lng > rectangle[1][1])) {
                continue;
            }
            JsonObject prediction = new JsonObject();
            prediction.addProperty("place_id", Store.str(place, "id"));
            prediction.addProperty("description", formatted(place));
            JsonObject structured = new JsonObject();
            structured.addProperty("main_text", Store.str(place, "name"));
            structured.addProperty("secondary_text", Store.str(place, "locality") + ", " + countryName(Store.str(place, "country")));
            prediction.add("structured_formatting", structured);
            prediction.add("types", place.getAsJsonArray("types").deepCopy());
            predictions.add(prediction);
        }
        JsonObject answer = new JsonObject();
        answer.add("predictions", predictions);
        answer.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        call.json(200, answer);
    }

    /** South-west and north-east corners of "rectangle:swlat,swlng|nelat,nelng", or null. */
    private static double[][] rectangle(String value) {
        // Only the rectangle form of locationrestriction is read. The circle form, which the
        // Places API also accepts, gives null here and so applies no restriction at all.
        if (value == null || !value.startsWith("rectangle:") || !value.contains("|")) {
            return null;
        }
        String[] corners = value.substring("rectangle:".length()).split("\\|");
        double[] southWest = parsePoint(corners[0]);
        double[] northEast = parsePoint(corners[1]);
        return southWest == null || northEast == null ? null : new double[][]{southWest, northEast};
    }

    private static JsonObject component(String longName, String shortName, String... types) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", longName);
        component.addProperty("short_name", shortName);
        JsonArray list = new JsonArray();
        for (String type : types) {
            list.add(type);
        }
        component.add("types", list);
        return component;
    }

    private void details(Call call) throws IOException {
        // Without a place_id, String.valueOf turns the null into the text "null", and the answer
        // is NOT_FOUND. Place Details answers a request lacking place_id with INVALID_REQUEST.
        JsonObject place = placeById(String.valueOf(call.param("place_id")));
        JsonObject answer = new JsonObject();
        if (place == null) {
            answer.addProperty("status", "NOT_FOUND");
        } else {
            JsonObject result = geocodeResult(place);
            result.addProperty("name", Store.str(place, "name"));
            JsonArray components = new JsonArray();
            components.add(component(Store.str(place, "postcode"), Store.str(place, "postcode"), "postal_code"));
            components.add(component(Store.str(place, "locality"), Store.str(place, "locality"), "locality", "political"));
            components.add(component(Store.str(place, "area"), Store.str(place, "area"), "administrative_area_level_2", "political"));
            components.add(component(countryName(Store.str(place, "country")), Store.str(place, "country"), "country", "political"));
            result.add("address_components", components);
            answer.add("result", result);
            answer.addProperty("status", "OK");
        }
        call.json(200, answer);
    }

    // ---------------------------------------------------------------- directions

    /** A stretch of road between two places of the graph. */
    private static final class Road {
        final String from;
        final String to;
        final String name;
        final double metres;
        final double seconds;

        Road(String from, String to, String name, double metres, double speedKmh) {
            this.from = from;
            this.to = to;
            this.name = name;
            this.metres = metres;
            this.seconds = metres / (speedKmh / 3.6);
        }
    }

    private Map<String, List<Road>> graph(double speedFactor) {
        Map<String, List<Road>> graph = new HashMap<>();
        for (JsonElement element : store.seedArray("roads")) {
            JsonObject road = element.getAsJsonObject();
            JsonObject a = placeById(Store.str(road, "from"));
            JsonObject b = placeById(Store.str(road, "to"));
            double metres = Store.distance(a.get("lat").getAsDouble(), a.get("lng").getAsDouble(), b.get("lat").getAsDouble(), b.get("lng").getAsDouble());
            double speed = Math.min(road.get("speed").getAsDouble(), speedFactor);
            graph.computeIfAbsent(Store.str(a, "id"), k -> new ArrayList<>()).add(new Road(Store.str(a, "id"), Store.str(b, "id"), Store.str(road, "name"), metres, speed));
            graph.computeIfAbsent(Store.str(b, "id"), k -> new ArrayList<>()).add(new Road(Store.str(b, "id"), Store.str(a, "id"), Store.str(road, "name"), metres, speed));
        }
        return graph;
    }

    /** Fastest path from one place to another, not using the roads in banned; null when none. */
    private static List<Road> fastest(Map<String, List<Road>> graph, String from, String to, Set<String> banned) {
        Map<String, Double> time = new HashMap<>();
        Map<String, Road> via = new HashMap<>();
        PriorityQueue<Object[]> queue = new PriorityQueue<>((a, b) -> Double.compare((Double) a[0], (Double) b[0]));
        time.put(from, 0.0);
        queue.add(new Object[]{0.0, from});
        while (!queue.isEmpty()) {
            Object[] head = queue.poll();
            String node = (String) head[1];
            if ((Double) head[0] > time.get(node)) {
                continue;
            }
            if (node.equals(to)) {
                break;
            }
            for (Road road : graph.getOrDefault(node, Collections.emptyList())) {
                if (banned.contains(key(road))) {
                    continue;
                }
                double arrival = time.get(node) + road.seconds;
                if (arrival < time.getOrDefault(road.to, Double.MAX_VALUE)) {
                    time.put(road.to, arrival);
                    via.put(road.to, road);
                    queue.add(new Object[]{arrival, road.to});
                }
            }
        }
        if (!from.equals(to) && !via.containsKey(to)) {
            return null;
        }
        List<Road> path = new ArrayList<>();
        for (String node = to; !node.equals(from); node = via.get(node).from) {
            path.add(0, via.get(node));
        }
        return path;
    }

    private static String key(Road road) {
        return road.from.compareTo(road.to) < 0 ? road.from + "|" + road.to : road.to + "|" + road.from;
    }

    /** An origin or destination: "lat,lng", a place_id:..., or a text to geocode; null when unknown. */
    private JsonObject resolve(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        double[] point = parsePoint(value);
        if (point != null) {
            JsonObject nearest = null;
            for (JsonObject place : places()) {
                if (store.seedArray("roads").toString().contains("\"" + Store.str(place, "id") + "\"")
                        && (nearest == null || distanceTo(point, place) < distanceTo(point, nearest))) {
                    nearest = place;
                }
            }
            JsonObject waypoint = new JsonObject();
            waypoint.addProperty("id", Store.str(nearest, "id"));
            waypoint.addProperty("node", Store.str(nearest, "id"));
            waypoint.addProperty("lat", point[0]);
            waypoint.addProperty("lng", point[1]);
            waypoint.addProperty("address", formatted(nearest));
            return waypoint;
        }
        JsonObject place = value.startsWith("place_id:") ? placeById(value.substring(9)) : null;
        if (place == null) {
            List<JsonObject> found = search(value);
            place = found.isEmpty() ? null : found.get(0);
        }
        if (place == null) {
            return null;
        }
        JsonObject waypoint = new JsonObject();
        waypoint.addProperty("id", Store.str(place, "id"));
        waypoint.addProperty("node", Store.str(place, "id"));
        waypoint.addProperty("lat", place.get("lat").getAsDouble());
        waypoint.addProperty("lng", place.get("lng").getAsDouble());
        waypoint.addProperty("address", formatted(place));
        return waypoint;
    }

    private void directions(Call call) throws IOException {
        JsonObject origin = resolve(call.param("origin"));
        JsonObject destination = resolve(call.param("destination"));
        JsonArray waypoints = new JsonArray();
        waypoints.add(geocodedWaypoint(origin));
        waypoints.add(geocodedWaypoint(destination));
        JsonObject answer = new JsonObject();
        answer.add("geocoded_waypoints", waypoints);
        JsonArray routes = new JsonArray();
        answer.add("routes", routes);
        if (origin == null || destination == null) {
            answer.addProperty("status", "NOT_FOUND");
            call.json(200, answer);
            return;
        }
        // Any mode other than walking or bicycling is routed as driving, including transit or an
        // unknown value. The Directions API plans transit trips and rejects an unknown mode with
        // INVALID_REQUEST. The waypoints, avoid and units parameters are never read, so here there
        // is always one leg from origin to destination and the texts stay metric.
        String mode = call.param("mode") == null ? "driving" : call.param("mode").toLowerCase(Locale.ROOT);
        double speedLimit = mode.equals("walking") ? 5 : mode.equals("bicycling") ? 15 : 200;
        Map<String, List<Road>> graph = graph(speedLimit);
        String from = Store.str(origin, "node");
        String to = Store.str(destination, "node");
        List<Road> best = fastest(graph, from, to, Collections.emptySet());
        if (best == null) {
            answer.addProperty("status", "ZERO_RESULTS");
            call.json(200, answer);
            return;
        }
        List<List<Road>> paths = new ArrayList<>();
        paths.add(best);
        if ("true".equalsIgnoreCase(call.param("alternatives"))) {
            List<List<Road>> candidates = new ArrayList<>();
            for (Road road : best) {
                Set<String> banned = new HashSet<>();
                banned.add(key(road));
                List<Road> other = fastest(graph, from, to, banned);
                if (other != null && !sameRoads(other, best) && candidates.stream().noneMatch(c -> sameRoads(c, other))) {
                    candidates.add(other);
                }
            }
            candidates.sort((a, b) -> Double.compare(seconds(a), seconds(b)));
            paths.addAll(candidates.subList(0, Math.min(2, candidates.size())));
        }
        String language = Store.language(call.param("language"));
        for (List<Road> path : paths) {
            routes.add(route(path, origin, destination, mode, speedLimit, language));
        }
        answer.addProperty("status", "OK");
        call.json(200, answer);
    }

    private static boolean sameRoads(List<Road> a, List<Road> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!key(a.get(i)).equals(key(b.get(i)))) {
                return false;
            }
        }
        return true;
    }

    private static double seconds(List<Road> path) {
        double total = 0;
        for (Road road : path) {
            total += road.seconds;
        }
        return total;
    }

    private static JsonObject geocodedWaypoint(JsonObject waypoint) {
        JsonObject object = new JsonObject();
        object.addProperty("geocoder_status", waypoint == null ? "ZERO_RESULTS" : "OK");
        if (waypoint != null) {
            object.addProperty("place_id", Store.str(waypoint, "id"));
        }
        return object;
    }

    private JsonObject route(List<Road> path, JsonObject origin, JsonObject destination, String mode, double speedLimit, String language) {
        List<double[]> overview = new ArrayList<>();
        JsonArray steps = new JsonArray();
        double totalMetres = 0;
        double totalSeconds = 0;
        double[] start = {origin.get("lat").getAsDouble(), origin.get("lng").getAsDouble()};
        double[] end = {destination.get("lat").getAsDouble(), destination.get("lng").getAsDouble()};
        // The way from the exact origin to the first place of the graph, and from the last to the destination.
        List<double[][]> segments = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<Double> speeds = new ArrayList<>();
        JsonObject first = placeById(Store.str(origin, "node"));
        double[] firstPoint = {first.get("lat").getAsDouble(), first.get("lng").getAsDouble()};
        if (Store.distance(start[0], start[1], firstPoint[0], firstPoint[1]) > 1) {
            segments.add(new double[][]{start, firstPoint});
            names.add(null);
            speeds.add(Math.min(50, speedLimit));
        }
        for (Road road : path) {
            JsonObject a = placeById(road.from);
            JsonObject b = placeById(road.to);
            segments.add(new double[][]{{a.get("lat").getAsDouble(), a.get("lng").getAsDouble()}, {b.get("lat").getAsDouble(), b.get("lng").getAsDouble()}});
            names.add(road.name + "|" + Store.str(b, "locality"));
            speeds.add(road.metres / road.seconds * 3.6);
        }
        JsonObject last = placeById(Store.str(destination, "node"));
        double[] lastPoint = {last.get("lat").getAsDouble(), last.get("lng").getAsDouble()};
        if (Store.distance(end[0], end[1], lastPoint[0], lastPoint[1]) > 1) {
            segments.add(new double[][]{lastPoint, end});
            names.add(null);
            speeds.add(Math.min(50, speedLimit));
        }
        if (segments.isEmpty()) {
            segments.add(new double[][]{start, end});
            names.add(null);
            speeds.add(Math.min(50, speedLimit));
        }
        double minLat = 90, minLng = 180, maxLat = -90, maxLng = -180;
        List<String> summary = new ArrayList<>();
        for (int i = 0; i < segments.size(); i++) {
            double[][] segment = segments.get(i);
            List<double[]> points = interpolate(segment[0], segment[1], 5000);
            double metres = Store.distance(segment[0][0], segment[0][1], segment[1][0], segment[1][1]);
            double seconds = metres / (speeds.get(i) / 3.6);
            totalMetres += metres;
            totalSeconds += seconds;
            for (double[] point : points) {
                if (overview.isEmpty() || overview.get(overview.size() - 1)[0] != point[0] || overview.get(overview.size() - 1)[1] != point[1]) {
                    overview.add(point);
                }
                minLat = Math.min(minLat, point[0]);
                maxLat = Math.max(maxLat, point[0]);
                minLng = Math.min(minLng, point[1]);
                maxLng = Math.max(maxLng, point[1]);
            }
            String roadName = names.get(i) == null ? null : names.get(i).substring(0, names.get(i).indexOf('|'));
            String toward = names.get(i) == null ? null : names.get(i).substring(names.get(i).indexOf('|') + 1);
            if (roadName != null && !summary.contains(roadName)) {
                summary.add(roadName);
            }
            JsonObject step = new JsonObject();
            step.add("distance", distance(metres));
            step.add("duration", duration(seconds, language));
            step.add("start_location", latLng(segment[0][0], segment[0][1]));
            step.add("end_location", latLng(segment[1][0], segment[1][1]));
            step.addProperty("html_instructions", instruction(roadName, toward, i == segments.size() - 1, language));
            step.addProperty("travel_mode", mode.toUpperCase(Locale.ROOT));
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encode(points));
            step.add("polyline", polyline);
            steps.add(step);
        }
        JsonObject leg = new JsonObject();
        leg.add("distance", distance(totalMetres));
        leg.add("duration", duration(totalSeconds, language));
        leg.addProperty("start_address", Store.str(origin, "address"));
        leg.addProperty("end_address", Store.str(destination, "address"));
        leg.add("start_location", latLng(start[0], start[1]));
        leg.add("end_location", latLng(end[0], end[1]));
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", latLng(maxLat, maxLng));
        bounds.add("southwest", latLng(minLat, minLng));
        JsonObject overviewPolyline = new JsonObject();
        overviewPolyline.addProperty("points", encode(overview));
        JsonObject route = new JsonObject();
        route.add("bounds", bounds);
        route.addProperty("copyrights", "Backend stand-in road graph");
        route.add("legs", legs);
        route.add("overview_polyline", overviewPolyline);
        // Road names are joined with " y " in every language. This is the only part of the summary
        // text that does not follow the language parameter.
        route.addProperty("summary", String.join(" y ", summary));
        route.add("warnings", new JsonArray());
        // waypoint_order is always empty here because the waypoints parameter is ignored. The
        // Directions API fills it when waypoints are given and optimised.
        route.add("waypoint_order", new JsonArray());
        return route;
    }

    private static String instruction(String road, String toward, boolean last, String language) {
        boolean es = language.equals("es");
        boolean pt = language.equals("pt");
        if (road == null) {
            return last ? (es ? "Llega a tu destino" : pt ? "Chegue ao destino" : "Arrive at your destination")
                    : (es ? "Dirígete a la carretera" : pt ? "Siga para a estrada" : "Head to the road");
        }
        return (es ? "Toma <b>" + road + "</b> dirección <b>" + toward + "</b>"
                : pt ? "Siga pela <b>" + road + "</b> em direção a <b>" + toward + "</b>"
                : "Take <b>" + road + "</b> towards <b>" + toward + "</b>");
    }

    private static JsonObject distance(double metres) {
        JsonObject distance = new JsonObject();
        // The text always uses a decimal point and km or m, whatever language or units the request
        // named. The Directions API localizes these texts and switches to miles for imperial
        // units.
        distance.addProperty("text", metres >= 1000 ? String.format(Locale.US, "%.1f km", metres / 1000) : Math.round(metres) + " m");
        distance.addProperty("value", Math.round(metres));
        return distance;
    }

    private static JsonObject duration(double seconds, String language) {
        // The language argument is ignored, so the text is always of the form "1 h 5 min". The
        // Directions API writes it in the requested language, for example "1 hour 5 mins" in
        // English.
        long minutes = Math.round(seconds / 60);
        String text = minutes >= 60 ? (minutes / 60) + " h " + (minutes % 60) + " min" : minutes + " min";
        JsonObject duration = new JsonObject();
        duration.addProperty("text", text);
        duration.addProperty("value", Math.round(seconds));
        return duration;
    }

    /** The points from a to b, no more than maxMetres apart. */
    private static List<double[]> interpolate(double[] a, double[] b, double maxMetres) {
        int parts = Math.max(1, (int) Math.ceil(Store.distance(a[0], a[1], b[0], b[1]) / maxMetres));
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i <= parts; i++) {
            double t = (double) i / parts;
            points.add(new double[]{a[0] + t * (b[0] - a[0]), a[1] + t * (b[1] - a[1])});
        }
        return points;
    }

    /** Google's encoded polyline format (1e5 precision). */
    static String encode(List<double[]> points) {
        StringBuilder encoded = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encodeValue(lat - lastLat, encoded);
            encodeValue(lng - lastLng, encoded);
            lastLat = lat;
            lastLng = lng;
        }
        return encoded.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long shifted = value < 0 ? ~(value << 1) : value << 1;
        while (shifted >= 0x20) {
            out.append((char) ((0x20 | (shifted & 0x1f)) + 63));
            shifted >>= 5;
        }
        out.append((char) (shifted + 63));
    }
}
