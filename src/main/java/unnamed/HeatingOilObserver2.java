/*
 * Two observers on HeatingOilOrderFragment. Type 1 calls callRefresh on true and callUpdate on
 * false. Type 0 records whether towns are shown, then switches the labels and the data source.
 * True relabels for towns and asks the towns use case for Portugal's towns behind a progress
 * indicator. False relabels for provinces and sets the session country's provinces directly into
 * provincesLiveData. A null value throws when unboxed.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.chat.master.GetTownsInputParams;
import app.melvolin.ui.BulkPropanePresenter;
import app.melvolin.ui.TownsResultHandler2;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.presentation.fuel_orders.HeatingOilOrderFragment;
import com.welnevo.welnevo.R;

public final class HeatingOilObserver2<T> implements Observer<T> {
    public final int type;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                if (((Boolean) obj).booleanValue()) {
                    HeatingOilOrderFragment.callRefresh((HeatingOilOrderFragment) this.fragment);
                } else {
                    HeatingOilOrderFragment.callUpdate((HeatingOilOrderFragment) this.fragment);
                }
            } else {
                throw null;
            }
        } else {
            Boolean bool = (Boolean) obj;
            ((HeatingOilOrderFragment) this.fragment).showingTowns = bool.booleanValue();
            Boolean bool2 = (Boolean) obj;
            if (bool2.booleanValue()) {
                TextView textView = HeatingOilOrderFragment.getBinding((HeatingOilOrderFragment) this.fragment).infoOrderPropaneTv;
                textView.setText(((HeatingOilOrderFragment) this.fragment).getString(R.string.selected_town_distributors));
                TextView textView2 = HeatingOilOrderFragment.getBinding((HeatingOilOrderFragment) this.fragment).selectProvinceTv;
                textView2.setText(((HeatingOilOrderFragment) this.fragment).getString(R.string.select_your_town));
                BulkPropanePresenter viewModel = HeatingOilOrderFragment.getViewModel((HeatingOilOrderFragment) this.fragment);
                viewModel.showProgress();
                // Towns are requested for Country.Portugal with an empty second parameter, not for
                // the session's country. TownsResultHandler2 receives the result with the same
                // view model.
                viewModel.townsUseCase.execute(new GetTownsInputParams(Country.Portugal, ""), new TownsResultHandler2(viewModel));
                return;
            }
            TextView textView3 = HeatingOilOrderFragment.getBinding((HeatingOilOrderFragment) this.fragment).infoOrderPropaneTv;
            textView3.setText(((HeatingOilOrderFragment) this.fragment).getString(R.string.selected_province_distributors));
            TextView textView4 = HeatingOilOrderFragment.getBinding((HeatingOilOrderFragment) this.fragment).selectProvinceTv;
            textView4.setText(((HeatingOilOrderFragment) this.fragment).getString(R.string.select_your_province));
            BulkPropanePresenter viewModel2 = HeatingOilOrderFragment.getViewModel((HeatingOilOrderFragment) this.fragment);
            // The provinces are set directly from the master-data use case, so this path shows no
            // progress indicator. setValue must run on the main thread, which is where LiveData
            // calls its observers.
            viewModel2.provincesLiveData.setValue(viewModel2.businessMasterDataUseCase.getProvinces(viewModel2.sessionUseCase.getCountry()));
        }
    }

    public HeatingOilObserver2(int i, Object obj) {
        this.type = i;
        this.fragment = obj;
    }
}
