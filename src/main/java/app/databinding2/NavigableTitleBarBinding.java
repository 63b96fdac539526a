/*
 * Binds the navigable title bar layout into an eight-slot array: slot 0 is the root CardView and
 * slots 1 to 7 are the views in sViewsWithIds. No includes are declared, so mapBindings gets null
 * for them. The constructor passes the slots to TitleBarBaseBinding, tags the root and
 * invalidates. Pending state is held only in mDirtyFlags, locked on this, which invalidateAll()
 * sets to 1L and executeBindings() clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class NavigableTitleBarBinding extends TitleBarBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleContainer, 1);
    sViewsWithIds.put(R.id.backButtonContainer, 2);
    sViewsWithIds.put(R.id.backButton, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.screenTitle, 5);
    sViewsWithIds.put(R.id.closeButtonContainer, 6);
    sViewsWithIds.put(R.id.closeButton, 7);
  }

  /**
   * -1L keeps every bit set until the constructor's invalidateAll() stores 1L.
   */
  public long mDirtyFlags = -1L;

  public NavigableTitleBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
  private NavigableTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 here; the casts follow sViewsWithIds, for example R.id.backButton
    // at 3 becomes the ImageButton in bindings[3].
    super(bindingComponent, root, 0, (ImageButton) bindings[3], (LinearLayout) bindings[2],
        (ImageButton) bindings[7], (LinearLayout) bindings[6], (View) bindings[4],
        (TextView) bindings[5], (CardView) bindings[0], (LinearLayout) bindings[1]);
    rootCard.setTag((Object) null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing is all that runs; there is no child binding to execute.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // With no child binding, the result depends only on mDirtyFlags, which invalidateAll() sets nonzero and
      // b() clears.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
