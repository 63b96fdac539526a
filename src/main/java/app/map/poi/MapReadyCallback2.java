package app.map.poi;

import com.welnevo.app.presentation.map.MapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * On onMapReady, map setup is not run directly. It is wrapped in a lambda and handed to
 * MapFragment.runWithBinding, so setupMap runs only when that action is invoked.
 */
public final class MapReadyCallback2 implements com.google.android.gms.maps.OnMapReadyCallback {

    public final MapFragment mapFragment;

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        final class MapSetupAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                mapFragment.setupMap(googleMap);
                return Unit.INSTANCE;
            }

            MapSetupAction() {
                // Kotlin lambda arity: no arguments.
                super(0);
            }
        }
        MapFragment.runWithBinding(this.mapFragment, new MapSetupAction());
    }

    public MapReadyCallback2(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }
}
