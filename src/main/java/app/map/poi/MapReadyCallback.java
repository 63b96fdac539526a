/*
 * Receives the map-ready callback for a LocationMapFragment. Instead of configuring the map
 * directly, it wraps the fragment's setupMap call in a no-argument Kotlin function and hands that
 * to LocationMapFragment.forwardAction.
 */
package app.map.poi;

import com.welnevo.app.presentation.map.LocationMapFragment;

public final class MapReadyCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    public final LocationMapFragment fragment;

    @Override
    public final void onMapReady(final com.google.android.gms.maps.GoogleMap googleMap) {
        // The captured map and fragment are used only inside invoke, so when setupMap actually
        // runs depends on forwardAction.
        final class SetupMapAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
            @Override
            public kotlin.Unit invoke() {
                BasePoiDetailFragment mapFragment = MapReadyCallback.this.fragment;
                com.google.android.gms.maps.GoogleMap map = googleMap;
                // A null map delivered to onMapReady fails here with an exception instead of
                // reaching setupMap.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(map, "googleMap");
                mapFragment.setupMap(map);
                return kotlin.Unit.INSTANCE;
            }

            public SetupMapAction() {
                super(0);
            }
        }
        LocationMapFragment.forwardAction(this.fragment, new SetupMapAction());
    }

    public MapReadyCallback(LocationMapFragment locationMapFragment) {
        this.fragment = locationMapFragment;
    }
}
