/*
 * Holds the views of a two-option selection screen for a subclass that fills them from
 * mapBindings: a radio button and a container for each option, a label, an image and an included
 * navigable title bar. Any variable is reported as set, and observed field changes never trigger a
 * rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomRadioGroup;

public abstract class AbstractLanguageBinding extends ViewDataBinding {
    public final ImageView countryImage;
    public final TextView languageLabel;
    public final RadioButton portugalButton;
    public final LinearLayout portugalContainer;
    public final LinearLayout rootContainer;
    public final RadioButton spainButton;
    public final LinearLayout spainContainer;
    public final NavigableTitleBarBinding2 titleBar;

    /**
     * Assignment is by position: the first RadioButton and LinearLayout go to the portugal fields,
     * the third LinearLayout to rootContainer, and the second RadioButton and fourth LinearLayout
     * to the spain fields.
     */
    public AbstractLanguageBinding(Object obj, View view, int i, ImageView imageView, CustomRadioGroup customRadioGroup, TextView textView, RadioButton radioButton, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout2, ScrollView scrollView, LinearLayout linearLayout3, RadioButton radioButton2, LinearLayout linearLayout4, TextView textView3, NavigableTitleBarBinding2 navigableTitleBarBinding2) {
        super(obj, view, i);
        this.countryImage = imageView;
        this.languageLabel = textView;
        this.portugalButton = radioButton;
        this.portugalContainer = linearLayout;
        this.rootContainer = linearLayout3;
        this.spainButton = radioButton2;
        this.spainContainer = linearLayout4;
        this.titleBar = navigableTitleBarBinding2;
        // link the included title bar to this containing binding
        if (navigableTitleBarBinding2 != null) {
            setContainedBinding(navigableTitleBarBinding2);
        }
    }

    /**
     * Returns true whatever the id, so callers see every variable as accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
