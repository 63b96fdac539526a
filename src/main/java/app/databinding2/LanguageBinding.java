/*
 * Concrete binding that maps a layout with an included navigable title bar and eleven id-tagged
 * views into thirteen slots, and passes them, cast, to AbstractLanguageBinding. dirtyFlags records
 * its own pending work. Invalidation, execution, pending checks and the lifecycle owner are
 * forwarded to titleBar, so a rebind of this binding also rebinds the title bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.CustomRadioGroup;
import com.welnevo.welnevo.R;

public class LanguageBinding extends AbstractLanguageBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Thirteen slots: the root at 0, the included title bar binding at 1 placed under view 0,
        // and the ids below at 2 to 12.
        ViewDataBinding.IncludedLayouts included = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts = included;
        included.setIncludes(0, new String[]{"view_modal_navigable_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_navigable_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollview, 2);
        sparseIntArray.put(R.id.scrollContainer, 3);
        sparseIntArray.put(R.id.languageSelectorLabel, 4);
        sparseIntArray.put(R.id.languageRadioGroup, 5);
        sparseIntArray.put(R.id.spainContainer, 6);
        sparseIntArray.put(R.id.spainTv, 7);
        sparseIntArray.put(R.id.spainBt, 8);
        sparseIntArray.put(R.id.portugalContainer, 9);
        sparseIntArray.put(R.id.portugalTv, 10);
        sparseIntArray.put(R.id.portugalBt, 11);
        sparseIntArray.put(R.id.countryImageView, 12);
    }

    public LanguageBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills the thirteen slots from the include and id tables, and the private
        // constructor consumes them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includedLayouts, viewsWithIds));
    }

    private LanguageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order: slot 12, countryImageView, is the first view
        // argument, and slot 0, the root, is passed as the third LinearLayout, which the parent
        // stores as rootContainer.
        super(bindingComponent, view, 1, (ImageView) bindings[12], (CustomRadioGroup) bindings[5], (TextView) bindings[4], (RadioButton) bindings[11], (LinearLayout) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[3], (ScrollView) bindings[2], (LinearLayout) bindings[0], (RadioButton) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[7], (NavigableTitleBarBinding2) bindings[1]);
        // Replaced by 4 when invalidateAll() runs at the end of this constructor.
        this.dirtyFlags = -1L;
        // Clears the layout tag the library used to locate the root while mapping.
        this.rootContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() runs last so the title bar field set by the superclass exists when invalidateAll() resets it.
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
        // The title bar's bindings run outside the lock, after this binding's flags are cleared.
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
            // 4 is used here, against 1 in bindings with no included layout. The title bar resets
            // too before requestRebind() runs.
            this.dirtyFlags = 4L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }
}
