/*
 * Builds the navigable title bar binding: mapBindings fills 7 slots with no includes, the root
 * LinearLayout at 0 and the six inner views at 1 to 6 from the id table. The private constructor
 * reorders them into NavigableTitleBarBinding2's argument order. With no variables or observed
 * fields, the dirty flags only record whether a pass is pending.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnevo.welnevo.R;

public class NavigableTitleBarBindingImpl extends NavigableTitleBarBinding2 {
    public static final SparseIntArray viewIdIndexes;

    // pending binding flags; non-zero means bindings are pending
    public long mDirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.backButtonContainer, 1);
        viewIdIndexes.put(R.id.backButton, 2);
        viewIdIndexes.put(R.id.divider, 3);
        viewIdIndexes.put(R.id.screenTitle, 4);
        viewIdIndexes.put(R.id.closeButtonContainer, 5);
        viewIdIndexes.put(R.id.closeButton, 6);
    }

    @SuppressLint("RestrictedApi")
    public NavigableTitleBarBindingImpl(@Nullable DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 7, null, viewIdIndexes));
    }

    private NavigableTitleBarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are picked by id, not by position: backButton is slot 2 and its container slot 1,
        // closeButton slot 6 and its container slot 5. Changing the id table means changing these
        // indexes too.
        super(component, view, 0, (ImageButton) bindings[2],
                (LinearLayout) bindings[1],
                (ImageButton) bindings[6],
                (LinearLayout) bindings[5],
                (View) bindings[3],
                (TextView) bindings[4],
                (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the lowest flag bit, which is enough to mark a pass as pending.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }
}
