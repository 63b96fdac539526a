/*
 * Binds a home cards layout that switches between a not-logged container and a logged, scrollable
 * area. The logged area holds a card type selector, a card ViewPager with tab dots, balance and
 * points texts, a catalog link and a promo image. Construction maps the tree once into 20 slots:
 * slot 0 is the root LinearLayout, slot 2 the included title bar with a plus action, and the rest
 * come from viewIds. The binding keeps its own dirty mask under its lock and keeps the included
 * contentBinding in step. Invalidation, pending checks, execution and the lifecycle owner all
 * reach both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.welnevo.welnevo.R;
import com.google.android.material.tabs.TabLayout;

public class HomeCardsBinding extends AbstractTabsBinding {

    public HomeCardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIds));
    }

    // Takes the views of the layout, mapped once.
    private HomeCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts depend on slot order. R.id.cardViewpager is stored at 9, so bindings[9] reaches
        // the constructor as the ViewPager. R.id.layout_dots at 10 becomes the TabLayout.
        super(bindingComponent, root, 1, (TextView)bindings[17], (ConstraintLayout)bindings[11], (View)bindings[13], (View)bindings[8], (ConstraintLayout)bindings[6], (ViewPager)bindings[9], (NestedScrollView)bindings[3], (View)bindings[1], (TextView)bindings[5], (LinearLayout)bindings[0], (RelativeLayout)bindings[4], (TabLayout)bindings[10], (TextView)bindings[15], (ImageView)bindings[19], (TextView)bindings[18], (TextView)bindings[16], (TopBarMoreBaseBinding)bindings[2], (TextView)bindings[14], (TextView)bindings[12], (TextView)bindings[7]);
        // Every bit stays set until invalidateAll() below replaces the value with 4.
        this.dirtyFlags = -1L;
        // Clears the plain tag on tabsContainer once mapping is done. The root then gets this
        // binding under the library's dataBinding tag id, for lookup.
        this.tabsContainer.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the included binding.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // The flags are cleared first, under the lock. A change made while the include runs
        // therefore sets a fresh flag instead of being lost.
        executeBindingsOn(this.contentBinding);
    }

    // Pending when this binding or the included one is dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it is the starting -1 or the 4 from invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, also in the included binding.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        // The included binding is marked before requestRebind() runs.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is passed on to contentBinding too, so both bindings follow the same
        // lifecycle.
        this.contentBinding.setLifecycleOwner(owner);
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // This is the include entry for slot 0: the layout named here sits inside the root, and
        // its binding is stored at slot 2.
        includedLayouts.setIncludes(0, new String[]{"view_menu_title_bar_with_plus"}, new int[]{2}, new int[]{R.layout.view_menu_title_bar_with_plus});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardsNotLoggedContainer, 1);
        viewIds.put(R.id.cardsLoggedContainer, 3);
        viewIds.put(R.id.fragmentScrollContainer, 4);
        viewIds.put(R.id.emptyView, 5);
        viewIds.put(R.id.cardTypeContainer, 6);
        viewIds.put(R.id.titleTypeCard, 7);
        viewIds.put(R.id.cardSeparator, 8);
        viewIds.put(R.id.cardViewpager, 9);
        viewIds.put(R.id.layout_dots, 10);
        viewIds.put(R.id.balanceContainer, 11);
        viewIds.put(R.id.titleTotalBalance, 12);
        viewIds.put(R.id.balanceSeparator, 13);
        viewIds.put(R.id.titlePoints, 14);
        viewIds.put(R.id.points, 15);
        viewIds.put(R.id.titleBalance, 16);
        viewIds.put(R.id.balance, 17);
        viewIds.put(R.id.showProductCatalog, 18);
        viewIds.put(R.id.promoImage, 19);
    }
}
