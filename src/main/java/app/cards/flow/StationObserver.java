/*
 * Fills the change-station confirmation screen from an emitted ServiceStation. Name and station
 * number go into their own fields. The address is split across three lines that skip empty parts,
 * so no stray separators appear. Line one joins road code, road name and a kilometre point with ",
 * ". Line two shows the street name, or is hidden when there is none. Line three joins postal
 * code, town with a space, and province with " - ".
 */
package app.cards.flow;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.welnevo.app.domain.entities.cards.ServiceStation;
import com.welnevo.app.presentation.cards.ChangeMineTroConfirmFragment;
import com.welnevo.welnevo.R;

import app.databinding2.CardStationsBinding;
import app.text.MessageBuilder;
import app.util.CampaignMediaUtilsKt;

public final class StationObserver<T> implements Observer<ServiceStation> {
    public final com.welnevo.app.presentation.cards.ChangeMineTroConfirmFragment fragment;

    public StationObserver(com.welnevo.app.presentation.cards.ChangeMineTroConfirmFragment changeMineTroConfirmFragment) {
        this.fragment = changeMineTroConfirmFragment;
    }

    @Override
    public void onChanged(ServiceStation serviceStation) {
        ServiceStation serviceStation2 = serviceStation;
        // The station must be non-null, because getName is called on it with no check.
        ChangeMineTroConfirmFragment.getBinding(this.fragment).nameTv.setText(serviceStation2.getName());
        ChangeMineTroConfirmFragment.getBinding(this.fragment).concessionTv.setText(String.valueOf(serviceStation2.getStationNumber()));
        com.welnevo.app.presentation.cards.ChangeMineTroConfirmFragment changeMineTroConfirmFragment = this.fragment;
        if (changeMineTroConfirmFragment != null) {
            String townLine = "";
            // The road line starts as the road code, or as empty when the code is empty.
            String roadLine = !TextUtils.isEmpty(serviceStation2.getRoadCode()) ? String.valueOf(serviceStation2.getRoadCode()) : "";
            if (!TextUtils.isEmpty(serviceStation2.getRoadName())) {
                if (roadLine.length() > 0) {
                    roadLine = MessageBuilder.builderWith(roadLine, ", ").append(serviceStation2.getRoadName()).toString();
                } else {
                    roadLine = serviceStation2.getRoadName();
                }
            }
            // The kilometre point is written as the localized label, a space, then the value. For
            // example, road code "A-3", road name "Autovía" and km "12" give "A-3, Autovía,
            // <label> 12".
            if (!TextUtils.isEmpty(serviceStation2.getKm())) {
                if (roadLine.length() > 0) {
                    roadLine = MessageBuilder.builderWith(roadLine, ", ").append(changeMineTroConfirmFragment.getString(R.string.point_kilometer)).append(" ").append(serviceStation2.getKm()).toString();
                } else {
                    roadLine = changeMineTroConfirmFragment.getString(R.string.point_kilometer) + " " + serviceStation2.getKm();
                }
            }
            changeMineTroConfirmFragment.getBinding().address1Tv.setText(roadLine);
            if (!TextUtils.isEmpty(serviceStation2.getStreetName())) {
                CardStationsBinding binding = changeMineTroConfirmFragment.getBinding();
                binding.address2Tv.setText(serviceStation2.getStreetName());
                binding.address2Tv.setVisibility(View.VISIBLE);
            } else {
                // An empty street name hides the second address line completely instead of leaving
                // a blank row.
                CampaignMediaUtilsKt.setGone(changeMineTroConfirmFragment.getBinding().address2Tv);
            }
            if (!TextUtils.isEmpty(serviceStation2.getPostalCode())) {
                townLine = String.valueOf(serviceStation2.getPostalCode());
            }
            if (!TextUtils.isEmpty(serviceStation2.getTownName())) {
                if (townLine.length() > 0) {
                    townLine = MessageBuilder.builderWith(townLine, " ").append(serviceStation2.getTownName()).toString();
                } else {
                    townLine = serviceStation2.getTownName();
                }
            }
            // For example, postal code "28001", town "Madrid" and province "Madrid" give "28001
            // Madrid - Madrid". With only a province, the line is the province alone.
            if (!TextUtils.isEmpty(serviceStation2.getProvinceName())) {
                if (townLine.length() > 0) {
                    townLine = MessageBuilder.builderWith(townLine, " - ").append(serviceStation2.getProvinceName()).toString();
                } else {
                    townLine = serviceStation2.getProvinceName();
                }
            }
            changeMineTroConfirmFragment.getBinding().address3Tv.setText(townLine);
            return;
        }
        // A null fragment reference throws NullPointerException, after the name and number have
        // already been set.
        throw null;
    }
}
