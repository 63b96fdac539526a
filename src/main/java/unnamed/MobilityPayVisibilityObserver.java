/*
 * LiveData observer of a MobilityOptionsFragment. classId 0 shows or hides the pay item from a
 * Boolean, and classId 1 shows or dismisses the progress indicator through the fragment's static
 * access methods.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.mobility_options.MobilityOptionsFragment;

/* Observer of the mobility options screen: 0 hides the pay item in Portugal, 1 toggles the progress. */
public final class MobilityPayVisibilityObserver<T> implements Observer<T> {
    /**
     * Only 0 and 1 are handled; other values throw a NullPointerException on the first change.
     */
    public final int classId;
    public final Object target;

    public MobilityPayVisibilityObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T t) {
        switch (this.classId) {
            case 0:
                Boolean portugal = (Boolean) t;
                ViewGroup welnevoPayItem = MobilityOptionsFragment.accessBinding((MobilityOptionsFragment) this.target).welnevoPayItem;
                // 8 is View.GONE and 0 is View.VISIBLE, so true removes the pay item from the
                // layout and false shows it. A null value throws when unboxed.
                welnevoPayItem.setVisibility(portugal.booleanValue() ? 8 : 0);
                return;
            case 1:
                Boolean progress = (Boolean) t;
                // true shows the progress indicator and false dismisses it.
                if (progress.booleanValue()) {
                    MobilityOptionsFragment.accessShowProgressIndicator((MobilityOptionsFragment) this.target);
                    return;
                } else {
                    MobilityOptionsFragment.accessDismissProgressIndicator((MobilityOptionsFragment) this.target);
                    return;
                }
            default:
                throw null;
        }
    }
}
