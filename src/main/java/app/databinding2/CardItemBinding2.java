/*
 * Keeps the container and the included title bar of a card item layout. The text, card, image and
 * constraint layout views are taken as constructor arguments but not stored, and no binding
 * variables are declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final ModalTitleBarBinding titleBar;

    /**
     * Only container and titleBar are stored; a subclass must still pass the other views in this
     * order.
     */
    public CardItemBinding2(Object obj, View view, int i, TextView textView, CardView cardView, ImageView imageView, LinearLayout container, ModalTitleBarBinding titleBar, ConstraintLayout constraintLayout, ImageView imageView2) {
        super(obj, view, i);
        this.container = container;
        this.titleBar = titleBar;
        // The included title bar is contained in this binding.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Never reports a field change, so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
