/*
 * Base for a tabbed layout that keeps the tab layout, the ViewPager2, the tabs container and the
 * included title bar. It takes the divider, scroll container and scroll view without storing them,
 * and it binds no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {
    public final LinearLayout tabsContainer;
    public final TabLayout tabLayout;
    public final ModalTitleBarBinding titleBar;
    public final ViewPager2 viewPager;

    /**
     * divider, scrollContainer and scrollView are positional only; a subclass must still pass them
     * so that tabLayout and the later arguments line up.
     */
    public TabsPagerBinding(Object obj, View view, int i, View divider, LinearLayout tabsContainer, LinearLayout scrollContainer, ScrollView scrollView, TabLayout tabLayout, ModalTitleBarBinding titleBar, ViewPager2 viewPager) {
        super(obj, view, i);
        this.tabsContainer = tabsContainer;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        // The included title bar is contained in this binding.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        this.viewPager = viewPager;
    }

    /**
     * Ignores the id and value and returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false, so no field change causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
