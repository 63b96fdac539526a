/*
 * Sends a click on a PoiCardView to one of the listeners the card exposes, chosen by kind: 0 is
 * the fab listener, 1 distance, 2 pay and 3 alert. The listener is read from the card at click
 * time rather than at construction, so a listener set later is still used. Other kinds throw
 * NullPointerException on click.
 */
package unnamed;

import android.view.View;

import com.welnevo.app.components.PoiCardView;

public final class PoiCardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public PoiCardClickListener(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        throw null;
                    }
                    // If the card has no listener set, the click is ignored instead of failing,
                    // and each kind has the same null check.
                    PoiCardView.AlertClickListener alertClickListener = ((PoiCardView)this.owner).getOnAlertClickedListener();
                    if (alertClickListener != null) {
                        alertClickListener.onAlertClicked();
                    }
                } else {
                    PoiCardView.PayClickListener payClickListener = ((PoiCardView)this.owner).getOnPayClickedListener();
                    if (payClickListener != null) {
                        payClickListener.onPayClicked();
                    }
                }
            } else {
                PoiCardView.DistanceClickListener distanceClickListener = ((PoiCardView)this.owner).getOnDistanceClickedListener();
                if (distanceClickListener != null) {
                    distanceClickListener.onDistanceClicked();
                }
            }
        } else {
            PoiCardView.FabClickListener fabClickListener = ((PoiCardView)this.owner).getOnFabClickedListener();
            if (fabClickListener != null) {
                fabClickListener.onFabClicked();
            }
        }
    }
}
