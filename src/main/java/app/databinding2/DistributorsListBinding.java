/*
 * Abstract base for the distributors list binding: it takes the header, list, empty-state, scroll
 * and toolbar views from a subclass. It keeps the recycler view, the empty-state views, the root
 * container and the toolbar binding as public fields, and registers the toolbar binding as this
 * binding's child.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DistributorsListBinding extends ViewDataBinding {
  public final RecyclerView distributorsRecyclerView;

  public final ConstraintLayout emptySpacePortugal;

  public final TextView infoTextView;

  public final TextView emptyView;

  public final LinearLayout rootContainer;

  public final AbstractToolbarBinding navigableTitleBar;

  public DistributorsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout distributorsHeaderContainer, View distributorsHeaderDivider,
      RecyclerView distributorsRecyclerView, TextView distributorsTitle,
      ConstraintLayout emptySpacePortugal, TextView emptySpacePortugalTextView, TextView emptyView,
      LinearLayout container, NestedScrollView fragmentScroll,
      LinearLayout fragmentScrollContainer, TextView infoPropaneDistributorsTv,
      TextView ohoneTitle, AbstractToolbarBinding navigableTitleBar, ImageView warningImage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distributorsRecyclerView = distributorsRecyclerView;
    // The Portugal empty space's text view is stored as infoTextView.
    this.emptySpacePortugal = emptySpacePortugal;
    this.infoTextView = emptySpacePortugalTextView;
    // emptyView is the TextView from the R.id.emptyView slot, separate from the emptySpacePortugal
    // layout.
    this.emptyView = emptyView;
    this.rootContainer = container;
    this.navigableTitleBar = navigableTitleBar;
    // The toolbar include may be null, so its containing-binding field is set only when present.
    if (navigableTitleBar != null) {
      setContainedBinding(navigableTitleBar);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }
}
