/*
 * Base for a rate-the-app screen binding. From the thirteen views a subclass passes in, it keeps
 * two cards, a content layout and a modal title bar binding. It declares bindRate so that each
 * subclass decides how a RateAppFlowStep is applied to the views. The title bar is registered as
 * contained, so its rebind requests run through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.rateapp.RateAppFlowStep;

public abstract class AbstractRateBinding extends ViewDataBinding {
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final ModalTitleBarBinding titleBar;

    /**
     * The arguments are positional. The two CardViews, the four TextViews and the three ImageViews
     * are each interchangeable to the compiler, so the order at the call site decides, for
     * example, which card becomes firstCard.
     */
    public AbstractRateBinding(Object _bindingComponent, View _root, int _localFieldcount
        , @NonNull CardView firstCard
        , @NonNull ImageView badIcon
        , @NonNull TextView bigTextView
        , @NonNull TextView descriptionView
        , @NonNull LinearLayout contentLayout
        , @NonNull CardView secondCard
        , @NonNull ConstraintLayout porqueTuVuelvesContainer
        , @NonNull TextView porqueTuVuelvesSignView
        , @NonNull TextView porqueTuVuelvesSignedView
        , @NonNull ImageView rateIcon
        , @NonNull View separatorView
        , @NonNull ImageView signupView
        , @NonNull ModalTitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldcount);
        this.firstCard = firstCard;
        this.contentLayout = contentLayout;
        this.secondCard = secondCard;
        this.titleBar = titleBar;
        // Passes the titleBar field just assigned, so the call has to stay after that line.
        setContainedBinding(this.titleBar);
    }

    /**
     * The parameter is declared nullable, so an implementation must handle a null step.
     */
    public abstract void bindRate(@Nullable RateAppFlowStep value);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
