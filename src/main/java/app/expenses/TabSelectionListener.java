/*
 * Keeps the fragment's ViewPager2 in step with its TabLayout: selecting a tab jumps the pager to
 * the same position, while reselect and unselect events are ignored.
 */
package app.expenses;

import androidx.viewpager2.widget.ViewPager2;

import com.welnevo.app.presentation.my_expenses.MyExpensesFragment;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final MyExpensesFragment fragment;

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public TabSelectionListener(MyExpensesFragment myExpensesFragment) {
        this.fragment = myExpensesFragment;
    }

    // Moves the pager to the selected tab without scrolling animation
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabSelected(TabLayout.Tab tab) {
        ViewPager2 viewPager2;
        // Does nothing for a null tab or while the fragment has no pager; tab position is used
        // directly as the page index.
        if (tab != null && (viewPager2 = this.fragment.viewPager) != null) {
            viewPager2.setCurrentItem(tab.getPosition(), false);
        }
    }
}
