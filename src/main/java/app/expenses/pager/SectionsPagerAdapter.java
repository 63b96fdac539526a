package app.expenses.pager;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import t1.o.d.q;
import t1.r.f;

import app.expenses.ExpenseSectionType;

import x1.n.c.h;

public final class SectionsPagerAdapter extends FragmentStateAdapter {

    public final List<ExpenseSectionType> sections;

    /**
     * The list is stored as passed, not copied. There is one page per section, so an empty list
     * gives no pages.
     */
    public SectionsPagerAdapter(q fm, f lifeCycle, List<? extends ExpenseSectionType> sections) {
        super(fm, lifeCycle);
        h.e(fm, "fm");
        h.e(lifeCycle, "lifeCycle");
        h.e(sections, "sections");
        this.sections = (List<ExpenseSectionType>) sections;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

}
