/*
 * Typed holder for a filter menu's views: four radio buttons, a filters container, a search
 * button, an applied-filters text, a separator and an included modal title bar, which is linked as
 * a contained binding. A subclass passes every view in constructor order. Variables are reported
 * as set without being stored, and observed field changes never trigger a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.MenuHeaderView;

public abstract class AbstractMenuBinding extends ViewDataBinding {
    public final RadioButton favoritesRadio;
    public final LinearLayout rootContainer;
    public final RadioButton garageRadio;
    public final LinearLayout gasStationFiltersContainer;
    public final RadioButton bottledGasRadio;
    public final Button searchButton;
    public final TextView seeFiltersAppliedText;
    public final View separatorFav;
    public final RadioButton serviceStationRadio;
    public final ModalTitleBarBinding titleBar;

    /**
     * Assignment is by position: the first radio button is favoritesRadio, the second garageRadio,
     * the third bottledGasRadio and the fourth serviceStationRadio. Of the plain View arguments
     * after the root, the fourth becomes separatorFav, and the third LinearLayout becomes
     * gasStationFiltersContainer.
     */
    public AbstractMenuBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, View view2, RadioButton radioButton, LinearLayout linearLayout, NestedScrollView nestedScrollView, LinearLayout linearLayout2, RadioButton radioButton2, LinearLayout linearLayout3, RadioButton radioButton3, RadioGroup radioGroup, Button button, TextView textView, View view3, View view4, View view5, View view6, RadioButton radioButton4, ModalTitleBarBinding modalTitleBarBinding, MenuHeaderView menuHeaderView) {
        super(obj, view, i);
        this.favoritesRadio = radioButton;
        this.rootContainer = linearLayout;
        this.garageRadio = radioButton2;
        this.gasStationFiltersContainer = linearLayout3;
        this.bottledGasRadio = radioButton3;
        this.searchButton = button;
        this.seeFiltersAppliedText = textView;
        this.separatorFav = view5;
        this.serviceStationRadio = radioButton4;
        this.titleBar = modalTitleBarBinding;
        // link the included title bar to this containing binding
        if (modalTitleBarBinding != null) {
            setContainedBinding(modalTitleBarBinding);
        }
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
