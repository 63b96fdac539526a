/*
 * Bottom-sheet dialog that shows a title, an optional total row and one ExpenseItemView per
 * product expense. Callers set title, total and totals before the view is created, and
 * onViewCreated reads them once. The dialog is built lazily on first access and then reused, so
 * onCreateDialog configures and returns that single instance. Views are found by id through
 * findCachedView, whose map is cleared in onDestroyView so a recreated view is looked up afresh.
 */
package app.expenses;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import app.databinding.ViewIds;
import app.expenses.model.UiProductExpenses;
import app.presentation.expenses.views.ExpenseItemView;
import com.welnevo.welnevo.R;
import app.common.android.ui.extensions.ViewExtensions;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class TotalExpensesBottomSheet extends BottomSheetDialogFragment {
    /**
     * Lazy so requireContext() runs only when the dialog is first needed; calling it before the
     * fragment is attached would throw.
     */
    public final Lazy dialogLazy;
    public String title;
    public String total;
    public List<UiProductExpenses> totals;
    /**
     * Maps a view id to the view found for it, possibly null; filled by findCachedView and emptied
     * in onDestroyView.
     */
    public HashMap viewCache;

    public TotalExpensesBottomSheet() {
        this.dialogLazy = LazyKt.lazy(new Function0<BottomSheetDialog>() {
            @Override
            public BottomSheetDialog invoke() {
                return new BottomSheetDialog(requireContext(), R.style.BottomSheetMenuTheme);
            }
        });
    }

    public final BottomSheetDialog bottomSheetDialog() {
        return (BottomSheetDialog) this.dialogLazy.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        setStyle(2, R.style.BottomSheetMenuTheme);
        Window window = bottomSheetDialog().getWindow();
        if (window != null) {
            // Color 0 is fully transparent in ARGB, so the window draws no background of its own.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The behavior is fetched when the dialog shows, and a new state callback is added on
        // every show.
        bottomSheetDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface it) {
                BottomSheetBehavior<FrameLayout> behavior = TotalExpensesBottomSheet.this.bottomSheetDialog().getBehavior();
                behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                    }

                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        // Rounded background once the sheet is fully expanded
                        if (newState == 3) {
                            Context context = TotalExpensesBottomSheet.this.getContext();
                            // With no context the background is set to null, which clears it.
                            ViewCompat.setBackground(bottomSheet, context != null ? context.getDrawable(R.drawable.background_modal_bottomsheet) : null);
                        }
                    }
                });
            }
        });
        // Returns the same lazily built dialog configured above, not a new one.
        return bottomSheetDialog();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.dialog_total_expenses_bottomsheet, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The title view is cast and used without a null check, so the inflated layout must
        // contain it.
        TextView textView = (TextView) findCachedView(ViewIds.expensesDetailTitleMonthYear);
        textView.setText(this.title);
        String str = this.total;
        // The total row shows only when a total is set and does not contain the won_points_ab
        // text; a total containing that text hides the row just as a null total does.
        if (str != null) {
            String string = getString(R.string.won_points_ab);
            if (!str.contains(string)) {
                ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(ViewIds.expensesTotalLayout);
                ViewExtensions.show(constraintLayout);
                TextView textView2 = (TextView) findCachedView(ViewIds.expensesTotalLabel);
                // The label is the localized total string followed by a colon, and the quantity is
                // the raw total string.
                textView2.setText(getString(R.string.total) + ":");
                TextView textView3 = (TextView) findCachedView(ViewIds.expensesTotalQuantity);
                textView3.setText(this.total);
            } else {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) findCachedView(ViewIds.expensesTotalLayout);
                ViewExtensions.hide(constraintLayout2);
            }
        } else {
            ConstraintLayout constraintLayout3 = (ConstraintLayout) findCachedView(ViewIds.expensesTotalLayout);
            ViewExtensions.hide(constraintLayout3);
        }
        List<UiProductExpenses> list = this.totals;
        // A null totals list leaves the container as inflated; a non-null list, even an empty one,
        // clears the container and makes it visible.
        if (list != null) {
            LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.expensesContainerTotal);
            if (linearLayout != null) {
                linearLayout.removeAllViews();
            }
            LinearLayout linearLayout2 = (LinearLayout) findCachedView(ViewIds.expensesContainerTotal);
            if (linearLayout2 != null) {
                ViewExtensions.show(linearLayout2);
            }
            for (UiProductExpenses uiProductExpenses : list) {
                // Entries are skipped while the fragment has no context.
                Context context = getContext();
                if (context != null) {
                    ExpenseItemView expenseItemView = new ExpenseItemView(context);
                    // Only the yearly quantity of each entry is shown, together with its icon,
                    // name and badge color.
                    expenseItemView.bindExpense(uiProductExpenses.icon, uiProductExpenses.name, uiProductExpenses.yearQuantity, uiProductExpenses.badgeColor);
                    LinearLayout linearLayout3 = (LinearLayout) findCachedView(ViewIds.expensesContainerTotal);
                    if (linearLayout3 != null) {
                        linearLayout3.addView(expenseItemView);
                    }
                }
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetMenuTheme;
    }

    /**
     * Returns the cached view if there is one, otherwise searches the current root view and stores
     * the result. A stored null counts as a miss, so an id absent from the layout is searched
     * again on each call. With no root view it returns null and caches nothing.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
