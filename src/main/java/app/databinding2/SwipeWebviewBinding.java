/*
 * Concrete binding for a layout with a swipe-to-refresh container, a web view and an included
 * modal title bar under a root LinearLayout. The static tables give mapBindings four slots. The
 * private constructor passes those slots to SwipeWebBaseBinding, then tags the root. The binding
 * has no variables, so its flag handling only decides when the title bar's bindings run.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnevo.welnevo.R;

public class SwipeWebviewBinding extends SwipeWebBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots are root 0, the title bar include 1, the swipe container 2 and the web
        // view 3.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0,
                new String[] {"view_modal_title_bar"},
                new int[] {1},
                new int[] {R.layout.view_modal_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }

    public SwipeWebviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 matches the IncludedLayouts size and the highest index, 3, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private SwipeWebviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow SwipeWebBaseBinding's parameter order: root, swipe container, title
        // bar, then web view.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (app.databinding2.ModalTitleBarBinding) bindings[1]
                , (android.webkit.WebView) bindings[3]
        );
        // Clears the mapping tag on the view the base stored as contentContainer, and setRootTag
        // records this binding on root.
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one dirty bit used here. The included bar is invalidated too, and
                // requestRebind schedules execution.
                mDirtyFlags = 0x4L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while 0x4 is set, otherwise whatever includedTitleBar says.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the bar runs, so an invalidation during that call is
            // kept.
            mDirtyFlags = 0L;
        }
        // runs the included title bar's bindings
        executeBindingsOn(includedTitleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Shares the lifecycle owner with the included bar.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }


    // dirty flag
    public long mDirtyFlags = -1;
}
