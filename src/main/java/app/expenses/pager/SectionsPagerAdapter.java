package app.expenses.pager;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.expenses.ExpenseSectionType;

import kotlin.jvm.internal.Intrinsics;

public final class SectionsPagerAdapter extends FragmentStateAdapter {

    public final List<ExpenseSectionType> sections;

    /**
     * The list is stored as passed, not copied. There is one page per section, so an empty list
     * gives no pages.
     */
    public SectionsPagerAdapter(FragmentManager fm, Lifecycle lifeCycle, List<? extends ExpenseSectionType> sections) {
        super(fm, lifeCycle);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifeCycle, "lifeCycle");
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.sections = (List<ExpenseSectionType>) sections;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

}
