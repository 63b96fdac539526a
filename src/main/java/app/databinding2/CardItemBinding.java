package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.startup.viewmodel.StartupViewModel;

/**
 * Base binding for the startup screen (fragment_startup): the tab buttons for map, home, cards and
 * customer care with their labels, the information of interest button, the two menu images (guest
 * and logged in) and the version text. Each field carries the id of its view in the layout.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout callButton;

    @NonNull
    public final TextView callTextView;

    @NonNull
    public final LinearLayout cardsButton;

    @NonNull
    public final TextView cardsTextView;

    @NonNull
    public final ImageView welnevoLogoImageView;

    @NonNull
    public final ImageButton homeButton;

    @NonNull
    public final TextView homeTextView;

    @NonNull
    public final LinearLayout informationOfInterestButton;

    @NonNull
    public final TextView informationOfInterestTextView;

    /** layoutMenu in one layout folder, menuLayout in the other: one of the two is null. */
    public final RelativeLayout layoutMenu;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final ImageButton mapButton;

    @NonNull
    public final ImageView menuImageView;

    public final RelativeLayout menuLayout;

    @NonNull
    public final ImageView menuLoggedButton;

    @NonNull
    public final TextView mobilityTextView;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView versionTextView;

    /**
     * Eighteen positional views. Several TextViews, ImageViews and ImageButtons share a type, so a
     * swap compiles and binds the wrong view.
     */
    public CardItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final LinearLayout callButton, final TextView callTextView, final LinearLayout cardsButton,
            final TextView cardsTextView, final ImageView welnevoLogoImageView, final ImageButton homeButton,
            final TextView homeTextView, final LinearLayout informationOfInterestButton,
            final TextView informationOfInterestTextView, final RelativeLayout layoutMenu,
            final ConstraintLayout mainContainer, final ImageButton mapButton, final ImageView menuImageView,
            final RelativeLayout menuLayout, final ImageView menuLoggedButton, final TextView mobilityTextView,
            final View separator, final TextView versionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.callTextView = callTextView;
        this.cardsButton = cardsButton;
        this.cardsTextView = cardsTextView;
        this.welnevoLogoImageView = welnevoLogoImageView;
        this.homeButton = homeButton;
        this.homeTextView = homeTextView;
        this.informationOfInterestButton = informationOfInterestButton;
        this.informationOfInterestTextView = informationOfInterestTextView;
        this.layoutMenu = layoutMenu;
        this.mainContainer = mainContainer;
        this.mapButton = mapButton;
        this.menuImageView = menuImageView;
        this.menuLayout = menuLayout;
        this.menuLoggedButton = menuLoggedButton;
        this.mobilityTextView = mobilityTextView;
        this.separator = separator;
        this.versionTextView = versionTextView;
    }

    /** The screen's view model; the layouts bind nothing from it. */
    public abstract void bindState(StartupViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
