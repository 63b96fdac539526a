/*
 * Binds the confirmation modal layout into a ten-slot array: slot 0 is the root, slot 1 the
 * included title bar binding per sIncludes, and slots 2 to 9 the views listed in sViewsWithIds.
 * The private constructor passes these slots to ConfirmationModalBinding, tags the root and calls
 * invalidateAll(). mDirtyFlags, locked on this, marks pending work: invalidateAll() sets it and
 * asks for a rebind, while executeBindings() clears it and then runs the title bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class ConfirmationBinding2 extends ConfirmationModalBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include sits in the root at slot 0 and its binding is stored at slot 1, which is why
    // sViewsWithIds starts at 2.
    sIncludes.setIncludes(0, new String[] {"view_modal_title_bar"}, new int[] {1}, new int[] {R.layout.view_modal_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragmentScroll, 2);
    sViewsWithIds.put(R.id.fragmentScrollContainer, 3);
    sViewsWithIds.put(R.id.bodyContainer, 4);
    sViewsWithIds.put(R.id.confirmationImage, 5);
    sViewsWithIds.put(R.id.cardView, 6);
    sViewsWithIds.put(R.id.textConfirmation, 7);
    sViewsWithIds.put(R.id.extraTextConfirmation, 8);
    sViewsWithIds.put(R.id.mainButton, 9);
  }

  public long mDirtyFlags = -1L;

  public ConfirmationBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
  private ConfirmationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example R.id.mainButton maps to 9, so bindings[9] is the Button; the argument order must
    // match ConfirmationModalBinding's parameters.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (CardView) bindings[6],
        (ImageView) bindings[5], (TextView) bindings[8], (LinearLayout) bindings[0],
        (ScrollView) bindings[2], (LinearLayout) bindings[3], (Button) bindings[9],
        (TextView) bindings[7], (ModalTitleBarBinding) bindings[1]);
    contentContainer.setTag((Object) null);
    // Stores this binding on the root under the library's dataBinding tag id so it can be found
    // again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll() is last, since it calls titleBar.invalidateAll() and needs the field set by super.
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
      mDirtyFlags = 4L;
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
