/*
 * Concrete binding for a language picker screen. The constructor maps a 16-slot array, with the
 * root in slot 0, the navigable title bar include in slot 1 and the listed ids in slots 2 to 15,
 * and hands the slots to the PlaceOrderBinding constructor. A dirty-flag word under this object's
 * monitor tracks pending work. Invalidation, pending checks, binding passes and the lifecycle
 * owner are each passed on to the titleBar include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnevo.app.components.CustomRadioGroup;
import com.welnevo.welnevo.R;

public class LanguageSelectorBindingImpl extends PlaceOrderBinding {
    // included layouts and views with ids
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // 16 must equal the mapBindings size below; the highest id slot is 15, for confirmButton.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0, new String[]{"view_modal_navigable_title_bar"}, new int[]{1}, new int[]{R.layout.view_modal_navigable_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollview, 2);
        viewsWithIds.put(R.id.scrollContainer, 3);
        viewsWithIds.put(R.id.languageSelectorLabel, 4);
        viewsWithIds.put(R.id.languageRadioGroup, 5);
        viewsWithIds.put(R.id.spanishContainer, 6);
        viewsWithIds.put(R.id.spanishTv, 7);
        viewsWithIds.put(R.id.spanishBt, 8);
        viewsWithIds.put(R.id.portugueseContainer, 9);
        viewsWithIds.put(R.id.portugueseTv, 10);
        viewsWithIds.put(R.id.portugueseBt, 11);
        viewsWithIds.put(R.id.englishContainer, 12);
        viewsWithIds.put(R.id.englishTv, 13);
        viewsWithIds.put(R.id.englishBt, 14);
        viewsWithIds.put(R.id.confirmButton, 15);
    }

    /**
     * All bits set, so the binding counts as dirty before invalidateAll() runs.
     */
    public long mDirtyFlags = -1;

    public LanguageSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views indexed by slot, as the table
        // above assigns them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    // the views are mapped once and then handed to the base binding
    private LanguageSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. Slot 15, the confirm button, is first, and the
        // three RadioButtons come from slots 14, 11 and 8.
        super(bindingComponent, root, 1
                , (Button) bindings[15]
                , (RadioButton) bindings[14]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (CustomRadioGroup) bindings[5]
                , (TextView) bindings[4]
                , (RadioButton) bindings[11]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[3]
                , (ScrollView) bindings[2]
                , (LinearLayout) bindings[0]
                , (RadioButton) bindings[8]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (NavigableTitleBarBinding2) bindings[1]);

        // footerContainer is a superclass field whose tag is cleared. The binding is then stored
        // under the data-binding tag on root.
        this.footerContainer.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Only the include has work; its pending bindings run here.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // When the own flags are 0 the include decides, so a dirty title bar alone still reports
        // pending work.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set before the include is invalidated and the rebind requested, so a pass scheduled
            // now sees this binding dirty.
            this.mDirtyFlags = 4L;
        }

        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner after the base class has taken it.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }


}
