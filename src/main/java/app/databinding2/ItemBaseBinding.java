/*
 * Abstract base binding for a header with a left icon, a right icon, a title and a container, kept
 * as public fields that subclasses supply. It has no variables and reacts to no field changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final ImageView menuButton;
    public final ImageView menuLoggedButton;
    public final TextView screenTitle;
    public final LinearLayout container;
    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconLeft
        , ImageView iconRight
        , TextView titleText
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are stored under different names: iconLeft becomes menuButton, iconRight
        // becomes menuLoggedButton and titleText becomes screenTitle. Callers therefore pass
        // values by position and read them back by field name.
        this.menuButton = iconLeft;
        this.menuLoggedButton = iconRight;
        this.screenTitle = titleText;
        this.container = container;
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
