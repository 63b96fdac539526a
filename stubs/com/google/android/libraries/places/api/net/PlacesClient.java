// Stand-in for com.google.android.libraries.places.api.net.PlacesClient of the Google Places SDK
// (not in the pom). The two calls the app makes, sent to the Places web service paths
// /maps/api/place/autocomplete/json and /maps/api/place/details/json on the app's maps host
// (ServiceUrls.mapsHosts for AppConfig.target); the work runs off the main thread and the Task
// hands the answer to the listeners on the main thread.
package com.google.android.libraries.places.api.net;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.config.AppConfig;
import app.config.ServiceUrls;

public class PlacesClient {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private final String apiKey;

    public PlacesClient(String apiKey) {
        this.apiKey = apiKey;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            Uri.Builder uri = base("/maps/api/place/autocomplete/json")
                    .appendQueryParameter("input", request.getQuery() == null ? "" : request.getQuery());
            if (request.getSessionToken() != null) {
                uri.appendQueryParameter("sessiontoken", request.getSessionToken().toString());
            }
            RectangularBounds bounds = request.getLocationRestriction();
            if (bounds != null) {
                uri.appendQueryParameter("locationrestriction", "rectangle:"
                        + bounds.getSouthwest().latitude + "," + bounds.getSouthwest().longitude + "|"
                        + bounds.getNortheast().latitude + "," + bounds.getNortheast().longitude);
            }
            JsonObject answer = get(uri);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            JsonArray found = answer.has("predictions") ? answer.getAsJsonArray("predictions") : new JsonArray();
            for (JsonElement element : found) {
                JsonObject prediction = element.getAsJsonObject();
                JsonObject structured = prediction.has("structured_formatting")
                        ? prediction.getAsJsonObject("structured_formatting") : new JsonObject();
                String description = text(prediction, "description");
                // With no structured_formatting in a prediction, the primary text falls back to
                // the whole description and the secondary text comes out empty.
                String primary = structured.has("main_text") ? text(structured, "main_text") : description;
                predictions.add(new AutocompletePrediction(text(prediction, "place_id"), primary,
                        text(structured, "secondary_text"), description));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(EXECUTOR, () -> {
            Uri.Builder uri = base("/maps/api/place/details/json")
                    .appendQueryParameter("place_id", request.getPlaceId())
                    .appendQueryParameter("fields", "place_id,name,formatted_address,address_components,geometry");
            if (request.getSessionToken() != null) {
                uri.appendQueryParameter("sessiontoken", request.getSessionToken().toString());
            }
            JsonObject answer = get(uri);
            if (!answer.has("result")) {
                // A reply without a result, such as one with only an error status, fails the task
                // with an IOException carrying that status, where the library fails with an
                // ApiException.
                throw new IOException("Place " + request.getPlaceId() + ": " + text(answer, "status"));
            }
            JsonObject result = answer.getAsJsonObject("result");
            List<AddressComponent> components = new ArrayList<>();
            if (result.has("address_components")) {
                for (JsonElement element : result.getAsJsonArray("address_components")) {
                    JsonObject component = element.getAsJsonObject();
                    List<String> types = new ArrayList<>();
                    if (component.has("types")) {
                        for (JsonElement type : component.getAsJsonArray("types")) {
                            types.add(type.getAsString());
                        }
                    }
                    components.add(new AddressComponent(text(component, "long_name"), text(component, "short_name"), types));
                }
            }
            LatLng latLng = null;
            if (result.has("geometry") && result.getAsJsonObject("geometry").has("location")) {
                JsonObject location = result.getAsJsonObject("geometry").getAsJsonObject("location");
                // A result without geometry.location leaves the place's LatLng null.
                latLng = new LatLng(location.get("lat").getAsDouble(), location.get("lng").getAsDouble());
            }
            String id = result.has("place_id") ? text(result, "place_id") : request.getPlaceId();
            return new FetchPlaceResponse(new Place(id, text(result, "name"), text(result, "formatted_address"),
                    components.isEmpty() ? null : new AddressComponents(components), latLng));
        });
    }

    private Uri.Builder base(String path) {
        String host = ServiceUrls.mapsHosts.lookup(AppConfig.target);
        return Uri.parse(host + path).buildUpon()
                .appendQueryParameter("key", apiKey)
                .appendQueryParameter("language", Locale.getDefault().getLanguage());
    }

    private static JsonObject get(Uri.Builder uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 fails the task with an IOException naming the code.
                throw new IOException("HTTP status code = " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
