/*
 * Concrete binding that maps a login layout, with an included modal title bar and seven id-tagged
 * views, into nine slots and passes them, cast, to AbstractLoginBinding. Its dirtyFlags hold its
 * own pending work. Invalidation, execution, pending checks and the lifecycle owner also go to
 * titleBar, so both bindings rebind and report together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class LoginBinding extends AbstractLoginBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Nine slots: 0 is the root, 1 is the view_modal_title_bar binding included under view 0,
        // and 2 to 8 are the ids below.
        ViewDataBinding.IncludedLayouts included = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = included;
        included.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollview, 2);
        sparseIntArray.put(R.id.scrollContainer, 3);
        sparseIntArray.put(R.id.titleItem, 4);
        sparseIntArray.put(R.id.toggleItem, 5);
        sparseIntArray.put(R.id.loginButton, 6);
        sparseIntArray.put(R.id.resetPasswordButton, 7);
        sparseIntArray.put(R.id.registerButton, 8);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are passed out of order: slot 6, R.id.loginButton, is the first view argument,
        // and slot 1 is cast to ModalTitleBarBinding, which the parent links as a contained
        // binding.
        super(bindingComponent, view, 1, (Button) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[3], (ScrollView) bindings[2], (ModalTitleBarBinding) bindings[1], (TextView) bindings[4], (Switch) bindings[5]);
        // Overwritten with 4 by invalidateAll() at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootContainer.setTag(null);
        // The root view's dataBinding tag now points at this binding, which is how the library
        // finds a binding from its view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() runs only after the superclass has assigned titleBar, which invalidateAll() also resets.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // If this binding has nothing pending, the title bar decides, so a dirty title bar alone
        // keeps the result true.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 here, while bindings with nothing included reset to 1. The title bar is reset
            // before requestRebind() runs.
            this.dirtyFlags = 4L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }
}
