/*
 * Holds typed references to a tab screen with a pager, a tab strip, an action button and an
 * included header binding. Subclasses supply how an OnboardingViewModel is applied through
 * bindState.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.onboarding.OnboardingViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 *
 * @info Represents the Tabs screen
 */
public abstract class TabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final Button actionButton;
    public final ModalTitleBarBinding tabHeaderBinding;
    public final ViewPager viewPager;

    /**
     * Each concrete subclass defines how the view model's state reaches these views. setVariable
     * below does not route to it.
     */
    public abstract void bindState(OnboardingViewModel viewModel);

    public TabsBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout,
                       Button actionButton, ModalTitleBarBinding tabHeaderBinding, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.actionButton = actionButton;
        this.tabHeaderBinding = tabHeaderBinding;
        // tabHeaderBinding may be null. A non-null one gets this binding stored in its containing-binding field.
        if (tabHeaderBinding != null) {
            setContainedBinding(tabHeaderBinding);
        }
        this.viewPager = viewPager;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing or forwarding it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field triggers a rebind.
        return false;
    }
}
