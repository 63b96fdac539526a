/*
 * Abstract base binding for a user photo header. It stores the close button, the initial text, the
 * name text and the photo layout that a subclass passes in. It accepts any variable and ignores
 * field changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView userInitialTextView;
    @NonNull
    public final TextView userName;
    @NonNull
    public final RelativeLayout userPhotoLayout;

    /**
     * Arguments are positional: the two TextViews arrive as userInitialTextView then userName, and
     * swapping them would still compile.
     */
    public UserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton closeButton, TextView userInitialTextView, TextView userName, ImageView userPhotoImage
            , RelativeLayout userPhotoLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.closeButton = closeButton;
        this.userInitialTextView = userInitialTextView;
        this.userName = userName;
        this.userPhotoLayout = userPhotoLayout;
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
