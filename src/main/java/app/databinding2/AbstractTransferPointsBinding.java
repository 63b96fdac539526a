/*
 * Base for a points transfer screen binding. From nine views passed by position, it keeps the root
 * layout, the source card text, the destination spinner, the transfer button and a navigable title
 * bar binding. The spinner is exposed under two names, and the title bar is registered as
 * contained.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTransferPointsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView fromCardTv;
    @NonNull
    public final NavigableTitleBarBinding2 titleBar;
    @NonNull
    public final AppCompatSpinner toCardSpinner;
    @NonNull
    public final Button transferPointsButton;
    /** The destination spinner under the name of its id, toCardSp. */
    public final AppCompatSpinner toCardSp;

    /**
     * Four TextView arguments are interchangeable to the compiler. fromCardTv, the fourth
     * parameter overall, is the only TextView kept, so its position matters. descriptionTv,
     * fromCardTitle, selectCardSeparator and toCardTitle get no field.
     */
    public AbstractTransferPointsBinding(Object _bindingComponent, View _root, int _localFieldcount
        , @NonNull TextView descriptionTv
        , @NonNull LinearLayout rootLayout
        , @NonNull TextView fromCardTitle
        , @NonNull TextView fromCardTv
        , @NonNull View selectCardSeparator
        , @NonNull NavigableTitleBarBinding2 titleBar
        , @NonNull AppCompatSpinner toCardSpinner
        , @NonNull TextView toCardTitle
        , @NonNull Button transferPointsButton
    ) {
        super(_bindingComponent, _root, _localFieldcount);
        this.rootLayout = rootLayout;
        this.fromCardTv = fromCardTv;
        this.titleBar = titleBar;
        // Sends titleBar's rebind requests through this binding. It passes the field assigned just
        // above, so it has to follow that assignment.
        setContainedBinding(this.titleBar);
        this.toCardSpinner = toCardSpinner;
        this.transferPointsButton = transferPointsButton;
        // toCardSp and toCardSpinner are the same object, so an adapter or listener set through
        // either name is seen through both.
        this.toCardSp = toCardSpinner;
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
