// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken of the Google
// Places SDK (not in the pom): a random token that groups the autocomplete requests and the place
// fetch of one search.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {

    private final String token;

    private AutocompleteSessionToken(String token) {
        this.token = token;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return token;
    }
}
