/*
 * Kotlin no-argument lambda that hides the card's overlay view; 4 is View.INVISIBLE, which keeps
 * the view's layout space, unlike GONE.
 */
package app.map.view;

import com.welnevo.app.components.PoiCardView;

public final class PoiCardHider extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PoiCardView poiCard;

    @Override
    public kotlin.Unit invoke() {
        this.poiCard.overlayView.setVisibility(4);
        return kotlin.Unit.INSTANCE;
    }

    public PoiCardHider(PoiCardView poiCardView) {
        // Arity 0 for the Lambda base class.
        super(0);
        this.poiCard = poiCardView;
    }
}
