/*
 * Rebuilds the expenses screen's tabs and pager whenever the observed list of section types
 * changes. On each emission it detaches the previously registered TabSelectionListener, clears the
 * TabLayout, adds one labelled tab per list entry in list order, installs a new
 * SectionsPagerAdapter for the same list on the ViewPager2 and registers a fresh
 * TabSelectionListener so tab taps move the pager. Keeping the listener in a field lets the next
 * emission remove it, so repeated emissions don't stack listeners. Nothing happens if the fragment
 * has no TabLayout.
 */
package app.expenses;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.expenses.pager.SectionsPagerAdapter;
import com.welnevo.app.presentation.my_expenses.MyExpensesFragment;
import com.welnevo.welnevo.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class MyExpensesTabsObserver<T> implements Observer<List<? extends ExpenseSectionType>> {
    public final MyExpensesFragment fragment;
    /**
     * Listener added by the previous emission; null before the first emission and briefly while
     * rebuilding.
     */
    private TabSelectionListener tabSelectionListener;

    @Override
    public final void onChanged(List<? extends ExpenseSectionType> list) {
        List<? extends ExpenseSectionType> list2 = list;
        TabLayout tabLayout = this.fragment.tabLayout;
        // Without a tab layout the whole rebuild is skipped, including the pager adapter, and any
        // stored listener stays in the field.
        if (tabLayout != null) {
            // Removed first so each completed emission leaves exactly one selection listener
            // attached.
            if (this.tabSelectionListener != null) {
                tabLayout.removeOnTabSelectedListener(this.tabSelectionListener);
                this.tabSelectionListener = null;
            }
            tabLayout.removeAllTabs();
            // Each tab is added selected only when it is the first one
            for (ExpenseSectionType expenseSectionType : list2) {
                // Cases follow the enum's declaration order: 0 is FUELS, 1 HOME, 2 CARDS, through
                // 8 OTHERS, so reordering ExpenseSectionType changes which label each section
                // gets. A duplicated entry in the list yields a duplicated tab.
                switch (expenseSectionType.ordinal()) {
                    case 0: {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(this.fragment.getString(R.string.fuels_tab));
                        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                        break;
                    }
                    case 1: {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(this.fragment.getString(R.string.welnevo_home_tab));
                        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                        break;
                    }
                    case 2: {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(this.fragment.getString(R.string.welnevo_come_back_tab));
                        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                        break;
                    }
                    case 3: {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(this.fragment.getString(R.string.star_ressa_tab));
                        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                        break;
                    }
                    case 4: {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(this.fragment.getString(R.string.asphalt_tab));
                        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                        break;
                    }
                    case 5: {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(this.fragment.getString(R.string.fuel_oil_tab));
                        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                        break;
                    }
                    case 6: {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(this.fragment.getString(R.string.bottled_gas));
                        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                        break;
                    }
                    case 7: {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(this.fragment.getString(R.string.lubricant_tab));
                        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                        break;
                    }
                    case 8: {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(this.fragment.getString(R.string.other_expenses_tab));
                        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                        break;
                    }
                }
            }
            MyExpensesFragment myExpensesFragment = this.fragment;
            FragmentManager childFragmentManager = myExpensesFragment.getChildFragmentManager();
            Lifecycle lifecycle = myExpensesFragment.getLifecycle();
            // The adapter gets the same list, so page i lines up with tab i; this holds because
            // all nine ordinals have a case and every entry adds a tab.
            SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(childFragmentManager, lifecycle, list2);
            ViewPager2 viewPager2 = myExpensesFragment.viewPager;
            if (viewPager2 != null) {
                viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            }
            ViewPager2 viewPager22 = myExpensesFragment.viewPager;
            if (viewPager22 != null) {
                // Swiping is disabled, so pages change only through tab selection.
                viewPager22.setUserInputEnabled(false);
            }
            ViewPager2 viewPager23 = myExpensesFragment.viewPager;
            if (viewPager23 != null) {
                viewPager23.setAdapter(sectionsPagerAdapter);
            }
            MyExpensesFragment myExpensesFragment2 = this.fragment;
            TabLayout tabLayout2 = myExpensesFragment2.tabLayout;
            if (tabLayout2 != null) {
                // The first tab was selected while no listener was attached, so no setCurrentItem
                // runs for it; the new adapter starts at page 0, which matches that tab.
                TabSelectionListener listener = new TabSelectionListener(myExpensesFragment2);
                tabLayout2.addOnTabSelectedListener(listener);
                this.tabSelectionListener = listener;
            }
        }
    }

    public MyExpensesTabsObserver(MyExpensesFragment myExpensesFragment) {
        this.fragment = myExpensesFragment;
    }
}
