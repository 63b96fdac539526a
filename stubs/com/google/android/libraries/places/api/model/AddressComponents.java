// Stand-in for com.google.android.libraries.places.api.model.AddressComponents of the Google Places
// SDK (not in the pom): the list of a place's address components.
package com.google.android.libraries.places.api.model;

import java.util.List;

public final class AddressComponents {

    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = components;
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
