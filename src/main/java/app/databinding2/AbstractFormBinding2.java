/*
 * Holds typed references to the views of a long contact and address form. The form has name,
 * surname, phone, email, address, city, postal code, street, number, dni, birth and extra text
 * fields, country and province both as text fields and as spinners, a notifications switch, an
 * error text, a save button and a header bar. A concrete binding built from an inflated layout
 * passes every view in through the constructor. The constructor copies a subset of them into
 * public final fields and registers the header bar as a contained binding. Screen code then reads
 * those fields directly, since the class binds no variables of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.components.MenuHeaderView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractFormBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextInputEditText nameEditText;
    @NonNull
    public final TextInputEditText surnameEditText;
    @NonNull
    public final TextInputEditText phoneEditText;
    @NonNull
    public final CustomTextInputLayout phoneLayout;
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final CustomTextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText addressEditText;
    @NonNull
    public final TextInputEditText cityEditText;
    @NonNull
    public final ConstraintLayout formContainer;
    @NonNull
    public final TextInputEditText postalCodeEditText;
    @NonNull
    public final TextInputEditText countryEditText;
    @NonNull
    public final TextInputEditText provinceEditText;
    @NonNull
    public final TextInputEditText streetEditText;
    @NonNull
    public final TextInputEditText numberEditText;
    @NonNull
    public final CustomTextInputLayout postalCodeLayout;
    @NonNull
    public final CustomTextInputLayout provinceLayout;
    @NonNull
    public final Switch notificationsSwitch;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final AppCompatSpinner countrySpinner;
    @NonNull
    public final AppCompatSpinner provinceSpinner;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextInputEditText dniEditText;
    @NonNull
    public final CustomTextInputLayout dniLayout;
    @NonNull
    public final TextInputEditText birthEditText;
    @NonNull
    public final ModalTitleBarBinding headerView;
    @NonNull
    public final TextInputEditText extraEditText;

    /**
     * Arguments are matched only by position, and about twenty of them are TextInputEditText or
     * CustomTextInputLayout. Two arguments of the same type swapped in a call still compile and
     * bind the wrong view to a field. Of the input layouts, only the phone, email, postalCode,
     * province and dni ones get a field, so these are the only layouts reachable through this
     * binding.
     */
    public AbstractFormBinding2(Object _bindingComponent, View _root, int _localFieldcount
        , @NonNull LinearLayout rootLayout
        , @NonNull TextInputEditText nameEditText
        , @NonNull CustomTextInputLayout nameLayout
        , @NonNull TextInputEditText surnameEditText
        , @NonNull CustomTextInputLayout surnameLayout
        , @NonNull TextInputEditText phoneEditText
        , @NonNull CustomTextInputLayout phoneLayout
        , @NonNull TextInputEditText emailEditText
        , @NonNull CustomTextInputLayout emailLayout
        , @NonNull TextInputEditText addressEditText
        , @NonNull CustomTextInputLayout addressLayout
        , @NonNull TextInputEditText cityEditText
        , @NonNull CustomTextInputLayout cityLayout
        , @NonNull ConstraintLayout formContainer
        , @NonNull TextInputEditText postalCodeEditText
        , @NonNull CustomTextInputLayout postalCodeLayout
        , @NonNull TextInputEditText countryEditText
        , @NonNull CustomTextInputLayout countryLayout
        , @NonNull MenuHeaderView firstMenuHeader
        , @NonNull TextInputEditText provinceEditText
        , @NonNull CustomTextInputLayout provinceLayout
        , @NonNull TextInputEditText streetEditText
        , @NonNull CustomTextInputLayout streetLayout
        , @NonNull MenuHeaderView secondMenuHeader
        , @NonNull TextInputEditText numberEditText
        , @NonNull CustomTextInputLayout numberLayout
        , @NonNull Switch notificationsSwitch
        , @NonNull TextView errorText
        , @NonNull AppCompatSpinner countrySpinner
        , @NonNull AppCompatSpinner provinceSpinner
        , @NonNull Button saveButton
        , @NonNull LinearLayout buttonsLayout
        , @NonNull ScrollView scrollView
        , @NonNull TextInputEditText dniEditText
        , @NonNull CustomTextInputLayout dniLayout
        , @NonNull TextInputEditText birthEditText
        , @NonNull CustomTextInputLayout birthLayout
        , @NonNull ModalTitleBarBinding headerView
        , @NonNull TextInputEditText extraEditText
        , @NonNull CustomTextInputLayout extraLayout
    ) {
        // _localFieldcount is handed to ViewDataBinding, which sizes its table of observed fields
        // by it.
        super(_bindingComponent, _root, _localFieldcount);
        this.rootLayout = rootLayout;
        this.nameEditText = nameEditText;
        this.surnameEditText = surnameEditText;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.addressEditText = addressEditText;
        this.cityEditText = cityEditText;
        this.formContainer = formContainer;
        this.postalCodeEditText = postalCodeEditText;
        this.countryEditText = countryEditText;
        this.provinceEditText = provinceEditText;
        this.streetEditText = streetEditText;
        this.numberEditText = numberEditText;
        this.postalCodeLayout = postalCodeLayout;
        this.provinceLayout = provinceLayout;
        this.notificationsSwitch = notificationsSwitch;
        this.errorText = errorText;
        this.countrySpinner = countrySpinner;
        this.provinceSpinner = provinceSpinner;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.dniEditText = dniEditText;
        this.dniLayout = dniLayout;
        this.birthEditText = birthEditText;
        this.headerView = headerView;
        // Registering headerView as contained makes rebind requests raised inside the header go to
        // this outer binding. The call passes the field assigned on the line above, so it has to
        // follow that assignment.
        setContainedBinding(this.headerView);
        this.extraEditText = extraEditText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
