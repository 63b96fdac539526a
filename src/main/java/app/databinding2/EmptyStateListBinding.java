/*
 * Holds the views of a list screen with an empty and an error state: a RecyclerView, a content
 * ConstraintLayout, two error texts, the error container and an included toolbar binding
 * registered as contained. The app bar, the header views, the footer placeholder and the image
 * view are accepted but not kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyStateListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView distributorsRecyclerView;

    @NonNull
    public final ConstraintLayout emptySpacePortugal;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final LinearLayout errorView;

    @NonNull
    public final AbstractToolbarBinding titleBar;

    public EmptyStateListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final LinearLayout appbar, final View footerPlaceholder, final RecyclerView generalRecycler,
            final TextView emptyTextView, final ConstraintLayout contentLayout, final TextView errorTextView,
            final TextView errorTextView2, final LinearLayout errorView,
            final NestedScrollView headerScrollView, final LinearLayout headerView,
            final TextView headerViewSubtitle, final TextView headerViewTitle,
            final AbstractToolbarBinding includeToolbar, final ImageView pcTvPil) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields and parameters carry different names: generalRecycler is kept as
        // distributorsRecyclerView, contentLayout as emptySpacePortugal, errorTextView as
        // titleText and errorTextView2 as emptyView.
        this.distributorsRecyclerView = generalRecycler;
        this.emptySpacePortugal = contentLayout;
        this.titleText = errorTextView;
        this.emptyView = errorTextView2;
        this.errorView = errorView;
        this.titleBar = includeToolbar;
        // Follows the assignment because it reads titleBar.
        setContainedBinding(this.titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, and onFieldChange below never asks for a
        // rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
