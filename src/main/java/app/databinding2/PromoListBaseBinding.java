/*
 * Keeps a promo list screen's views as public final fields for a subclass that maps the layout:
 * the included modal title bar, an empty view, the promo RecyclerView and the root layout. The
 * title bar is linked to this binding as its container when it is not null. Variables are accepted
 * without being stored, and field changes never trigger a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PromoListBaseBinding extends ViewDataBinding {

    public PromoListBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage, TextView emptyView, LinearLayout rootLayout, RecyclerView promoList, ModalTitleBarBinding titleBar){
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.rootLayout = rootLayout;
        this.promoList = promoList;
        this.titleBar = titleBar;
        // A null title bar is allowed. Otherwise its containing binding is set to this binding.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
    }

    public final ModalTitleBarBinding titleBar;
    public final TextView emptyView;
    public final RecyclerView promoList;
    public final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
