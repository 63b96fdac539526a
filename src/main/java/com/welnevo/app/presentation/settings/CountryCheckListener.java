/*
 * Reacts when the Spain (id 0) or Portugal (id 1) button of SettingsFragment is checked or
 * unchecked. A check shows that country's map in the binding's image and marks its container as
 * selected. It then asks the fragment's SettingsViewModel to show progress and run the
 * change-country use case, whose outcome goes to a ChangeCountryResultHandler built on the same
 * view model. An uncheck only clears the container's selected state.
 */
package com.welnevo.app.presentation.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.welnevo.app.domain.entities.authentication.Country;
import app.settings.ChangeCountryResultHandler;
import app.settings.SettingsViewModel;
import com.welnevo.welnevo.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Held as Object and cast to SettingsFragment on each event, so a value of another type fails
     * with a ClassCastException only when an event arrives.
     */
    public final Object $fragment;
    public final int $id;

    public CountryCheckListener(int i, Object o) {
        this.$id = i;
        this.$fragment = o;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.$id;
        // Any id other than 0 or 1 throws a NullPointerException.
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            if (isChecked) {
                Context context = ((SettingsFragment) this.$fragment).getContext();
                // getContext returns null while the fragment is detached, so the map image is then
                // left unchanged, while the selection and the country change below still run.
                if (context != null) {
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.map_portugal);
                    SettingsFragment.access$getBinding((SettingsFragment) this.$fragment).countryImage.setImageDrawable(drawable);
                }
                LinearLayout linearLayout = SettingsFragment.access$getBinding((SettingsFragment) this.$fragment).portugalContainer;
                // Throws a NullPointerException naming the binding field if the container is null.
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.portugalContainer");
                linearLayout.setSelected(true);
                SettingsViewModel settingsViewModel = SettingsFragment.access$getViewModel$p((SettingsFragment) this.$fragment);
                Country country = Country.Portugal;
                // Always true here, because the accessor throws
                // UninitializedPropertyAccessException instead of returning null.
                if (settingsViewModel != null) {
                    Intrinsics.checkNotNullParameter(country, "country");
                    // Progress is requested before the use case is invoked with the country and a
                    // handler tied to this same view model.
                    settingsViewModel.showProgress();
                    settingsViewModel.changeCountryUseCase.invoke(country, new ChangeCountryResultHandler(settingsViewModel));
                    return;
                }
                throw null;
            }
            // Unchecking leaves the image and the stored country as they are and removes only the
            // container's selected highlight.
            LinearLayout linearLayout2 = SettingsFragment.access$getBinding((SettingsFragment) this.$fragment).portugalContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.portugalContainer");
            linearLayout2.setSelected(false);
        } else if (isChecked) {
            Context context2 = ((SettingsFragment) this.$fragment).getContext();
            if (context2 != null) {
                Drawable drawable2 = ContextCompat.getDrawable(context2, R.drawable.map_spain);
                SettingsFragment.access$getBinding((SettingsFragment) this.$fragment).countryImage.setImageDrawable(drawable2);
            }
            LinearLayout linearLayout3 = SettingsFragment.access$getBinding((SettingsFragment) this.$fragment).spainContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.spainContainer");
            linearLayout3.setSelected(true);
            SettingsViewModel settingsViewModel2 = SettingsFragment.access$getViewModel$p((SettingsFragment) this.$fragment);
            Country country2 = Country.Spain;
            if (settingsViewModel2 != null) {
                Intrinsics.checkNotNullParameter(country2, "country");
                settingsViewModel2.showProgress();
                settingsViewModel2.changeCountryUseCase.invoke(country2, new ChangeCountryResultHandler(settingsViewModel2));
                return;
            }
            throw null;
        } else {
            LinearLayout linearLayout4 = SettingsFragment.access$getBinding((SettingsFragment) this.$fragment).spainContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.spainContainer");
            linearLayout4.setSelected(false);
        }
    }
}
