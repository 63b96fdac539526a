/*
 * Reacts to postal-code values for a BottledGasDistributorsSalePointsFragment. With id 0, a
 * non-null code means the no-delivery screen: that screen is logged to analytics, the header is
 * shown and the title is formatted with the code. A null code logs the with-delivery screen and
 * hides the header. Both cases set the info text from a string resource. Id 1 only stores the
 * value in the fragment's postalCode field, which BottledGasDistributorsObserver reads later.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.BottledGasDistributorsSalePointsFragment;
import com.welnevo.welnevo.R;

import app.analytics.ScreenName;

import java.util.Arrays;

public final class BottledGasZipCodeObserver<T> implements Observer {
    // Selects which observed value this instance reacts to
    public final int id;
    /**
     * The fragment that is cast and updated on every use.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        // Unlike the boolean observers, a null value is valid input here and selects the
        // with-delivery branch for id 0.
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                String it = (String) obj;
                BottledGasDistributorsSalePointsFragment bottledGasDistributorsSalePointsFragment = (BottledGasDistributorsSalePointsFragment) this.target;
                // Stores the code, null included, and changes no views.
                bottledGasDistributorsSalePointsFragment.postalCode = it;
                return;
            }
            // Any id other than 0 or 1 throws a NullPointerException.
            throw null;
        } else if (((String) obj) != null) {
            ((BottledGasDistributorsSalePointsFragment) this.target).getEventTracking().onScreenOpened(ScreenName.BOTTLED_GAS_DISTRIBUTORS_NO_DELIVERY_SCREEN);
            ViewGroup headerLayout = ((BottledGasDistributorsSalePointsFragment) this.target).headerLayout;
            if (headerLayout != null) {
                headerLayout.setVisibility(0);
            }
            Context context = ((BottledGasDistributorsSalePointsFragment) this.target).getContext();
            if (context != null) {
                TextView titleText = ((BottledGasDistributorsSalePointsFragment) this.target).titleText;
                if (titleText != null) {
                    String string = context.getString(R.string.no_deliver_gas_in_your_zip_code);
                    Object[] objArr = {((String) obj)};
                    // The emitted code fills the format pattern, not the fragment's stored
                    // postalCode, so the title matches this emission even if id 1 has not run yet.
                    String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
                    titleText.setText(format);
                }
            }
            TextView infoText = ((BottledGasDistributorsSalePointsFragment) this.target).infoText;
            if (infoText != null) {
                BottledGasDistributorsSalePointsFragment bottledGasDistributorsSalePointsFragment2 = (BottledGasDistributorsSalePointsFragment) this.target;
                Context context2 = bottledGasDistributorsSalePointsFragment2.getContext();
                // If the fragment has no context, the info text is set to null, which clears it.
                infoText.setText(context2 != null ? context2.getString(R.string.near_gas_point_of_sale_info) : null);
            }
        } else {
            ((BottledGasDistributorsSalePointsFragment) this.target).getEventTracking().onScreenOpened(ScreenName.BOTTLED_GAS_DISTRIBUTORS_WITH_DELIVERY_SCREEN);
            ViewGroup headerLayout2 = ((BottledGasDistributorsSalePointsFragment) this.target).headerLayout;
            if (headerLayout2 != null) {
                // Visibility 8 is View.GONE, so the header takes no space in the with-delivery
                // layout.
                headerLayout2.setVisibility(8);
            }
            TextView infoText2 = ((BottledGasDistributorsSalePointsFragment) this.target).infoText;
            if (infoText2 != null) {
                BottledGasDistributorsSalePointsFragment bottledGasDistributorsSalePointsFragment3 = (BottledGasDistributorsSalePointsFragment) this.target;
                Context context3 = bottledGasDistributorsSalePointsFragment3.getContext();
                infoText2.setText(context3 != null ? context3.getString(R.string.these_are_the_closest_points_of_sale) : null);
            }
        }
    }

    public BottledGasZipCodeObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
