/*
 * Keeps the side drawer's menu views as typed fields for a subclass that finds them in the layout
 * and passes them in. It links no include, sets no listeners or visibility and binds no variables;
 * callers work on the exposed fields directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the side drawer's menu: the personal-area options, the privacy options and the
 * close-session button, in the order DrawerMenuBindingImpl passes them.
 */
public abstract class DrawerNavigationBinding extends ViewDataBinding {
    /**
     * The NonNull marks are lint hints only: the constructor stores whatever it is given, so null
     * passed for a view missing from the layout leaves that field null at run time.
     */
    @NonNull
    public final TextView billsMenuButton;

    @NonNull
    public final TextView cardsMenuButton;

    /**
     * The dividers are typed as plain View, so any view class in the layout can fill them.
     */
    @NonNull
    public final View closeDivider;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references, so changing
     * closeSessionGroup's visibility shows or hides all of those views together.
     */
    @NonNull
    public final Group closeSessionGroup;

    @NonNull
    public final TextView closeSessionMenuButton;

    @NonNull
    public final TextView datasMenuButton;

    @NonNull
    public final LinearLayout drawerNavigationOptionsContainer;

    @NonNull
    public final TextView expensesMenuButton;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final TextView languageMenuButton;

    @NonNull
    public final TextView loginMenuButton;

    @NonNull
    public final ScrollView optionsScrollView;

    @NonNull
    public final TextView personalAreaOptionsHeader;

    @NonNull
    public final TextView privacyOptionsHeader;

    @NonNull
    public final TextView privacyPolicyMenuButton;

    @NonNull
    public final TextView privacySettingsMenuButton;

    @NonNull
    public final TextView promotionsMenuButton;

    @NonNull
    public final TextView rateMenuButton;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView settingsMenuButton;

    @NonNull
    public final TextView termsAndConditionsMenuButton;

    /**
     * Unlike the fields above, which follow alphabetical order, mineTroButton comes last and is
     * passed last.
     */
    @NonNull
    public final TextView mineTroButton;

    /**
     * The parameters after _localFieldCount are positional, and most share the TextView type, so a
     * subclass must pass them in exactly this order; a shifted argument compiles and binds the
     * wrong view.
     */
    public DrawerNavigationBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            TextView billsMenuButton,
            TextView cardsMenuButton,
            View closeDivider,
            Group closeSessionGroup,
            TextView closeSessionMenuButton,
            TextView datasMenuButton,
            LinearLayout drawerNavigationOptionsContainer,
            TextView expensesMenuButton,
            View firstDivider,
            TextView languageMenuButton,
            TextView loginMenuButton,
            ScrollView optionsScrollView,
            TextView personalAreaOptionsHeader,
            TextView privacyOptionsHeader,
            TextView privacyPolicyMenuButton,
            TextView privacySettingsMenuButton,
            TextView promotionsMenuButton,
            TextView rateMenuButton,
            View secondDivider,
            TextView settingsMenuButton,
            TextView termsAndConditionsMenuButton,
            TextView mineTroButton) {
        // _localFieldCount is the number of observable-field slots that ViewDataBinding reserves
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.billsMenuButton = billsMenuButton;
        this.cardsMenuButton = cardsMenuButton;
        this.closeDivider = closeDivider;
        this.closeSessionGroup = closeSessionGroup;
        this.closeSessionMenuButton = closeSessionMenuButton;
        this.datasMenuButton = datasMenuButton;
        this.drawerNavigationOptionsContainer = drawerNavigationOptionsContainer;
        this.expensesMenuButton = expensesMenuButton;
        this.firstDivider = firstDivider;
        this.languageMenuButton = languageMenuButton;
        this.loginMenuButton = loginMenuButton;
        this.optionsScrollView = optionsScrollView;
        this.personalAreaOptionsHeader = personalAreaOptionsHeader;
        this.privacyOptionsHeader = privacyOptionsHeader;
        this.privacyPolicyMenuButton = privacyPolicyMenuButton;
        this.privacySettingsMenuButton = privacySettingsMenuButton;
        this.promotionsMenuButton = promotionsMenuButton;
        this.rateMenuButton = rateMenuButton;
        this.secondDivider = secondDivider;
        this.settingsMenuButton = settingsMenuButton;
        this.termsAndConditionsMenuButton = termsAndConditionsMenuButton;
        this.mineTroButton = mineTroButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored, so setVariable never affects these views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind when an observed field changes.
        return false;
    }
}
