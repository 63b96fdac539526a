/*
 * Holds one filter row's container, icon, label and switch, and inflates that row from
 * filter_item_view through the data binding library. Variables are accepted without being stored,
 * and observed field changes never trigger a rebind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welnevo.welnevo.R;

public abstract class FilterItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;
    public final Switch toggle;

    public FilterItemBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, TextView textView, Switch switchView) {
        super(obj, view, i);
        this.container = linearLayout;
        this.icon = imageView;
        this.label = textView;
        this.toggle = switchView;
    }

    /**
     * inflateInternal inflates the layout and builds its generated binding with the default
     * component. The cast expects that binding to be a FilterItemBinding, and z decides whether
     * the row is attached to viewGroup.
     */
    public static FilterItemBinding inflateFilterItem(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (FilterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.filter_item_view, viewGroup, z, DataBindingUtil.getDefaultComponent());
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
