package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card row. It holds the main and info containers, the left icon or flag, two
 * action buttons, and the value and subtitle text.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftIconOrFlag;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final TextView value;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final ImageButton secondaryActionButton;

    @NonNull
    public final ImageView topRightIconImage;

    @NonNull
    public final ImageView flagImage;

    @NonNull
    public final TextView subtitleText;

    /**
     * Eighteen positional views. Several TextViews, ImageViews and ImageButtons share a type, so a
     * swap compiles and binds the wrong view.
     */
    public CardItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final LinearLayout leftIconOrFlag, final TextView lockStatus, final LinearLayout mainContainer,
            final TextView messageText, final ImageView iconImage, final ImageButton actionButton,
            final TextView titleText, final LinearLayout infoContainer, final TextView value,
            final RelativeLayout topRightIconContainer, final ConstraintLayout parentLayout,
            final ImageButton secondaryActionButton, final ImageView topRightIconImage,
            final RelativeLayout iconContainer, final ImageView flagImage, final TextView yearText,
            final View view, final TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIconOrFlag = leftIconOrFlag;
        this.mainContainer = mainContainer;
        this.actionButton = actionButton;
        this.infoContainer = infoContainer;
        this.value = value;
        this.parentLayout = parentLayout;
        this.secondaryActionButton = secondaryActionButton;
        this.topRightIconImage = topRightIconImage;
        this.flagImage = flagImage;
        this.subtitleText = subtitleText;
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
