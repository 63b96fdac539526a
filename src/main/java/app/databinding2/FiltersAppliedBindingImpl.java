/*
 * Concrete binding for a layout whose root holds an included navigable title bar and four
 * id-tagged views. It maps the inflated tree into a slot array and hands the cast slots to
 * ListActionBinding. dirtyFlags tracks its own pending work, while invalidation, execution,
 * pending checks and the lifecycle owner are forwarded to the title bar so both rebind together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.welnevo.R;

public class FiltersAppliedBindingImpl extends ListActionBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Six slots: 0 is the root, 1 is the included title bar binding placed under root view 0,
        // and 2 to 5 are the views found by id below.
        ViewDataBinding.IncludedLayouts included = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = included;
        included.setIncludes(0, new String[]{"view_modal_navigable_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_navigable_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.deleteAllTextView, 2);
        sparseIntArray.put(R.id.divider, 3);
        sparseIntArray.put(R.id.filtersAppliedRecyclerView, 4);
        sparseIntArray.put(R.id.updateButton, 5);
    }

    public FiltersAppliedBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a six-slot array from the include and id
        // tables, which the private constructor then casts slot by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private FiltersAppliedBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (TextView) bindings[2], (View) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[0], (NavigableTitleBarBinding2) bindings[1], (Button) bindings[5]);
        // All bits are set here, and invalidateAll() below replaces them with 4, so
        // hasPendingBindings() reports true until the first executeBindings().
        this.dirtyFlags = -1L;
        this.contentContainer.setTag(null);
        // Tagging the root with this binding lets the library's lookup of a view's binding find
        // it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() runs last so that the title bar field set by the superclass constructor is already
        // in place.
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
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to 4, where bindings without an included layout reset to 1. The title bar is
            // reset before requestRebind() runs.
            this.dirtyFlags = 4L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }
}
