/*
 * Binds an inflated layout to its views. A static table tells mapBindings which array slot each
 * view goes in, and the private constructor hands the found views to the parent class. A title bar
 * layout included in the root is kept as a child binding. Rebinding only clears a local dirty word
 * and lets the title bar run its own pending bindings, and invalidateAll and setLifecycleOwner are
 * passed on to it as well.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnevo.welnevo.R;

public class BasicInformationBinding extends WebContentBinding  {

    /**
     * Slot 0, the root, holds one include named view_modal_title_bar whose binding object lands in
     * slot 1; the size 7 must match the array length given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(
            0, new String[] {"view_modal_title_bar"},
            new int[] {1}, new int[] {R.layout.view_modal_title_bar});
        // Maps ids of views without binding tags to slots; e.g. R.id.webview goes to slot 5, so
        // bindings[5] is cast to WebView below. Slots 2 to 6 are taken, so a new view needs slot 7
        // and every count of 7 raised to 8.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 2);
        viewIds.put(R.id.basic_information_lopd, 3);
        viewIds.put(R.id.emptyView, 4);
        viewIds.put(R.id.webview, 5);
        viewIds.put(R.id.continueButton, 6);
    }

    public BasicInformationBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private BasicInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent constructor's parameter order, not slot order; a slot whose id
      // is absent from the inflated layout stays null and is passed as null.
      super(bindingComponent, root, 1,
            (TextView) bindings[3],
            (Button) bindings[6],
            (TextView) bindings[4],
            (ImageView) bindings[2],
            (LinearLayout) bindings[0],
            (ModalTitleBarBinding) bindings[1],
            (WebView) bindings[5]
            );
      this.contentLayout.setTag(null);
      // Registering under the dataBinding tag lets DataBindingUtil.getBinding(root) return this
      // object.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
    }
    @Override
    public void executeBindings() {
      synchronized(this) {
          // Clears every bit at once; executeBindings reads none of them, so the title bar's
          // pending bindings are the only work.
          dirtyFlags = 0L;
      }
      executeBindingsOn(titleBar);
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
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
      synchronized(this) {
          // A single bit, 0x4, is still nonzero, so hasPendingBindings reports true until the next
          // executeBindings. The field's all-ones initializer runs right after the super call and
          // is replaced here during construction.
          dirtyFlags = 0x4L;
      }
      titleBar.invalidateAll();
      requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      titleBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
