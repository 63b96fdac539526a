/*
 * Abstract base for an address-and-contact form binding. Its constructor receives the form's
 * views, already found and cast by a subclass, in a fixed parameter order and keeps a subset of
 * them as public final fields that screens read directly. The navigable title bar arrives as a
 * binding of its own and is registered as a contained binding. Variables and observable fields
 * play no part: setVariable accepts anything and onFieldChange never asks for a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBaseBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and is null when the subclass passes a null
     * slot, as happens when a view id is absent from the inflated layout.
     */
    public final Button acceptButton;
    public final LinearLayout addressDataLayout;
    public final TextInputEditText addressNameEditText;
    public final CustomTextInputLayout addressNameLayout;
    public final TextInputEditText blockEditText;
    public final TextInputEditText emailEditText;
    public final CustomTextInputLayout emailLayout;
    public final TextInputEditText floorEditText;
    public final LinearLayout formLayout;
    public final RadioButton habitualResidenceButton;
    public final TextView legalBaseTextView;
    public final Switch legalBaseToggle;
    public final TextInputEditText letterEditText;
    public final TextInputEditText numberEditText;
    public final CustomTextInputLayout numberLayout;
    public final Switch physicalCardToggle;
    public final TextInputEditText portalEditText;
    public final TextInputEditText postalCodeEditText;
    public final CustomTextInputLayout postalCodeLayout;
    public final TextView privacyPolicyTextView;
    public final AppCompatSpinner provincesSpinner;
    public final AppCompatSpinner roadTypeSpinner;
    public final ScrollView scrollView;
    public final TextInputEditText staircaseEditText;
    /**
     * A child binding rather than a View; a subclass such as RegistrationFormBinding forwards
     * hasPendingBindings, invalidateAll and setLifecycleOwner to it.
     */
    public final AbstractToolbarBinding navigableTitleBar;
    public final TextInputEditText townEditText;
    public final CustomTextInputLayout townLayout;
    /**
     * A subclass must pass every argument in exactly this order. Many neighbouring parameters
     * share a type, such as the TextInputEditText and CustomTextInputLayout pairs, so a swapped
     * pair still compiles but wires the wrong view.
     */
    public FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button acceptButton
        , LinearLayout addressDataLayout
        , TextInputEditText addressNameEditText
        , CustomTextInputLayout addressNameLayout
        , TextInputEditText blockEditText
        , CustomTextInputLayout blockLayout
        , TextInputEditText emailEditText
        , CustomTextInputLayout emailLayout
        , TextInputEditText floorEditText
        , CustomTextInputLayout floorLayout
        , LinearLayout formContainer
        , LinearLayout formLayout
        , RadioButton habitualResidenceButton
        , ConstraintLayout legalBaseContainer
        , TextView legalBaseTextView
        , Switch legalBaseToggle
        , TextInputEditText letterEditText
        , CustomTextInputLayout letterLayout
        , TextInputEditText numberEditText
        , CustomTextInputLayout numberLayout
        , RadioButton otherResidenceButton
        , Switch physicalCardToggle
        , TextInputEditText portalEditText
        , CustomTextInputLayout portalLayout
        , TextInputEditText postalCodeEditText
        , CustomTextInputLayout postalCodeLayout
        , TextView privacyPolicyTextView
        , AppCompatSpinner provincesSpinner
        , RadioGroup residenceRadioGroup
        , AppCompatSpinner roadTypeSpinner
        , ScrollView scrollView
        , View separator
        , TextInputEditText staircaseEditText
        , CustomTextInputLayout staircaseLayout
        , AbstractToolbarBinding navigableTitleBar
        , TextInputEditText townEditText
        , CustomTextInputLayout townLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.addressDataLayout = addressDataLayout;
        this.addressNameEditText = addressNameEditText;
        this.addressNameLayout = addressNameLayout;
        this.blockEditText = blockEditText;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.floorEditText = floorEditText;
        this.formLayout = formLayout;
        this.habitualResidenceButton = habitualResidenceButton;
        this.legalBaseTextView = legalBaseTextView;
        this.legalBaseToggle = legalBaseToggle;
        this.letterEditText = letterEditText;
        this.numberEditText = numberEditText;
        this.numberLayout = numberLayout;
        this.physicalCardToggle = physicalCardToggle;
        this.portalEditText = portalEditText;
        this.postalCodeEditText = postalCodeEditText;
        this.postalCodeLayout = postalCodeLayout;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.provincesSpinner = provincesSpinner;
        this.roadTypeSpinner = roadTypeSpinner;
        this.scrollView = scrollView;
        this.staircaseEditText = staircaseEditText;
        this.navigableTitleBar = navigableTitleBar;
        // Lets the title bar route its rebind requests through this binding. The call reads the
        // field, so it must stay after the assignment above; before that assignment the field
        // would still be null.
        setContainedBinding(this.navigableTitleBar);
        this.townEditText = townEditText;
        this.townLayout = townLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change on an observed field never triggers a rebind of this
        // binding.
        return false;
    }
}
