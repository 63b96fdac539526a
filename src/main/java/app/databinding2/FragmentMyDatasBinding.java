/*
 * Keeps references to every view of the personal data and postal address form in final public
 * fields. Each field is assigned once from the matching constructor argument. A subclass supplies
 * the views in parameter order, and this base stores them and links the included modal title bar
 * when one is given. The class binds nothing from variables or observable fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.components.MenuHeaderView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The user-data form (fragment_my_datas): name, surnames, phone and email, the postal address
 * block with its road type and province spinners, the privacy policy text and switch and the save
 * button, under an included modal title bar. Arguments come in the alphabetical order of the
 * layout's ids, as PersonalDataFormBinding passes them.
 */
public abstract class FragmentMyDatasBinding extends ViewDataBinding {

    public final LinearLayout addressDataLayout;
    /**
     * Each TextInputEditText field below is followed by a CustomTextInputLayout with the same
     * prefix, and the pairs stay adjacent in both the field list and the parameter list.
     */
    public final TextInputEditText addressNameEditText;
    public final CustomTextInputLayout addressNameTextInputLayout;
    public final TextInputEditText blockEditText;
    public final CustomTextInputLayout blockTextInputLayout;
    public final TextInputEditText emailEditText;
    public final CustomTextInputLayout emailTextInputLayout;
    public final TextInputEditText firstSurnameEditText;
    public final CustomTextInputLayout firstSurnameTextInputLayout;
    public final TextInputEditText floorEditText;
    public final CustomTextInputLayout floorTextInputLayout;
    public final TextInputEditText letterEditText;
    public final CustomTextInputLayout letterTextInputLayout;
    /**
     * A ConstraintLayout here, unlike the LinearLayout formContainer of FormBinding, so code
     * shared between the two bindings must not assume one type.
     */
    public final ConstraintLayout formContainer;
    public final TextInputEditText nameEditText;
    public final CustomTextInputLayout nameTextInputLayout;
    public final TextInputEditText numberEditText;
    public final CustomTextInputLayout numberTextInputLayout;
    /**
     * personalDataHeader and postalAddressHeader are both MenuHeaderView, so only their positions
     * in the argument list decide which field gets which header.
     */
    public final MenuHeaderView personalDataHeader;
    public final TextInputEditText phoneEditText;
    public final CustomTextInputLayout phoneTextInputLayout;
    public final TextInputEditText portalEditText;
    public final CustomTextInputLayout portalTextInputLayout;
    public final MenuHeaderView postalAddressHeader;
    public final TextInputEditText postalCodeEditText;
    public final CustomTextInputLayout postalCodeTextInputLayout;
    /** The privacy policy switch (privacyPolicyToggle); saving is enabled while it is on. */
    public final Switch acceptPrivacyCheckBox;
    /** The privacy policy link text (privacyPolicyTv). */
    public final TextView privacyPolicyText;
    /**
     * The two spinners share the AppCompatSpinner type, and provincesSpinner comes before
     * roadTypeSpinner, matching the alphabetical argument order.
     */
    public final AppCompatSpinner provincesSpinner;
    public final AppCompatSpinner roadTypeSpinner;
    public final Button saveChangesButton;
    public final LinearLayout scrollContainer;
    public final ScrollView scrollView;
    public final TextInputEditText secondSurnameEditText;
    public final CustomTextInputLayout secondSurnameTextInputLayout;
    public final TextInputEditText staircaseEditText;
    public final CustomTextInputLayout staircaseTextInputLayout;
    /**
     * May be null, because the constructor links it only when present, so callers reading titleBar
     * must check it first.
     */
    public final ModalTitleBarBinding titleBar;
    public final TextInputEditText townEditText;
    public final CustomTextInputLayout townInputLayout;

