/*
 * Binds the POI details layout into an eight-slot array: slot 0 is the root, slot 1 the included
 * navigable title bar binding, and slots 2 to 7 the views in sViewsWithIds, among them the
 * PoiCardView. The private constructor passes the slots to PoiBottomSheetBaseBinding, tags the
 * root and invalidates. mDirtyFlags, locked on this, holds pending state, and each bind, pending
 * check, invalidation and lifecycle change also goes to headerBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.PoiCardView;
import com.welnevo.welnevo.R;

public class PoiDetailsBinding2 extends PoiBottomSheetBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The title bar include sits in the root at slot 0 and its binding fills slot 1; capacity 8
    // matches mapBindings.
    sIncludes.setIncludes(0, new String[] {"view_modal_navigable_title_bar"}, new int[] {1}, new int[] {R.layout.view_modal_navigable_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragmentScroll, 2);
    sViewsWithIds.put(R.id.fragmentScrollContainer, 3);
    sViewsWithIds.put(R.id.bodyContainer, 4);
    sViewsWithIds.put(R.id.headerImageView, 5);
    sViewsWithIds.put(R.id.poiCardView, 6);
    sViewsWithIds.put(R.id.detailsContainer, 7);
  }

  public long mDirtyFlags = -1L;

  public PoiDetailsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
  private PoiDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow sViewsWithIds: R.id.poiCardView at 6 gives the PoiCardView in bindings[6], and
    // bindings[1] is the included title bar binding.
    super(bindingComponent, root, 1, (LinearLayout) bindings[4], (LinearLayout) bindings[7],
        (LinearLayout) bindings[0], (NestedScrollView) bindings[2], (LinearLayout) bindings[3],
        (ImageView) bindings[5], (PoiCardView) bindings[6], (NavigableTitleBarBinding2) bindings[1]);
    innerLayout.setTag((Object) null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll() runs last because it calls headerBinding, which exists only after super has assigned it.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when mDirtyFlags is 0; headerBinding's own state then decides.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }
}
