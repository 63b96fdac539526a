/*
 * Stores the views of an options menu screen as public final fields that a subclass hands over
 * once through the constructor. It attaches the included title bar binding as a child when one is
 * present. No binding variables or observable fields are handled: setVariable returns true for
 * every id without storing the value, and onFieldChange always returns false.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.OptionMenuComplexItem;

/**
 * Abstract holder for the mobility options menu (fragment_mobility_options): five option items,
 * the pay row with its image and texts, the scroll containers and the included modal title bar.
 * Each field is set once by the subclass constructor.
 */
public abstract class OptionsMenuBinding extends ViewDataBinding {

    public final ImageView welnevoPayImage;
    public final ConstraintLayout welnevoPayItem;
    /**
     * welnevoPaySubtitle and welnevoPayTitle are both TextView and sit next to each other in the
     * arguments, subtitle first, so their order there decides which text each field holds.
     */
    public final TextView welnevoPaySubtitle;
    public final TextView welnevoPayTitle;
    public final LinearLayout container;
    public final NestedScrollView fragmentScroll;
    public final LinearLayout fragmentScrollContainer;
    public final OptionMenuComplexItem lubricationGuideItem;
    public final OptionMenuComplexItem planRouteItem;
    public final OptionMenuComplexItem searchLocationItem;
    public final ModalTitleBarBinding includedBar;
    public final OptionMenuComplexItem yourFavoritesItem;
    public final OptionMenuComplexItem yourFuelConsumptionItem;

    /**
     * Five arguments are OptionMenuComplexItem and are taken by position. Their order in this
     * list, not their names, fixes which item lands in which field, and a swap compiles without
     * error.
     */
    public OptionsMenuBinding(Object bindingComponent, View root, int localFieldCount, ImageView welnevoPayImage, ConstraintLayout welnevoPayItem, TextView welnevoPaySubtitle, TextView welnevoPayTitle, LinearLayout container, NestedScrollView fragmentScroll, LinearLayout fragmentScrollContainer, OptionMenuComplexItem lubricationGuideItem, OptionMenuComplexItem planRouteItem, OptionMenuComplexItem searchLocationItem, ModalTitleBarBinding includedBar, OptionMenuComplexItem yourFavoritesItem, OptionMenuComplexItem yourFuelConsumptionItem) {
        super(bindingComponent, root, localFieldCount);
        this.welnevoPayImage = welnevoPayImage;
        this.welnevoPayItem = welnevoPayItem;
        this.welnevoPaySubtitle = welnevoPaySubtitle;
        this.welnevoPayTitle = welnevoPayTitle;
        this.container = container;
        this.fragmentScroll = fragmentScroll;
        this.fragmentScrollContainer = fragmentScrollContainer;
        this.lubricationGuideItem = lubricationGuideItem;
        this.planRouteItem = planRouteItem;
        this.searchLocationItem = searchLocationItem;
        this.includedBar = includedBar;
        // A null title bar is allowed; otherwise its containing binding is set to this binding.
        if (includedBar != null) {
            setContainedBinding(includedBar);
        }
        // These two are assigned after the title bar is linked, and the order among the
        // assignments does not change what each field ends up holding.
        this.yourFavoritesItem = yourFavoritesItem;
        this.yourFuelConsumptionItem = yourFuelConsumptionItem;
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
