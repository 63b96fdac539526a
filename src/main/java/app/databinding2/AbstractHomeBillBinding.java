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

/**
 * Base for the home bill card. Subclasses pass twenty-four views in this fixed order, and fourteen
 * are kept as fields.
 */
public abstract class AbstractHomeBillBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final HomeBillProductView firstBillProduct;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final RecyclerView productsRecyclerView;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final HomeBillProductView secondBillProduct;

    /**
     * Positions matter. The two HomeBillProductView arguments are eighth and twenty-third, and
     * they go to firstBillProduct and secondBillProduct respectively. Many same-typed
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
        // There is no setContainedBinding call here, so every field kept is a plain view.
        super(_bindingComponent, _root, _localFieldcount);
        this.cardRoot = cardRoot;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.firstBillProduct = firstBillProduct;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.secondCard = secondCard;
        this.productsRecyclerView = productsRecyclerView;
        this.arrowIcon = arrowIcon;
        this.secondBillProduct = secondBillProduct;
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
