/*
 * Binds a drawer navigation menu. The id table gives 22 views slots 1 to 22, and the root
 * ConstraintLayout takes slot 0. The constructor hands the typed slots to the parent in the
 * parent's parameter order. The layout has no includes and no local observed fields. A binding
 * pass therefore only clears the dirty bitmask, and there is no nested binding to check,
 * invalidate or forward a lifecycle owner to.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welnevo.welnevo.R;

public class DrawerMenuBindingImpl extends DrawerNavigationBinding {

    /**
     * Slots run 1 to 22 with no gaps, which is why mapBindings is asked for 23.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionsScrollView, 1);
        sViewsWithIds.put(R.id.drawerNavigationOptionsContainer, 2);
        sViewsWithIds.put(R.id.personalAreaOptionsHeader, 3);
        sViewsWithIds.put(R.id.firstDivider, 4);
        sViewsWithIds.put(R.id.expensesMenuButton, 5);
        sViewsWithIds.put(R.id.cardsMenuButton, 6);
        sViewsWithIds.put(R.id.billsMenuButton, 7);
        sViewsWithIds.put(R.id.datasMenuButton, 8);
        sViewsWithIds.put(R.id.mineTroButton, 9);
        sViewsWithIds.put(R.id.promotionsMenuButton, 10);
        sViewsWithIds.put(R.id.loginMenuButton, 11);
        sViewsWithIds.put(R.id.settingsMenuButton, 12);
        sViewsWithIds.put(R.id.languageMenuButton, 13);
        sViewsWithIds.put(R.id.rateMenuButton, 14);
        sViewsWithIds.put(R.id.privacyOptionsHeader, 15);
        sViewsWithIds.put(R.id.secondDivider, 16);
        sViewsWithIds.put(R.id.privacySettingsMenuButton, 17);
        sViewsWithIds.put(R.id.termsAndConditionsMenuButton, 18);
        sViewsWithIds.put(R.id.privacyPolicyMenuButton, 19);
        sViewsWithIds.put(R.id.closeDivider, 20);
        sViewsWithIds.put(R.id.closeSessionMenuButton, 21);
        sViewsWithIds.put(R.id.closeSessionGroup, 22);
    }
    /**
     * Dirty bitmask: -1 after field initialisation, 0x1 after the constructor's invalidateAll, and
     * 0 after each pass.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public DrawerMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes null for includes because this layout embeds no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private DrawerMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing observed feeds back into this binding. The menu
        // entries arrive in the parent's order, not slot order: slot 7 comes first and slot 9
        // last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        // Keeps the root from slot 0 so its tag can be cleared before the binding is recorded on
        // root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x1, so hasPendingBindings reports true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