    /**
     * Arguments are positional and most are TextInputEditText or CustomTextInputLayout. A caller
     * that shifts one of them by a slot still compiles but wires each field to its neighbour's
     * view, so keep this list in step with the field order.
     */
    public FragmentMyDatasBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout addressDataLayout, TextInputEditText addressNameEditText,
                                  CustomTextInputLayout addressNameTextInputLayout, TextInputEditText blockEditText,
                                  CustomTextInputLayout blockTextInputLayout, TextInputEditText emailEditText,
                                  CustomTextInputLayout emailTextInputLayout, TextInputEditText firstSurnameEditText,
                                  CustomTextInputLayout firstSurnameTextInputLayout, TextInputEditText floorEditText,
                                  CustomTextInputLayout floorTextInputLayout, TextInputEditText letterEditText,
                                  CustomTextInputLayout letterTextInputLayout, ConstraintLayout formContainer,
                                  TextInputEditText nameEditText, CustomTextInputLayout nameTextInputLayout,
                                  TextInputEditText numberEditText, CustomTextInputLayout numberTextInputLayout,
                                  MenuHeaderView personalDataHeader, TextInputEditText phoneEditText,
                                  CustomTextInputLayout phoneTextInputLayout, TextInputEditText portalEditText,
                                  CustomTextInputLayout portalTextInputLayout, MenuHeaderView postalAddressHeader,
                                  TextInputEditText postalCodeEditText, CustomTextInputLayout postalCodeTextInputLayout,
                                  Switch privacyPolicyToggle, TextView privacyPolicyTv,
                                  AppCompatSpinner provincesSpinner, AppCompatSpinner roadTypeSpinner,
                                  Button saveChangesButton, LinearLayout scrollContainer, ScrollView scrollView,
                                  TextInputEditText secondSurnameEditText, CustomTextInputLayout secondSurnameTextInputLayout,
                                  TextInputEditText staircaseEditText, CustomTextInputLayout staircaseTextInputLayout,
                                  ModalTitleBarBinding titleBar, TextInputEditText townEditText,
                                  CustomTextInputLayout townInputLayout) {
        // The base call must come first in Java, before any field is set, and localFieldCount is
        // passed through untouched.
        super(bindingComponent, root, localFieldCount);
        this.addressDataLayout = addressDataLayout;
        this.addressNameEditText = addressNameEditText;
        this.addressNameTextInputLayout = addressNameTextInputLayout;
        this.blockEditText = blockEditText;
        this.blockTextInputLayout = blockTextInputLayout;
        this.emailEditText = emailEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.firstSurnameEditText = firstSurnameEditText;
        this.firstSurnameTextInputLayout = firstSurnameTextInputLayout;
        this.floorEditText = floorEditText;
        this.floorTextInputLayout = floorTextInputLayout;
        this.letterEditText = letterEditText;
        this.letterTextInputLayout = letterTextInputLayout;
        this.formContainer = formContainer;
        this.nameEditText = nameEditText;
        this.nameTextInputLayout = nameTextInputLayout;
        this.numberEditText = numberEditText;
        this.numberTextInputLayout = numberTextInputLayout;
        this.personalDataHeader = personalDataHeader;
        this.phoneEditText = phoneEditText;
        this.phoneTextInputLayout = phoneTextInputLayout;
        this.portalEditText = portalEditText;
        this.portalTextInputLayout = portalTextInputLayout;
        this.postalAddressHeader = postalAddressHeader;
        this.postalCodeEditText = postalCodeEditText;
        this.postalCodeTextInputLayout = postalCodeTextInputLayout;
        // Here the parameter names differ from the field names: the toggle becomes
        // acceptPrivacyCheckBox and privacyPolicyTv becomes privacyPolicyText, so a search by
        // parameter name misses these fields.
        this.acceptPrivacyCheckBox = privacyPolicyToggle;
        this.privacyPolicyText = privacyPolicyTv;
        this.provincesSpinner = provincesSpinner;
        this.roadTypeSpinner = roadTypeSpinner;
        this.saveChangesButton = saveChangesButton;
        this.scrollContainer = scrollContainer;
        this.scrollView = scrollView;
        this.secondSurnameEditText = secondSurnameEditText;
        this.secondSurnameTextInputLayout = secondSurnameTextInputLayout;
        this.staircaseEditText = staircaseEditText;
        this.staircaseTextInputLayout = staircaseTextInputLayout;
        // Stored before the null check below, so this final field can hold null.
        this.titleBar = titleBar;
        this.townEditText = townEditText;
        // townInputLayout does not follow the TextInputLayout suffix of its siblings; the field
        // and the parameter share that name, so use it as written.
        this.townInputLayout = townInputLayout;
        // link the included title bar to this containing binding
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is accepted and the value is dropped, and true is returned even though
        // nothing in this class reads the variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change is reported as handled, so this class
        // never marks itself dirty from one.
        return false;
    }
}
