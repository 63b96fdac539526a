/*
 * Abstract base for a card layout binding. The constructor receives every mapped view and one
 * included title-bar binding, but keeps only the content layout and the title bar as fields. It
 * links the title bar as a contained binding when one is present. Variables and observable-field
 * changes carry no logic here.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    public final ModalTitleBarBinding titleBar;

    /**
     * Arguments are matched by position only. A subclass must pass them in this exact order,
     * because several share a type, such as the two Buttons and the four TextViews.
     */
    public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout cardLayout, CardView cardView,
                                TextView cardTitleText, LinearLayout contentLayout,
                                NestedScrollView scrollView, LinearLayout containerLayout,ImageView cardImage,
                                ImageView secondaryImage, TextView cardTextView,
                                Button firstButton, Button secondButton,
                                TextView firstText, TextView secondText,
                                ModalTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        if (this.titleBar != null) {
            // link the included binding back to this one
            this.setContainedBinding(titleBar);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
