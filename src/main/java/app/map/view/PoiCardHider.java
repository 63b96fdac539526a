package app.map.view;

import com.welnevo.app.components.PoiCardView;

public final class PoiCardHider extends x1.n.c.i implements x1.n.b.a<x1.h> {
    public final PoiCardView poiCard;

    @Override
    public Object a() {
        // 4 is View.INVISIBLE: the overlay is hidden but keeps its layout space.
        this.poiCard.overlayView.setVisibility(4);
        return x1.h.a;
    }

    public PoiCardHider(PoiCardView poiCardView) {
        super(0);
        this.poiCard = poiCardView;
    }
}
