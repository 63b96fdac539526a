/*
 * Feeds a ViewPager2 with one page for each entry in the given section list. The page count is the
 * list size, and the page at a position is built from the entry at that position, so the list
 * order is the page order. Each section type maps to its own expenses fragment, with a fallback
 * for types that have no case.
 */
package app.expenses.pager;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.expenses.ExpenseSectionType;
import app.expenses.asphalts.AsphaltsExpensesFragment;
import app.expenses.fuels.FuelsExpensesFragment;
import app.expenses.lubricants.LubricantsFragment;
import app.expenses.starressa.StarressaCardExpensesFragment;
import v.a.a.a.h0.fuelsoil.ExpensesOilFragment;
import v.a.a.a.h0.gas.ExpensesGasFragment;
import v.a.a.a.h0.home.ExpensesHomeFragment;
import v.a.a.a.h0.otherexpenses.OtherExpensesFragment;
import v.a.a.a.h0.pointsexpenses.PointsExpensesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SectionsPagerAdapter extends FragmentStateAdapter {

    /**
     * Holds the list as passed in rather than a copy; the cast only narrows the wildcard type.
     */
    public final List<ExpenseSectionType> sections;

    public SectionsPagerAdapter(FragmentManager fm, Lifecycle lifeCycle, List<? extends ExpenseSectionType> sections) {
        super(fm, lifeCycle);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifeCycle, "lifeCycle");
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.sections = (List<ExpenseSectionType>) sections;
    }

    @Override
    public int getItemCount() {
        // An empty list gives no pages.
        return sections.size();
    }

    /**
     * Each page is the expenses screen of its section, in the order of the tabs, which
     * MyExpensesTabsObserver labels from the same list.
     */
    @Override
    public Fragment createFragment(int position) {
        // Each call returns a new fragment instance. Any section type without its own case falls
        // to OtherExpensesFragment, and a null entry makes the enum switch throw
        // NullPointerException.
        switch (sections.get(position)) {
            case FUELS:
                return new FuelsExpensesFragment();
            case HOME:
                return new ExpensesHomeFragment();
            case CARDS:
                return new PointsExpensesFragment();
            case STARRESSA:
                return new StarressaCardExpensesFragment();
            case ASPHALTS:
                return new AsphaltsExpensesFragment();
            case FUELS_OIL:
                return new ExpensesOilFragment();
            case GAS:
                return new ExpensesGasFragment();
            case LUBRICANTS:
                return new LubricantsFragment();
            default:
                return new OtherExpensesFragment();
        }
    }
}
