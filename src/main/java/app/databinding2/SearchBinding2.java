/*
 * Binds the search layout into an eleven-slot array: slot 0 is the root container, slot 1 the
 * included title bar binding, and slots 2 to 10 the views in sViewsWithIds, such as the
 * destination input, the recent searches list and the search button. The private constructor hands
 * them to SearchContentBinding, tags the root and then calls invalidateAll(). mDirtyFlags, locked
 * on this, records pending work, and each lifecycle method also drives titleBar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

public class SearchBinding2 extends SearchContentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The include is found inside the root at slot 0 and its binding is stored at slot 1, matching
    // capacity 11.
    sIncludes.setIncludes(0, new String[] {"view_modal_title_bar"}, new int[] {1}, new int[] {R.layout.view_modal_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchTitle, 2);
    sViewsWithIds.put(R.id.destinationImageView, 3);
    sViewsWithIds.put(R.id.destinationPointInputLayout, 4);
    sViewsWithIds.put(R.id.destinationPointEditText, 5);
    sViewsWithIds.put(R.id.recentSearchesLayout, 6);
    sViewsWithIds.put(R.id.label, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.recentSearchesList, 9);
    sViewsWithIds.put(R.id.searchBt, 10);
  }

  public long mDirtyFlags = -1L;

  public SearchBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
  private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must match SearchContentBinding's parameters; for example R.id.searchBt was put at
    // 10, so bindings[10] is the Button stored as searchButton.
    super(bindingComponent, root, 1, (ImageView) bindings[3], (TextInputEditText) bindings[5],
        (CustomTextInputLayout) bindings[4], (View) bindings[8], (LinearLayout) bindings[0],
        (TextView) bindings[7], (LinearLayout) bindings[6], (RecyclerView) bindings[9],
        (Button) bindings[10], (TextView) bindings[2], (ModalTitleBarBinding) bindings[1]);
    rootContainer.setTag((Object) null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // invalidateAll() runs after super has assigned titleBar, which invalidateAll() calls into.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Reset under the lock, so a concurrent invalidateAll() either lands before this and is
      // consumed, or lands after and stays pending.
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
    // titleBar is invalidated first, then this binding asks for its own rebind.
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
