// Stand-in for the Google Places SDK's entry point (com.google.android.libraries.places:places), whose served
// versions drag in Jetpack Compose: it keeps the API key that the app hands it, for the stand-in's clients.
package com.google.android.libraries.places.api;

import android.content.Context;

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
}
