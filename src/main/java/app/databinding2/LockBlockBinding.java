/*
 * Binds the lock block layout into a nine-slot array: slot 0 is the root container, slot 1 the
 * included navigable title bar binding, and slots 2 to 8 the views in sViewsWithIds. The private
 * constructor passes these to LockReasonBinding, tags the root and calls invalidateAll().
 * mDirtyFlags, locked on this, marks pending work. Each of executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner also acts on titleBar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class LockBlockBinding extends LockReasonBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Capacity 9 matches mapBindings; the include in slot 0's view is stored at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"view_modal_navigable_title_bar"}, new int[] {1}, new int[] {R.layout.view_modal_navigable_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLockCard, 2);
    sViewsWithIds.put(R.id.transferPointsTv, 3);
    sViewsWithIds.put(R.id.lockTextDescriptionTv, 4);
    sViewsWithIds.put(R.id.titleBlockReason, 5);
    sViewsWithIds.put(R.id.titleBlockReasonDivider, 6);
    sViewsWithIds.put(R.id.lockReasonSpinner, 7);
    sViewsWithIds.put(R.id.acceptButton, 8);
  }

  public long mDirtyFlags = -1L;

  public LockBlockBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
  private LockBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow sViewsWithIds: R.id.acceptButton is 8, so bindings[8] is the accept Button, and
    // R.id.lockReasonSpinner at 7 gives the AppCompatSpinner.
    super(bindingComponent, root, 1, (Button) bindings[8], (LinearLayout) bindings[0],
        (AppCompatSpinner) bindings[7], (TextView) bindings[4], (NavigableTitleBarBinding2) bindings[1],
        (TextView) bindings[5], (View) bindings[6], (TextView) bindings[2], (TextView) bindings[3]);
    rootContainer.setTag((Object) null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll() comes after super, because it calls titleBar.invalidateAll().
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
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4L is just a nonzero marker; executeBindings() resets it to 0L.
      mDirtyFlags = 4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar observes the same lifecycle owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
