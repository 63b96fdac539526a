/*
 * Binds a modal alert layout. Its root at slot 0 contains an included modal title bar kept at slot
 * 1, and its scroll area, card, images, texts, link and two buttons fill slots 2 to 13.
 * mapBindings fills a 14-entry array, the private constructor casts each entry and passes it to
 * the parent in the parent's order, and the binding then registers itself on the root and
 * invalidates. Only the title bar has bindings to run, so executeBindings clears the local dirty
 * word and delegates to it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnevo.welnevo.R;

public class ModalAlertBinding extends CardLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // 14 is the slot count, made up of the root, the include and twelve mapped ids; it must
        // equal the count given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(
            0, new String[] {"view_modal_title_bar"},
            new int[] {1}, new int[] {R.layout.view_modal_title_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragmentScroll, 2);
        viewIds.put(R.id.fragmentScrollContainer, 3);
        viewIds.put(R.id.bodyContainer, 4);
        viewIds.put(R.id.idAlertImage, 5);
        viewIds.put(R.id.cardView, 6);
        viewIds.put(R.id.textAlertBold, 7);
        viewIds.put(R.id.textAlert, 8);
        viewIds.put(R.id.extraTextAlert, 9);
        viewIds.put(R.id.imageAlert, 10);
        viewIds.put(R.id.linkText, 11);
        viewIds.put(R.id.mainButton, 12);
        viewIds.put(R.id.secondaryButton, 13);
    }

    public ModalAlertBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private ModalAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Order here is the parent's, not slot order: slot 4 (bodyContainer) goes first, and the
      // bold alert text from slot 7 comes just before the title bar.
      super(bindingComponent, root, 1,
            (ConstraintLayout) bindings[4],
            (CardView) bindings[6],
            (TextView) bindings[9],
            (LinearLayout) bindings[0],
            (NestedScrollView) bindings[2],
            (LinearLayout) bindings[3],
            (ImageView) bindings[5],
            (ImageView) bindings[10],
            (TextView) bindings[11],
            (Button) bindings[12],
            (Button) bindings[13]
            ,(TextView) bindings[8],
            (TextView) bindings[7],
            (ModalTitleBarBinding) bindings[1]
            );
      this.contentLayout.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Runs after the field initializer has set dirtyFlags to all ones, and narrows it to one
      // bit.
      invalidateAll();
    }
    @Override
    public void executeBindings() {
      synchronized(this) {
          dirtyFlags = 0L;
      }
      executeBindingsOn(titleBar);
    }
    @Override
    public boolean hasPendingBindings() {
      // The lock is dropped before the title bar is asked, so the two bindings' locks are never
      // held together.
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
          // Marks 0x2 rather than the 0x4 used in the sibling bindings. Any nonzero value makes
          // hasPendingBindings return true, and executeBindings clears it without checking which
          // bit is set.
          dirtyFlags = 0x2L;
      }
      titleBar.invalidateAll();
      requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwards the owner so the included title bar follows the same lifecycle.
      titleBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
