/*
 * Fills the favorite-editing screen of a ModifyFavoriteFragment from a FavoritePoi. Id 0 sets up
 * the add flow and id 1 the remove flow. Each flow logs a screen view with the point's name, then
 * sets the title, the confirmation text and the action button label through the fragment's
 * binding. The add flow shows the custom-name label and input, and the remove flow hides them, so
 * one binding serves both screens.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.presentation.favorite_pois.ModifyFavoriteFragment;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

import app.analytics.AnalyticsListener;
import app.analytics.ScreenName;
import app.extensions.ViewExtensionsKt;

public final class ModifyFavoriteObserver<T> implements Observer {
    // Selects which observed value this instance reacts to
    public final int id;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        // Fallback name for analytics when the point has no name, so this method never passes null
        // to onScreenViewed.
        String str = "";
        if (i != 0) {
            if (i == 1) {
                // The FavoritePoi must be non-null, because getName is called on it right away.
                FavoritePoi favoritePoi = (FavoritePoi) obj;
                ModifyFavoriteFragment modifyFavoriteFragment = (ModifyFavoriteFragment) this.target;
                AnalyticsListener eventTracking = modifyFavoriteFragment.getEventTracking();
                ScreenName screenName = ScreenName.REMOVE_FAVORITE_SCREEN;
                String name = favoritePoi.getName();
                if (name != null) {
                    str = name;
                }
                eventTracking.onScreenViewed(screenName, str);
                ModifyFavoriteFragment.getBinding(modifyFavoriteFragment).includedTitleBar.titleText.setText(R.string.remove_from_favorites);
                // In the remove flow the name field is overwritten with the point's name on every
                // emission, unlike in the add flow.
                ModifyFavoriteFragment.getBinding(modifyFavoriteFragment).poiNameEditText.setText(favoritePoi.getName());
                TextView textView = ModifyFavoriteFragment.getBinding(modifyFavoriteFragment).cardTextView;
                // The name is the format argument of the confirmation string, so a null name would
                // appear as the text null.
                textView.setText(modifyFavoriteFragment.getString(R.string.remove_favorite_confirmation, favoritePoi.getName()));
                Button button = ModifyFavoriteFragment.getBinding(modifyFavoriteFragment).actionButton;
                button.setText(modifyFavoriteFragment.getString(R.string.delete));
                TextView textView2 = ModifyFavoriteFragment.getBinding(modifyFavoriteFragment).customNameTextView;
                ViewExtensionsKt.gone(textView2);
                CustomTextInputLayout customTextInputLayout = ModifyFavoriteFragment.getBinding(modifyFavoriteFragment).poiNameTI;
                ViewExtensionsKt.gone(customTextInputLayout);
                return;
            }
            throw null;
        }
        FavoritePoi favoritePoi2 = (FavoritePoi) obj;
        ModifyFavoriteFragment modifyFavoriteFragment2 = (ModifyFavoriteFragment) this.target;
        AnalyticsListener eventTracking2 = modifyFavoriteFragment2.getEventTracking();
        ScreenName screenName2 = ScreenName.ADD_FAVORITE_SCREEN;
        String name2 = favoritePoi2.getName();
        if (name2 != null) {
            str = name2;
        }
        eventTracking2.onScreenViewed(screenName2, str);
        ModifyFavoriteFragment.getBinding(modifyFavoriteFragment2).includedTitleBar.titleText.setText(R.string.add_to_favorites);
        AppCompatEditText poiNameEditText = ModifyFavoriteFragment.getBinding(modifyFavoriteFragment2).poiNameEditText;
        // Only an empty field is filled with the point's name, so a custom name the user already
        // typed survives later emissions.
        if (String.valueOf(poiNameEditText.getText()).length() == 0) {
            ModifyFavoriteFragment.getBinding(modifyFavoriteFragment2).poiNameEditText.setText(favoritePoi2.getName());
        }
        TextView textView3 = ModifyFavoriteFragment.getBinding(modifyFavoriteFragment2).cardTextView;
        textView3.setText(modifyFavoriteFragment2.getString(R.string.add_favorite_confirmation, favoritePoi2.getName()));
        Button button2 = ModifyFavoriteFragment.getBinding(modifyFavoriteFragment2).actionButton;
        button2.setText(modifyFavoriteFragment2.getString(R.string.save));
        TextView textView4 = ModifyFavoriteFragment.getBinding(modifyFavoriteFragment2).customNameTextView;
        ViewExtensionsKt.visible(textView4);
        // Shows the name edit text and then its input layout, which undoes the hiding done by the
        // remove flow.
        TextInputEditText textInputEditText = ModifyFavoriteFragment.getBinding(modifyFavoriteFragment2).poiNameEditText;
        ViewExtensionsKt.visible(textInputEditText);
        CustomTextInputLayout customTextInputLayout2 = ModifyFavoriteFragment.getBinding(modifyFavoriteFragment2).poiNameTI;
        ViewExtensionsKt.visible(customTextInputLayout2);
    }

    public ModifyFavoriteObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
