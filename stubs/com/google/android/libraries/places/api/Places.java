// Stand-in for com.google.android.libraries.places.api.Places of the Google Places SDK (the served
// 6.x drags in Compose and is not in the pom). Only the members the app calls: initialize keeps the
// API key, createClient gives a client whose calls go to the Places web service on the app's maps
// host (ServiceUrls.mapsHosts for AppConfig.target), so a test that points that host at the
// backend stand-in gets its predictions and places.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient(apiKey);
    }
}
