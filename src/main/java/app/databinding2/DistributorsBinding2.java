package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.welnevo.R;

/**
 * The heating oil distributors list (fragment_heating_oil_distributors), laid out as the bulk
 * propane one: the root at 0, the alternate navigable title bar at 1, and twelve views with ids at
 * 2 to 13.
 */
public class DistributorsBinding2 extends EmptyStateListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Index 1 here is the slot the constructor casts to AbstractToolbarBinding, so the included
    // layout's binding must be of that type.
    sIncludes.setIncludes(0, new String[] {"view_modal_navigable_title_bar_alt"}, new int[] {1}, new int[] {R.layout.view_modal_navigable_title_bar_alt});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragmentScroll, 2);
    sViewsWithIds.put(R.id.fragmentScrollContainer, 3);
    sViewsWithIds.put(R.id.errorTextView, 4);
    sViewsWithIds.put(R.id.distributorsHeaderContainer, 5);
    sViewsWithIds.put(R.id.distributorsTitle, 6);
    sViewsWithIds.put(R.id.ohoneTitle, 7);
    sViewsWithIds.put(R.id.distributorsHeaderDivider, 8);
    sViewsWithIds.put(R.id.emptyView, 9);
    sViewsWithIds.put(R.id.emptySpacePortugal, 10);
    sViewsWithIds.put(R.id.warningImage2, 11);
    sViewsWithIds.put(R.id.titleText, 12);
    sViewsWithIds.put(R.id.distributorsRecyclerView, 13);
  }

  public long mDirtyFlags = -1L;

  public DistributorsBinding2(DataBindingComponent bindingComponent, View root) {
    // The count 14 is one past the highest index, 13 for distributorsRecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
  private DistributorsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the super parameter order, so the indices are not sequential: 5, 8, 13, 6,
    // 10, 12, 9, 0, 2, 3, 4, 7, 1, 11.
    super(bindingComponent, root, 1, (LinearLayout) bindings[5], (View) bindings[8],
        (RecyclerView) bindings[13], (TextView) bindings[6], (ConstraintLayout) bindings[10],
        (TextView) bindings[12], (TextView) bindings[9], (LinearLayout) bindings[0],
        (NestedScrollView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4],
        (TextView) bindings[7], (AbstractToolbarBinding) bindings[1], (ImageView) bindings[11]);
    errorView.setTag((Object) null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll() is called only after both tags are set and super has assigned titleBar, which
    // invalidateAll() uses.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // titleBar is used without a null check here and in b, g and m, so bindings[1] must
    // not be null.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // super receives the owner first, then the include gets the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
