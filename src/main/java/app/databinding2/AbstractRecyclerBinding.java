/*
 * Base for a list screen binding. It takes fifteen views by position: an orders RecyclerView, a
 * filter spinner, an empty text, several titles and texts, layouts, a scroll view and a modal
 * title bar. Eight of them are kept in public fields for screen code. The title bar binding is
 * registered as contained, so its pending work is handled together with this binding's.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView ordersRecyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatSpinner filterSpinner;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ModalTitleBarBinding titleBar;

    /**
     * The first argument is headerText, not rootLayout. With seven TextView arguments, only their
     * order separates titleText and emptyText from the others, and a swap compiles. headerText,
     * subtitleText, actionText, balanceText, footerText, headerLayout and scrollView get no field.
     */
    public AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldcount
        , @NonNull TextView headerText
        , @NonNull LinearLayout rootLayout
        , @NonNull RecyclerView ordersRecyclerView
        , @NonNull LinearLayout contentLayout
        , @NonNull View separatorView
        , @NonNull TextView titleText
        , @NonNull TextView subtitleText
        , @NonNull AppCompatSpinner filterSpinner
        , @NonNull TextView actionText
        , @NonNull TextView balanceText
        , @NonNull TextView emptyText
        , @NonNull TextView footerText
        , @NonNull LinearLayout headerLayout
        , @NonNull ScrollView scrollView
        , @NonNull ModalTitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldcount);
        this.rootLayout = rootLayout;
        this.ordersRecyclerView = ordersRecyclerView;
        this.contentLayout = contentLayout;
        this.separatorView = separatorView;
        this.titleText = titleText;
        this.filterSpinner = filterSpinner;
        this.emptyText = emptyText;
        this.titleBar = titleBar;
        // Makes titleBar's rebind requests go through this binding. It reads the field set on the
        // line above, so it must come after it.
        setContainedBinding(this.titleBar);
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
