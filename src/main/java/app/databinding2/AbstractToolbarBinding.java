/*
 * Holds a toolbar's back and close buttons, its title text and its root container, passed in by a
 * subclass that maps them from the layout. It has no nested binding, accepts any variable and
 * never rebinds on a field change.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ImageButton closeButton;
    public final LinearLayout rootContainer;
    public final TextView screenTitle;

    /**
     * The first ImageButton becomes backButton, the second closeButton, and the third LinearLayout
     * becomes rootContainer.
     */
    public AbstractToolbarBinding(Object obj, View view, int i, ImageButton imageButton, LinearLayout linearLayout, ImageButton imageButton2, LinearLayout linearLayout2, View view2, TextView textView, LinearLayout linearLayout3) {
        super(obj, view, i);
        this.backButton = imageButton;
        this.closeButton = imageButton2;
        this.screenTitle = textView;
        this.rootContainer = linearLayout3;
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
