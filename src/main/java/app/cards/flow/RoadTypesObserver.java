/*
 * When road types change, rebuilds the road type spinner adapter. If the session has a user, it
 * turns the first saved address into a UiUserData and sets it on the view model's userData
 * LiveData. Numbers become text, ids that are missing or unparsable become -1, and every address
 * field is null when the user has no address. With no user, only the adapter is replaced.
 */
package app.cards.flow;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import app.bratelio.spinner.RoadTypeAdapter;
import com.welnevo.app.domain.entities.RoadType;
import com.welnevo.app.domain.entities.authentication.Address;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.presentation.cards.RequestPTVCardFormFragment;
import app.util.CoroutineUtils;

import java.util.List;

public final class RoadTypesObserver<T> implements Observer<List<RoadType>> {
    public final RequestPTVCardFormFragment fragment;

    public RoadTypesObserver(RequestPTVCardFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<RoadType> list) {
        List<RoadType> roadTypes = list;
        Context requireContext = fragment.requireContext();
        fragment.roadTypeAdapter = new RoadTypeAdapter(requireContext, roadTypes);
        AppCompatSpinner appCompatSpinner = RequestPTVCardFormFragment.getBinding(fragment).roadTypeSpinner;
        appCompatSpinner.setAdapter(fragment.roadTypeAdapter);
        RequestPtvCardFormPresenter viewModel = RequestPTVCardFormFragment.getViewModel(fragment);
        User user = viewModel.sessionUseCase.getUser();
        if (user != null) {
            Address[] address = user.getAddress();
            // noAddress stays true for a null or empty array. Only a non-empty array lets first be
            // called, so it never runs on an empty one.
            boolean noAddress = true;
            Address firstAddress = null;
            if (address != null) {
                if (address.length != 0) {
                    noAddress = false;
                }
                if (!noAddress) {
                    // Reads getAddress again instead of reusing address, and takes its first
                    // element.
                    firstAddress = CoroutineUtils.first(user.getAddress());
                }
            }

            // Unknown or unparsable ids fall back to -1
            int provinceId;
            if (firstAddress != null) {
                // The province id arrives as text. "12" gives 12 and null gives -1. Text such as
                // "abc" makes parseInt throw NumberFormatException, which the catch turns into -1.
                try {
                    String provinceIdText = firstAddress.getProvinceId();
                    provinceId = provinceIdText != null ? Integer.parseInt(provinceIdText) : -1;
                } catch (Exception e) {
                    provinceId = -1;
                }
            } else {
                provinceId = -1;
            }
            // The road type id is already numeric, so no parsing is needed and only null maps to
            // -1.
            int roadTypeId = -1;
            if (firstAddress != null) {
                try {
                    Integer addressRoadTypeId = firstAddress.getRoadTypeId();
                    if (addressRoadTypeId != null) {
                        roadTypeId = addressRoadTypeId;
                    }
                } catch (Exception e) {
                    // roadTypeId stays -1
                }
            }

            String email = user.getEmail();
            String roadName = firstAddress != null ? firstAddress.getRoadName() : null;
            Integer number = firstAddress != null ? firstAddress.getNumber() : null;
            // Number and floor become decimal strings, for example 3 becomes "3", and stay null
            // when missing.
            String numberText = number != null ? String.valueOf(number.intValue()) : null;
            String block = firstAddress != null ? firstAddress.getBlock() : null;
            String portal = firstAddress != null ? firstAddress.getPortal() : null;
            String stairway = firstAddress != null ? firstAddress.getStairway() : null;
            Integer floor = firstAddress != null ? firstAddress.getFloor() : null;
            String floorText = floor != null ? String.valueOf(floor.intValue()) : null;

            // Arguments follow the UiUserData constructor order: email, road name, number, block,
            // portal, stairway, floor, letter, zip and town id, then the two numeric ids. The
            // email is filled even when there is no address.
            viewModel.userData.setValue(new RequestPtvCardFormPresenter.UiUserData(email, roadName, numberText, block, portal, stairway, floorText, firstAddress != null ? firstAddress.getLetter() : null, firstAddress != null ? firstAddress.getZip() : null, firstAddress != null ? firstAddress.getTownId() : null, provinceId, roadTypeId));
        }
    }
}
