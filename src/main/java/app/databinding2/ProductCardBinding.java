/*
 * Base for a product card layout that stores its container, the product image, name and price
 * views and the included title bar binding. It accepts the remaining views without keeping them
 * and declares no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView productImage;
    public final TextView productName;
    public final TextView productPrice;
    public final ModalTitleBarBinding titleBar;

    /**
     * productName comes before productImage, and two ImageViews appear, the unnamed imageView
     * first. A subclass must match this order exactly, or the wrong image is stored as
     * productImage.
     */
    public ProductCardBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, LinearLayout container, CardView cardView, ImageView imageView, TextView productName, ImageView productImage, TextView productPrice, LinearLayout linearLayout, TextView textView, ModalTitleBarBinding titleBar) {
        super(obj, view, i);
        this.container = container;
        this.productName = productName;
        this.productImage = productImage;
        this.productPrice = productPrice;
        this.titleBar = titleBar;
        // The included title bar is contained in this binding.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
    }

    /**
     * Ignores the id and value and returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false, so no field change causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
