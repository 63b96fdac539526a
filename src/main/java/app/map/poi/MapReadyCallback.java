package app.map.poi;

import com.welnevo.app.presentation.map.LocationMapFragment;

/**
 * Map-ready listener. setupMap runs only when LocationMapFragment.forwardAction invokes the
 * wrapped action, never directly from here.
 */
public final class MapReadyCallback implements v.h.a.d.i.d {
    public final LocationMapFragment fragment;

    @Override
    public final void a(final v.h.a.d.i.b googleMap) {
        final class SetupMapAction extends x1.n.c.i implements x1.n.b.a<x1.h> {
            @Override
            public Object a() {
                BasePoiDetailFragment mapFragment = MapReadyCallback.this.fragment;
                v.h.a.d.i.b map = googleMap;
                x1.n.c.h.d(map, "googleMap");
                mapFragment.setupMap(map);
                return x1.h.a;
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
