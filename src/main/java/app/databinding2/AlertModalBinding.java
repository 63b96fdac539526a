/*
 * Binds the alert modal layout: mapBindings fills a ten-slot array from the static tables, with
 * slot 0 the root, slot 1 the included title bar binding and slots 2 to 9 the views with ids. The
 * private constructor passes these slots to ContentModalBinding, tags the root and then calls
 * invalidateAll(). mDirtyFlags, guarded by locking on this, is set by invalidateAll(), cleared by
 * executeBindings(), and read together with the title bar's state by hasPendingBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class AlertModalBinding extends ContentModalBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"view_modal_title_bar"}, new int[] {1}, new int[] {R.layout.view_modal_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragmentScroll, 2);
    sViewsWithIds.put(R.id.fragmentScrollContainer, 3);
    sViewsWithIds.put(R.id.bodyContainer, 4);
    sViewsWithIds.put(R.id.idAlertImage, 5);
    sViewsWithIds.put(R.id.cardView, 6);
    sViewsWithIds.put(R.id.textAlert, 7);
    sViewsWithIds.put(R.id.mainButton, 8);
    sViewsWithIds.put(R.id.secondaryButton, 9);
  }

  /**
   * Starts at -1L, every bit set, so the binding reads as pending until the constructor's
   * invalidateAll() sets 2L.
   */
  public long mDirtyFlags = -1L;

  public AlertModalBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
  private AlertModalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes follow sViewsWithIds: R.id.bodyContainer was put at 4, so bindings[4] is the
    // ConstraintLayout; a mismatched index throws ClassCastException or passes the wrong view.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (CardView) bindings[6],
        (LinearLayout) bindings[0], (NestedScrollView) bindings[2], (LinearLayout) bindings[3],
        (ImageView) bindings[5], (Button) bindings[8], (Button) bindings[9], (TextView) bindings[7],
        (ModalTitleBarBinding) bindings[1]);
    contentContainer.setTag((Object) null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll() must come after super, because it calls titleBar.invalidateAll() and titleBar is assigned only
    // there.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Cleared under the lock before the title bar runs, so an invalidateAll() arriving after
      // this point leaves its flag set.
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
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value means pending, since hasPendingBindings() only tests against 0.
      mDirtyFlags = 2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
