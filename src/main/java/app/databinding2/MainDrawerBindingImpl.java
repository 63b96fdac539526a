package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.FullDrawerLayout;
import com.welnevo.welnevo.R;

public class MainDrawerBindingImpl extends MainDrawerBinding  {

    public static final ViewDataBinding.d includes;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // The slot count 5 must match the 5 passed at construction and the bindings array read in
        // the private constructor. Slot 0 is the drawer, 1 the root LinearLayout, 2 and 3 the two
        // includes, and 4 drawerNavigationView.
        includes = new ViewDataBinding.d(5);
        // These are parallel arrays. view_header_drawer_logged goes to slot 2, cast to
        // UserPhotoBinding, and view_drawer_navigation goes to slot 3, cast to
        // DrawerNavigationBinding.
        includes.a(1, new String[]{"view_header_drawer_logged", "view_drawer_navigation"}, new int[]{2, 3},
                new int[]{R.layout.view_header_drawer_logged, R.layout.view_drawer_navigation});

        viewIds = new SparseIntArray();
        // Slot 4 is later cast to ConstraintLayout, so this id must name a ConstraintLayout.
        viewIds.put(R.id.drawerNavigationView, 4);
    }


    public MainDrawerBindingImpl(t1.l.d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, includes, viewIds));
    }

    private MainDrawerBindingImpl(t1.l.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (FullDrawerLayout) bindings[0],
                (DrawerNavigationBinding) bindings[3], (LinearLayout) bindings[1], (ConstraintLayout) bindings[4],
                (UserPhotoBinding) bindings[2]);

        // All bits are set until g() below replaces the value with 8.
        this.dirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        this.rootLayout.setTag(null);

        root.setTag(t1.l.g.a.dataBinding, this);
        g();
    }

    @Override
    public void b() {
        // Only the flag reset runs under the lock; the includes are reset after it is released.
        // Here and in e, g and m, both includes must be non-null.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        headerBinding.c();
        navigationBinding.c();
    }

    @Override
    public boolean e() {
        // Own flags are checked under the lock. The includes are asked after it is released,
        // header first, stopping at the first true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.e()) {
            return true;
        }

        if (navigationBinding.e()) {
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            // Replaces any pending bits with 8 (bit 3) before the includes are reset and l() runs.
            dirtyFlags = 8;
        }

        headerBinding.g();
        navigationBinding.g();

        l();
    }

    @Override
    public void m(t1.r.k lifecycleOwner) {
        // super runs first, then each include receives the same lifecycle owner.
        super.m(lifecycleOwner);

        headerBinding.m(lifecycleOwner);
        navigationBinding.m(lifecycleOwner);
    }

}
