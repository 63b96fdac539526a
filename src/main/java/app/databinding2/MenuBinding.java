/*
 * Holds typed references to the menu screen's switches, button, text, list and an included toolbar
 * binding, with no variables or observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.MenuHeaderView;

/**
 *
 * @info Represents the menu screen
 */
public abstract class MenuBinding extends ViewDataBinding {

    public final Switch enableSwitch;
    public final Button logoutButton;
    public final TextView versionText;
    public final Switch notifySwitch;
    public final LinearLayout menuList;
    public final AbstractToolbarBinding toolbarBinding;

    /**
     * Fields are filled by position, and several come from differently named arguments. The Button
     * notifySwitch fills logoutButton, mostFrequentVehiclesContainer fills versionText,
     * inMapsBackButtonView fills notifySwitch and userInfoLabel fills menuList. The TextView
     * argument named logoutButton is not kept, and swapping the two Switch arguments at a call
     * site still compiles.
     */
    public MenuBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout settingsRow, TextView logoutButton,
                       Switch enableSwitch, Button notifySwitch, LinearLayout preferencesTabContainer,
                       TextView mostFrequentVehiclesContainer, Switch inMapsBackButtonView,
                       LinearLayout userInfoLabel, MenuHeaderView sectionTabsTabs,
                       ConstraintLayout headerSwitch, ScrollView contentRow,
                       AbstractToolbarBinding toolbarBinding, TextView headerDetailsView) {
        super(bindingComponent, root, localFieldCount);
        this.enableSwitch = enableSwitch;
        this.logoutButton = notifySwitch;
        this.versionText = mostFrequentVehiclesContainer;
        this.notifySwitch = inMapsBackButtonView;
        this.menuList = userInfoLabel;
        this.toolbarBinding = toolbarBinding;
        // toolbarBinding may be null. A non-null one gets this binding stored in its containing-binding field.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field causes a rebind.
        return false;
    }
}
