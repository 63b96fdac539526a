/*
 * When the province list changes, rebuilds the province spinner adapter on the form fragment. It
 * then loads road types for the session country from business master data and posts them to the
 * view model's roadTypes LiveData. Road types are therefore loaded only after a province list
 * arrives.
 */
package app.cards.flow;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import app.bratelio.spinner.ProvinceAdapter;
import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.RoadType;
import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.presentation.cards.RequestPTVCardFormFragment;

import java.util.ArrayList;
import java.util.List;

public final class ProvincesObserver<T> implements Observer<List<Province>> {
    public final RequestPTVCardFormFragment fragment;

    @Override
    public void onChanged(List<Province> list) {
        List<Province> provinces = list;
        Context requireContext = fragment.requireContext();
        // The adapter is stored on the fragment as well as set on the spinner, replacing any
        // previous one.
        fragment.provinceAdapter = new ProvinceAdapter(requireContext, provinces);
        AppCompatSpinner appCompatSpinner = RequestPTVCardFormFragment.getBinding(fragment).provincesSpinner;
        appCompatSpinner.setAdapter(fragment.provinceAdapter);
        RequestPtvCardFormPresenter viewModel = RequestPTVCardFormFragment.getViewModel(fragment);
        Country country = viewModel.sessionUseCase.getCountry();
        List<RoadType> roadTypes = viewModel.getBusinessMasterDataUseCase.getRoadTypes(country);
        // A null road type result becomes an empty list, so roadTypes never receives null from
        // here.
        if (roadTypes == null) {
            roadTypes = new ArrayList<>();
        }
        // postValue hands the value to the main thread later, so roadTypes observers do not run
        // inside this callback.
        viewModel.roadTypes.postValue(roadTypes);
    }

    public ProvincesObserver(RequestPTVCardFormFragment fragment) {
        this.fragment = fragment;
    }
}
