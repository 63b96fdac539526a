/*
 * Concrete binding that maps a filter menu layout, with an included modal title bar and seventeen
 * id-tagged views, into nineteen slots and casts them into AbstractMenuBinding's constructor.
 * dirtyFlags tracks its own pending work. Invalidation, execution, pending checks and the
 * lifecycle owner are passed on to titleBar, so both bindings rebind and report in step. It binds
 * no expressions of its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

import com.welnevo.app.components.MenuHeaderView;
import com.welnevo.welnevo.R;

public class MenuBindingImpl extends AbstractMenuBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Nineteen slots: 0 is the root, 1 is the included view_modal_title_bar binding under view
        // 0, and 2 to 18 are the ids below, where each id's number is its slot in the array.
        ViewDataBinding.IncludedLayouts included = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts = included;
        included.setIncludes(0, new String[]{"view_modal_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragmentScroll, 2);
        sparseIntArray.put(R.id.fragmentScrollContainer, 3);
        sparseIntArray.put(R.id.bodyContainer, 4);
        sparseIntArray.put(R.id.whatYoutNeedFilterTitle, 5);
        sparseIntArray.put(R.id.radioGroup, 6);
        sparseIntArray.put(R.id.serviceStation, 7);
        sparseIntArray.put(R.id.gasStationFiltersContainer, 8);
        sparseIntArray.put(R.id.seeFiltersAppliedTextView, 9);
        sparseIntArray.put(R.id.divider, 10);
        sparseIntArray.put(R.id.separatorGarage, 11);
        sparseIntArray.put(R.id.garageOrbita, 12);
        sparseIntArray.put(R.id.separatorBottledGas, 13);
        sparseIntArray.put(R.id.pointBottledGas, 14);
        sparseIntArray.put(R.id.separatorFav, 15);
        sparseIntArray.put(R.id.favorites, 16);
        sparseIntArray.put(R.id.separatorEnd, 17);
        sparseIntArray.put(R.id.searchButton, 18);
    }

    public MenuBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 19 covers the highest slot, 18, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includedLayouts, viewsWithIds));
    }

    private MenuBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Worked mapping: slot 16, R.id.favorites, is the first RadioButton and so becomes
        // favoritesRadio. Slot 15 is the fourth plain View and becomes separatorFav. Slot 7,
        // serviceStation, is the fourth RadioButton and becomes serviceStationRadio.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[4], (View) bindings[10], (RadioButton) bindings[16], (LinearLayout) bindings[0], (NestedScrollView) bindings[2], (LinearLayout) bindings[3], (RadioButton) bindings[12], (LinearLayout) bindings[8], (RadioButton) bindings[14], (RadioGroup) bindings[6], (Button) bindings[18], (TextView) bindings[9], (View) bindings[13], (View) bindings[17], (View) bindings[15], (View) bindings[11], (RadioButton) bindings[7], (ModalTitleBarBinding) bindings[1], (MenuHeaderView) bindings[5]);
        // Replaced by 4 once invalidateAll() runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootContainer.setTag(null);
        // Tagging the root view with this binding lets a lookup from that view return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() comes last, once the superclass has set titleBar, which invalidateAll() also resets.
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
        // Runs the title bar's pending bindings after the lock on this binding is released.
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
            // 4 here, against 1 in bindings without includes. The title bar is reset before requestRebind()
            // runs.
            this.dirtyFlags = 4L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }
}
