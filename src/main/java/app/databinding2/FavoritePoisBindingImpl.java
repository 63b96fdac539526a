/*
 * Builds a favourites list binding: mapBindings fills 4 slots, with the root LinearLayout at 0,
 * the included view_modal_title_bar binding at 1, emptyView at 2 and the favoritePoisContainer
 * RecyclerView at 3. AbstractFilterListBinding receives slots 1 to 3, and this class keeps the
 * root itself as topContainer. The inherited titleBar is invalidated, executed, checked and given
 * the lifecycle owner together with this binding.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.welnevo.R;

public class FavoritePoisBindingImpl extends AbstractFilterListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdIndexes;

    /**
     * Root view from slot 0; the base constructor takes no root argument, so the reference is held
     * here.
     */
    @NonNull
    public final LinearLayout topContainer;

    // pending binding flags; non-zero means bindings are pending
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] { "view_modal_title_bar" }, new int[] { 1 },
                new int[] { R.layout.view_modal_title_bar });
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.emptyView, 2);
        viewIdIndexes.put(R.id.favoritePoisContainer, 3);
    }

    @SuppressLint("RestrictedApi")
    public FavoritePoisBindingImpl(@Nullable DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 4, includedLayouts, viewIdIndexes));
    }

    private FavoritePoisBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (TextView) bindings[2],
                (RecyclerView) bindings[3],
                (ModalTitleBarBinding) bindings[1]);
        // Assigned only after super returns, because Java allows no field writes before the
        // superclass constructor; invalidateAll below does not depend on it.
        this.topContainer = (LinearLayout) bindings[0];
        this.topContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // A pending title bar alone makes this return true, even when this binding's own flags are
        // 0.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }

        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
