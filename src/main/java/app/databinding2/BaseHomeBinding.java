/*
 * Holds the views of a home screen layout as public final fields, for a data-binding subclass to
 * fill in. A subclass maps the layout's views and passes them to the constructor. The constructor
 * keeps a subset of them and links the included toolbar binding to this one. No binding variables
 * or observable fields are tracked: variables are reported as accepted without being stored, and
 * field changes never mark anything dirty.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHomeBinding extends ViewDataBinding {

    public BaseHomeBinding(Object bindingComponent, View root, int localFieldCount, CardView promoCard, LinearLayout loggedContainer, View separatorView, RecyclerView optionsList, TextView optionsTitle, ConstraintLayout cardTypeContainer, TextView balanceTitle, TextView balanceValue, LinearLayout balanceContainer, NestedScrollView scrollView, LinearLayout contentLayout, TextView pointsTitle, TextView pointsLabel, TextView pointsValue, View balanceSeparator, RecyclerView promoList, AbstractToolbarBinding tabTitleBar, ConstraintLayout layoutDots, ImageView firstImage, ImageView secondImage, TextView promoText){
        // The library constructor runs first, so the root view and local field slots exist before
        // any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.loggedContainer = loggedContainer;
        this.separatorView = separatorView;
        this.optionsList = optionsList;
        this.cardTypeContainer = cardTypeContainer;
        this.balanceTitle = balanceTitle;
        this.balanceValue = balanceValue;
        this.balanceContainer = balanceContainer;
        this.pointsTitle = pointsTitle;
        this.pointsValue = pointsValue;
        this.balanceSeparator = balanceSeparator;
        this.promoList = promoList;
        this.tabTitleBar = tabTitleBar;
        // tabTitleBar may be null. When it is not, its containing binding is set to this binding before the
        // remaining fields are assigned.
        if (tabTitleBar != null) {
            setContainedBinding(tabTitleBar);
        }
        this.layoutDots = layoutDots;
        this.promoText = promoText;
    }

    public final LinearLayout loggedContainer;
    public final View separatorView;
    public final RecyclerView optionsList;
    public final ConstraintLayout cardTypeContainer;
    public final TextView balanceTitle;
    public final TextView balanceValue;
    public final LinearLayout balanceContainer;
    public final TextView pointsTitle;
    public final TextView pointsValue;
    public final View balanceSeparator;
    public final RecyclerView promoList;
    /**
     * Included toolbar binding. It may be null, and then it is never linked as a contained
     * binding.
     */
    public final AbstractToolbarBinding tabTitleBar;
    public final ConstraintLayout layoutDots;
    public final TextView promoText;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled and the value is discarded, so setting a variable never
        // changes what is shown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that a field change needs no rebind.
        return false;
    }
}
