/*
 * Abstract base binding for a postal code entry form. The constructor takes two labels, a product
 * spinner, a continue button, footer image and text, the postal code input pair, a scroll
 * container and an included modal title bar. It keeps the spinner, button, footer views, input
 * pair and title bar as fields, and links the title bar as a contained binding when present. It
 * accepts any variable and ignores field changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class PostalCodeBinding extends ViewDataBinding{

    @NonNull
    public final AppCompatSpinner bottledGasProductSpinner;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final ImageView footerImageView;
    @NonNull
    public final TextView footerTextView;
    @NonNull
    public final TextInputEditText postalCodeEditText;
    @NonNull
    public final CustomTextInputLayout postalCodeTextInputLayout;
    @Nullable
    public final ModalTitleBarBinding titleBar;

    /**
     * Arguments are positional. bottledGasProductLabel, enterZipCodeLabel and footerTextView share
     * the TextView type, so a misordered call would still compile.
     */
    public PostalCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView bottledGasProductLabel, AppCompatSpinner bottledGasProductSpinner,
            Button continueButton, TextView enterZipCodeLabel, ImageView footerImageView,
            TextView footerTextView, TextInputEditText postalCodeEditText,
            CustomTextInputLayout postalCodeTextInputLayout, LinearLayout scrollContainer,
            ModalTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bottledGasProductSpinner = bottledGasProductSpinner;
        this.continueButton = continueButton;
        this.footerImageView = footerImageView;
        this.footerTextView = footerTextView;
        this.postalCodeEditText = postalCodeEditText;
        this.postalCodeTextInputLayout = postalCodeTextInputLayout;
        this.titleBar = titleBar;
        // titleBar is the only @Nullable field, so it alone is checked before linking.
        if (this.titleBar != null) {
            // link the included binding back to this one
            this.setContainedBinding(titleBar);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a field change never requests a rebind of this binding.
        return false;
    }
}
