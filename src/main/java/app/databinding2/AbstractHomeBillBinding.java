/*
 * Exposes the views of a home block about bills: layouts for the logged and not logged states, two
 * product views, an orders recycler, an empty text, two menu buttons, a promo image, a card and a
 * button. The constructor takes twenty-four views by position and stores fourteen of them. Most
 * are stored under names that differ from their parameter names, so the assignment, not the
 * argument name, tells which view a field holds. No variables are bound and no observable fields
 * are watched.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.components.HomeBillProductView;

public abstract class AbstractHomeBillBinding extends ViewDataBinding {
    @NonNull
    public final CardView accessPrivateAreaCardView;
    @NonNull
    public final Button discoverWelnevoHomeButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final HomeBillProductView firstProduct;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout lastBillsLoggedLayout;
    @NonNull
    public final ConstraintLayout lastBillsNotLoggedLayout;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final ImageView menuLoggedButton;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final RecyclerView orderRecyclerView;
    @NonNull
    public final ImageView promoIv;
    @NonNull
    public final HomeBillProductView secondProduct;

    /**
     * Positions matter. The two HomeBillProductView arguments are eighth and twenty-third, and
     * they go to firstProduct and secondProduct respectively. Many same-typed
     * LinearLayout, TextView and ImageView arguments can be swapped without a compile error.
     */
    public AbstractHomeBillBinding(Object _bindingComponent, View _root, int _localFieldcount
        , @NonNull CardView cardRoot
        , @NonNull TextView cardTitle
        , @NonNull ImageView cardIcon
        , @NonNull TextView cardSubtitle
        , @NonNull Button actionButton
        , @NonNull View dividerView
        , @NonNull TextView titleText
        , @NonNull HomeBillProductView firstBillProduct
        , @NonNull LinearLayout firstContainer
        , @NonNull LinearLayout headerLayout
        , @NonNull LinearLayout footerLayout
        , @NonNull LinearLayout secondContainer
        , @NonNull ConstraintLayout contentLayout
        , @NonNull TextView headerText
        , @NonNull ImageView leftIcon
        , @NonNull ImageView rightIcon
        , @NonNull RelativeLayout rootLayout
        , @NonNull CardView secondCard
        , @NonNull TextView cardText
        , @NonNull TextView cardFooter
        , @NonNull RecyclerView productsRecyclerView
        , @NonNull ImageView arrowIcon
        , @NonNull HomeBillProductView secondBillProduct
        , @NonNull LinearLayout bottomLayout
    ) {
        // The class keeps no references to cardTitle, cardIcon, cardSubtitle, headerLayout,
        // footerLayout, headerText, rootLayout, cardText, cardFooter or bottomLayout.
        super(_bindingComponent, _root, _localFieldcount);
        this.accessPrivateAreaCardView = cardRoot;
        this.discoverWelnevoHomeButton = actionButton;
        this.divider = dividerView;
        // emptyView is the seventh argument, titleText, not one of the header or card texts.
        this.emptyView = titleText;
        this.firstProduct = firstBillProduct;
        this.firstContainer = firstContainer;
        // Of the five LinearLayout arguments, firstContainer keeps its name and the fourth,
        // secondContainer, becomes lastBillsLoggedLayout.
        this.lastBillsLoggedLayout = secondContainer;
        this.lastBillsNotLoggedLayout = contentLayout;
        // leftIcon becomes menuButton and rightIcon becomes menuLoggedButton, so passing these two
        // in the other order exchanges the buttons without any compile error.
        this.menuButton = leftIcon;
        this.menuLoggedButton = rightIcon;
        this.secondCard = secondCard;
        this.orderRecyclerView = productsRecyclerView;
        // promoIv is filled from arrowIcon, the last of the three ImageView arguments.
        this.promoIv = arrowIcon;
        this.secondProduct = secondBillProduct;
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
