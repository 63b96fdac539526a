/*
 * Builds two list rows from a list of point totals. The won-points row uses positions 0 and 2 and
 * the changed-points row uses positions 1 and 3. All values are formatted with the ptos unit, and
 * the rows are colored with bar colors 0 and 1.
 */
package app.expenses.mapper;

import android.content.Context;

import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import app.crypto.Money;
import app.expenses.model.UiProductExpenses;
import app.mapper2.Mapper;

public final class PointsChartMapper extends Mapper {
    public final BarColorMapper barColorMapper;
    public final Context context;

    public PointsChartMapper(BarColorMapper barColorMapper, Context context) {
        this.barColorMapper = barColorMapper;
        this.context = context;
    }

    @Override
    public Object map(Object from) {
        return mapPointsBars((List<Integer>) from);
    }

    public List<UiProductExpenses> mapPointsBars(List<Integer> points) {
        // A null or empty list gives null. Any other list must hold at least four values, or a
        // later get call throws IndexOutOfBoundsException; for example, [10, 5] fails at
        // points.get(2).
        if (points == null || points.isEmpty()) return null;

        String wonPoints = Money.formatter.format(points.get(0), "ptos", true);
        String wonPointsYear = Money.formatter.format(points.get(2), "ptos", true);

        List<UiProductExpenses> listPoints = new ArrayList<>();
        UiProductExpenses wonPointsItem = new UiProductExpenses(
            null,
            context.getString(R.string.won_points),
            wonPoints,
            barColorMapper.getBarColor(0),
            wonPointsYear
        );
        String changedPoints = Money.formatter.format(points.get(1), "ptos", true);
        String changedPointsYear = Money.formatter.format(points.get(3), "ptos", true);
        UiProductExpenses changedPointsItem = new UiProductExpenses(
            null,
            context.getString(R.string.changed_points),
            changedPoints,
            barColorMapper.getBarColor(1),
            changedPointsYear
        );
        // Won points go first, so the row order matches colors 0 and 1.
        listPoints.add(wonPointsItem);
        listPoints.add(changedPointsItem);

        return listPoints;
    }
}
