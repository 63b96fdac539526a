/*
 * Keeps the views of a menu options screen as public final fields: six option items, dividers, a
 * section title, a header and an included modal title bar. A subclass that maps the layout fills
 * them in. The constructor stores each option, the three kept dividers and the header twice, once
 * under a positional name and once under a layout-id name, so both names point at the same view
 * object. The title bar binding is linked to this binding as its container when it is present. No
 * variables or observable fields are tracked.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.MenuHeaderView;
import com.welnevo.app.components.OptionMenuComplexItem;

public abstract class BaseMenuOptionsBinding extends ViewDataBinding {

    public BaseMenuOptionsBinding(Object bindingComponent, View root, int localFieldCount, OptionMenuComplexItem firstOption, OptionMenuComplexItem secondOption, View firstDivider, View secondDivider, View fourthDivider, View fifthDivider, View thirdDivider, LinearLayout optionsContainer, NestedScrollView scrollView, LinearLayout sectionContainer, TextView sectionTitle, OptionMenuComplexItem thirdOption, OptionMenuComplexItem fourthOption, OptionMenuComplexItem fifthOption, OptionMenuComplexItem sixthOption, ModalTitleBarBinding titleBar, MenuHeaderView headerView){
        super(bindingComponent, root, localFieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.optionsContainer = optionsContainer;
        this.sectionTitle = sectionTitle;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
        this.titleBar = titleBar;
        // A null title bar is allowed. Otherwise its containing binding is set to this binding before headerView is
        // stored.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        this.headerView = headerView;
        // These are aliases, not copies: billsItem is the same object as firstOption, so hiding or
        // updating one shows through the other. The pairing runs in order from firstOption to
        // billsItem through sixthOption to ordersHistoryItem.
        this.billsItem = firstOption;
        this.welnevoHomeItem = secondOption;
        this.orderBottledGasItem = thirdOption;
        this.orderBulkPropaneItem = fourthOption;
        this.orderHeatingGasItem = fifthOption;
        this.ordersHistoryItem = sixthOption;
        this.divider1 = firstDivider;
        this.divider2 = secondDivider;
        // divider5 receives thirdDivider, so it refers to the third divider passed in.
        this.divider5 = thirdDivider;
        this.yourExpensesHeader = headerView;
    }

    public final OptionMenuComplexItem firstOption;
    public final OptionMenuComplexItem secondOption;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final LinearLayout optionsContainer;
    public final TextView sectionTitle;
    public final OptionMenuComplexItem thirdOption;
    public final OptionMenuComplexItem fourthOption;
    public final OptionMenuComplexItem fifthOption;
    public final OptionMenuComplexItem sixthOption;
    public final ModalTitleBarBinding titleBar;
    public final MenuHeaderView headerView;

    /** The same views under their ids in fragment_home_options. */
    public final OptionMenuComplexItem billsItem;
    public final OptionMenuComplexItem welnevoHomeItem;
    public final OptionMenuComplexItem orderBottledGasItem;
    public final OptionMenuComplexItem orderBulkPropaneItem;
    public final OptionMenuComplexItem orderHeatingGasItem;
    public final OptionMenuComplexItem ordersHistoryItem;
    public final View divider1;
    public final View divider2;
    public final View divider5;
    public final MenuHeaderView yourExpensesHeader;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value dropped, so nothing is bound from variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so no change ever triggers a rebind.
        return false;
    }
}
