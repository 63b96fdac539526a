/*
 * A concrete drawer binding that finds its views once with mapBindings and tags the root with
 * itself. It forwards invalidation, execution, pending checks and the lifecycle owner to its two
 * included bindings. Its only state of its own is a dirty-flag mask guarded by synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.FullDrawerLayout;
import com.welnevo.welnevo.R;

public class MainDrawerBindingImpl extends MainDrawerBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // Sets up five binding slots: 0 is the drawer root, 1 is the LinearLayout hosting both
        // includes at slots 2 and 3, and 4 is the view found by id below. The constructor casts by
        // these indexes.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[]{"view_header_drawer_logged", "view_drawer_navigation"}, new int[]{2, 3},
                new int[]{R.layout.view_header_drawer_logged, R.layout.view_drawer_navigation});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.drawerNavigationView, 4);
    }


    public MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the array whose indexes the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (FullDrawerLayout) bindings[0],
                (DrawerNavigationBinding) bindings[3], (LinearLayout) bindings[1], (ConstraintLayout) bindings[4],
                (UserPhotoBinding) bindings[2]);

        // All bits are set until invalidateAll() below replaces the value with 8.
        this.dirtyFlags = -1L;
        // Clears the layout tags on the two bound views after mapBindings has used them.
        this.drawerLayout.setTag(null);
        this.rootLayout.setTag(null);

        // Lets the data-binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the includes run, so a change flagged
            // during their execution stays pending.
            dirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(navigationBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first, so a pending parent returns without querying the includes.
        // The include checks run outside the lock.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }

        if (navigationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8 (bit 3) before the includes are reset and requestRebind() runs.
            dirtyFlags = 8;
        }

        headerBinding.invalidateAll();
        navigationBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Both includes get the same owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        navigationBinding.setLifecycleOwner(lifecycleOwner);
    }

}
