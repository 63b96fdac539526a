/*
 * Binds a user photo layout that has no includes. Five ids map to slots 1 to 5 of a 6-slot array
 * whose slot 0 is the LinearLayout root, and the views are passed to UserPhotoBinding. A
 * dirty-flag word under this object's monitor is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnevo.welnevo.R;

public class UserPhotoBindingImpl extends UserPhotoBinding {

    @NonNull
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.userPhotoLayout, 1);
        viewsWithIds.put(R.id.userPhotoImage, 2);
        viewsWithIds.put(R.id.userInitialTextView, 3);
        viewsWithIds.put(R.id.userName, 4);
        viewsWithIds.put(R.id.closeButton, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits set, so the binding is dirty before invalidateAll() runs.
     */
    public long mDirtyFlags = -1;


    public UserPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots give index 0 for the root plus ids 1 to 5; includes are null because the
        // layout has none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    // the views are mapped once and then handed to the base binding
    private UserPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L serves only as a nonzero marker; executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
