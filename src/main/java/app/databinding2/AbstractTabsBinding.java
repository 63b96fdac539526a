/*
 * Exposes the views of a tabbed card screen twice: once under generic names such as titleText,
 * viewPager and tabLayout, and once under the names of their ids in the cards layout. Each
 * id-named field is a second reference to a view already held by a generic field. Both names point
 * at the same object, so a change made through one is seen through the other. The top bar is a
 * TopBarMoreBaseBinding, held as both contentBinding and titleBar and registered as contained. No
 * variables or observed fields are bound.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout tabsContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TopBarMoreBaseBinding contentBinding;

    // The same views under the names of their ids in fragment_cards, which the cards screen reads.
    public final TopBarMoreBaseBinding titleBar;
    /**
     * Holds the plain View passed as divider, so under this name only View methods such as
     * setVisibility are available without a cast.
     */
    public final View cardsNotLoggedContainer;
    public final NestedScrollView cardsLoggedContainer;
    public final TextView emptyView;
    public final ConstraintLayout cardTypeContainer;
    public final ViewPager cardViewpager;
    public final TabLayout layoutDots;
    public final ConstraintLayout balanceContainer;
    /**
     * balance is titleText and points is balanceText, so writing to balanceText changes what the
     * cards screen reads as points.
     */
    public final TextView balance;
    public final TextView points;
    public final TextView titleBalance;
    public final TextView showProductCatalog;
    // The two actions of the logged container: the product catalog link and the promo image.
    public final TextView cardsActionButton;
    public final ImageView secondaryActionButton;

    /**
     * Twenty views arrive by position. Eight of them are TextViews, so a reordered call still
     * compiles and silently moves every alias assigned below along with it. dividerLayout1,
     * dividerLayout2, viewLayout and textView1 to textView3 get no field.
     */
    public AbstractTabsBinding(Object _bindingComponent, View _root, int _localFieldcount
        , @NonNull TextView titleText
        , @NonNull ConstraintLayout headerLayout
        , @NonNull View dividerLayout1
        , @NonNull View dividerLayout2
        , @NonNull ConstraintLayout contentLayout
        , @NonNull ViewPager viewPager
        , @NonNull NestedScrollView scrollView
        , @NonNull View divider
        , @NonNull TextView subtitleText
        , @NonNull LinearLayout tabsContainer
        , @NonNull RelativeLayout viewLayout
        , @NonNull TabLayout tabLayout
        , @NonNull TextView balanceText
        , @NonNull ImageView iconImage
        , @NonNull TextView footerText
        , @NonNull TextView actionText
        , @NonNull TopBarMoreBaseBinding contentBinding
        , @NonNull TextView textView1
        , @NonNull TextView textView2
        , @NonNull TextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldcount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.scrollView = scrollView;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.tabsContainer = tabsContainer;
        this.tabLayout = tabLayout;
        this.balanceText = balanceText;
        this.iconImage = iconImage;
        this.footerText = footerText;
        this.actionText = actionText;
        this.contentBinding = contentBinding;
        // Routes the top bar's rebind requests through this binding. It reads contentBinding, so
        // it must follow that assignment.
        setContainedBinding(this.contentBinding);
        // From here on, each assignment reuses a parameter already stored above. No new view is
        // looked up.
        this.titleBar = contentBinding;
        this.cardsNotLoggedContainer = divider;
        this.cardsLoggedContainer = scrollView;
        this.emptyView = subtitleText;
        this.cardTypeContainer = contentLayout;
        this.cardViewpager = viewPager;
        this.layoutDots = tabLayout;
        this.balanceContainer = headerLayout;
        this.balance = titleText;
        this.points = balanceText;
        this.titleBalance = actionText;
        // showProductCatalog and cardsActionButton both hold footerText. Setting a click listener
        // through one replaces the listener set through the other, because a View keeps a single
        // click listener.
        this.showProductCatalog = footerText;
        this.cardsActionButton = footerText;
        this.secondaryActionButton = iconImage;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
