/*
 * Observes a country list and rebuilds the fragment's country spinner from it. On each emission it
 * installs a fresh CountrySpinnerAdapter and restores the fragment's stored stationNumber as the
 * selected position when one exists. Only after that does it attach a CountrySpinnerListener that
 * wraps this observer, so the listener is never in place before the new adapter is.
 */
package app.cards.flow;

import android.content.Context;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

import app.cards.stations.CountrySpinnerAdapter;

import com.welnevo.app.presentation.cards.ChangeCardMineTroFragment;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CountrySpinnerListener2<T> implements Observer {
    public final ChangeCardMineTroFragment fragment;

    public CountrySpinnerListener2(ChangeCardMineTroFragment changeCardMineTroFragment) {
        this.fragment = changeCardMineTroFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        AppCompatSpinner appCompatSpinner = ChangeCardMineTroFragment.getBinding(this.fragment).selectCountrySp;
        Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "binding.selectCountrySp");
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A null emission fails here, before the spinner's adapter is replaced.
        Intrinsics.checkNotNullExpressionValue(list, "countryList");
        appCompatSpinner.setAdapter(new CountrySpinnerAdapter(requireContext, list));
        ChangeCardMineTroFragment changeCardMineTroFragment = this.fragment;
        // stationNumber is used directly as an adapter position, so 2 selects the third country; a
        // null value leaves the spinner's default selection.
        if (changeCardMineTroFragment.stationNumber != null) {
            Spinner spinner = ChangeCardMineTroFragment.getBinding(changeCardMineTroFragment).selectCountrySp;
            Integer num = this.fragment.stationNumber;
            Intrinsics.checkNotNull(num);
            spinner.setSelection(num.intValue());
        }
        Spinner spinner2 = ChangeCardMineTroFragment.getBinding(this.fragment).selectCountrySp;
        Intrinsics.checkNotNullExpressionValue(spinner2, "binding.selectCountrySp");
        // A new listener replaces the previous one on every emission.
        spinner2.setOnItemSelectedListener(new CountrySpinnerListener(this));
    }
}
