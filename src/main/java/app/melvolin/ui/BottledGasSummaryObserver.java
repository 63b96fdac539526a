/*
 * Fills the bottled gas order summary screen from a UiUserOrderResume by writing each model field
 * into the matching TextView held by the fragment. The labels are read from the fragment's fields
 * on every change. Any label that is null is skipped, and the others are still filled.
 */
package app.melvolin.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.melvolin.ui.model.UiUserOrderResume;

import com.welnevo.app.presentation.fuel_orders.BottledGasOrderResumeFragment;

public final class BottledGasSummaryObserver<T> implements Observer<UiUserOrderResume> {
    public final BottledGasOrderResumeFragment fragment;

    public BottledGasSummaryObserver(BottledGasOrderResumeFragment bottledGasOrderResumeFragment) {
        this.fragment = bottledGasOrderResumeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(UiUserOrderResume uiUserOrderResume) {
        // Each label is copied into a local before the null check, so the check and the setText
        // call use the same reference.
        TextView textView = this.fragment.nameLabel;
        if (textView != null) {
            // A null name clears the label, since TextView.setText shows null text as empty.
            textView.setText(uiUserOrderResume.name);
        }
        TextView textView2 = this.fragment.surnameLabel;
        if (textView2 != null) {
            textView2.setText(uiUserOrderResume.surname);
        }
        TextView textView3 = this.fragment.documentLabel;
        if (textView3 != null) {
            textView3.setText(uiUserOrderResume.documentNumber);
        }
        TextView textView4 = this.fragment.emailLabel;
        if (textView4 != null) {
            textView4.setText(uiUserOrderResume.email);
        }
        TextView textView5 = this.fragment.phoneLabel;
        if (textView5 != null) {
            textView5.setText(uiUserOrderResume.phone);
        }
        TextView textView6 = this.fragment.productLabel;
        if (textView6 != null) {
            textView6.setText(uiUserOrderResume.product);
        }
        TextView textView7 = this.fragment.bottlesLabel;
        if (textView7 != null) {
            textView7.setText(uiUserOrderResume.numberOfBottles);
        }
        TextView textView8 = this.fragment.addressLabel;
        if (textView8 != null) {
            textView8.setText(uiUserOrderResume.address);
        }
        TextView textView9 = this.fragment.postalCodeLabel;
        if (textView9 != null) {
            textView9.setText(uiUserOrderResume.postalCode);
        }
        TextView textView10 = this.fragment.alreadyHaveBottlesLabel;
        if (textView10 != null) {
            textView10.setText(uiUserOrderResume.alreadyHaveBottles);
        }
        TextView textView11 = this.fragment.localityLabel;
        if (textView11 != null) {
            textView11.setText(uiUserOrderResume.localityName);
        }
        TextView textView12 = this.fragment.alreadyHaveBottlesLabel;
        if (textView12 != null) {
            textView12.setText(uiUserOrderResume.alreadyHaveBottles);
        }
    }
}
