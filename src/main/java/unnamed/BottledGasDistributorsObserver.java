/*
 * Updates a BottledGasDistributorsSalePointsFragment from three LiveData streams chosen by id. Id
 * 0 stores whether delivery is available in the fragment's deliveryAvailable field. Id 1 uses that
 * field and the fragment's postalCode, which BottledGasZipCodeObserver writes, to show or hide the
 * header, title, link text and content. Id 2 triggers a refresh or a retry. Because id 1 reads
 * state that other emissions write, the visible layout depends on which values arrived first.
 */
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.fuel_orders.BottledGasDistributorsSalePointsFragment;
import com.welnevo.welnevo.R;

import app.melvolin.ui.DistributorsLinkSpan;
import app.map.view.LinkSpanFormatter;

import java.util.Arrays;

public final class BottledGasDistributorsObserver<T> implements Observer {
    // Selects which observed value this instance reacts to
    public final int id;
    /**
     * The fragment whose fields and views are read and written; it is cast on every use.
     */
    public final Object target;

    /**
     * Each handled id unboxes the value as a Boolean, so a null emission throws a
     * NullPointerException; ids other than 0, 1 and 2 also throw.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                Boolean showEmptySpace = (Boolean) obj;
                // When true, the empty-space state is shown. The header and formatted title need a
                // non-null postal code, and then either the distributor link with its content or
                // the distributors count is shown, depending on deliveryAvailable.
                if (showEmptySpace.booleanValue()) {
                    // Without a stored postal code the header and title are left as they are.
                    if (((BottledGasDistributorsSalePointsFragment) this.target).postalCode != null) {
                        ViewGroup headerLayout = ((BottledGasDistributorsSalePointsFragment) this.target).headerLayout;
                        if (headerLayout != null) {
                            headerLayout.setVisibility(0);
                        }
                        Context context = ((BottledGasDistributorsSalePointsFragment) this.target).getContext();
                        if (context != null) {
                            TextView titleText = ((BottledGasDistributorsSalePointsFragment) this.target).titleText;
                            if (titleText != null) {
                                String string = context.getString(R.string.no_deliver_gas_in_your_zip_code);
                                Object[] objArr = {((BottledGasDistributorsSalePointsFragment) this.target).postalCode};
                                // The no_deliver_gas_in_your_zip_code resource is used as a format
                                // pattern, and the stored postal code is its single argument.
                                String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
                                titleText.setText(format);
                            }
                        }
                    }
                    // deliveryAvailable is set by this class's id 0 branch; if that has not run
                    // yet, the field keeps whatever value the fragment started with.
                    if (((BottledGasDistributorsSalePointsFragment) this.target).deliveryAvailable) {
                        TextView postalCodeText = ((BottledGasDistributorsSalePointsFragment) this.target).postalCodeText;
                        if (postalCodeText != null) {
                            Context context2 = ((BottledGasDistributorsSalePointsFragment) this.target).getContext();
                            if (context2 != null) {
                                DistributorsLinkSpan distributorsLinkSpan = new DistributorsLinkSpan(context2, postalCodeText, (BottledGasDistributorsSalePointsFragment) this.target);
                                LinkSpanFormatter linkSpanFormatter = new LinkSpanFormatter();
                                String string2 = ((BottledGasDistributorsSalePointsFragment) this.target).getString(R.string.call_to_find_distributors);
                                // Link spans are applied to the call_to_find_distributors text.
                                // LinkMovementMethod makes them clickable, and a highlight color
                                // of 0 is transparent, so a tap shows no highlight.
                                postalCodeText.setText(linkSpanFormatter.applyLinkSpans(string2, distributorsLinkSpan));
                                postalCodeText.setMovementMethod(LinkMovementMethod.getInstance());
                                postalCodeText.setHighlightColor(0);
                            }
                        }
                        ViewGroup contentLayout = ((BottledGasDistributorsSalePointsFragment) this.target).contentLayout;
                        if (contentLayout != null) {
                            contentLayout.setVisibility(0);
                        }
                    } else {
                        TextView distributorsCountText = ((BottledGasDistributorsSalePointsFragment) this.target).distributorsCountText;
                        if (distributorsCountText != null) {
                            distributorsCountText.setVisibility(0);
                        }
                    }
                    // The info text is hidden in every true case; both returns end the method the
                    // same way.
                    TextView infoText = ((BottledGasDistributorsSalePointsFragment) this.target).infoText;
                    if (infoText != null) {
                        infoText.setVisibility(8);
                        return;
                    }
                    return;
                } else if (((BottledGasDistributorsSalePointsFragment) this.target).deliveryAvailable) {
                    ViewGroup contentLayout2 = ((BottledGasDistributorsSalePointsFragment) this.target).contentLayout;
                    if (contentLayout2 != null) {
                        contentLayout2.setVisibility(8);
                    }
                } else {
                    TextView distributorsCountText2 = ((BottledGasDistributorsSalePointsFragment) this.target).distributorsCountText;
                    if (distributorsCountText2 != null) {
                        distributorsCountText2.setVisibility(8);
                        return;
                    }
                    return;
                }
            } else if (i == 2) {
                Boolean progress = (Boolean) obj;
                if (progress.booleanValue()) {
                    BottledGasDistributorsSalePointsFragment.onRefresh((BottledGasDistributorsSalePointsFragment) this.target);
                } else {
                    BottledGasDistributorsSalePointsFragment.onRetry((BottledGasDistributorsSalePointsFragment) this.target);
                }
            } else {
                throw null;
            }
        } else {
            // Id 0 only records the flag and changes no views; the next id 1 emission applies it.
            Boolean isPortugal = (Boolean) obj;
            BottledGasDistributorsSalePointsFragment bottledGasDistributorsSalePointsFragment = (BottledGasDistributorsSalePointsFragment) this.target;
            bottledGasDistributorsSalePointsFragment.deliveryAvailable = isPortugal.booleanValue();
        }
    }

    public BottledGasDistributorsObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
