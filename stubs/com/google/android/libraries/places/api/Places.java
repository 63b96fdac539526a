// Stand-in for the Google Places SDK's entry point (com.google.android.libraries.places:places), whose served
// versions drag in Jetpack Compose: it keeps the API key that the app hands it, for the stand-in's clients.
// createClient gives a client whose calls go to the Places web service on the app's maps host
// (ServiceUrls.mapsHosts for AppConfig.target), so a test that points that host at the backend stand-in gets its
// predictions and places.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {}

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("Places must be initialized with an API key");
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first");
        return new PlacesClient(apiKey);
    }
}
