/*
 * Updates the applied filters text from an observed count of active filters. It picks the no
 * filters, one filter or many filters string, and makes the text clickable only when the count is
 * not exactly zero.
 */
package app.poi.filters;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.poi_filters.PoiFiltersFragment;
import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;

public final class PoiFiltersAppliedCountObserver<T> implements Observer<T> {
    public final PoiFiltersFragment fragment;

    public PoiFiltersAppliedCountObserver(PoiFiltersFragment poiFiltersFragment) {
        this.fragment = poiFiltersFragment;
    }

    public void onChanged(T it) {
        Integer count = (Integer) it;
        TextView textView = PoiFiltersFragment.getFragmentBinding(this.fragment).seeFiltersAppliedText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.seeFiltersAppliedTextView");
        // z ends up true only for a count of exactly 0. A null count or any other count leaves the
        // text clickable.
        boolean z = true;
        if (count == null || count.intValue() != 0) {
            z = false;
        }
        textView.setClickable(!z);
        if (count != null && count.intValue() == 0) {
            TextView textView2 = PoiFiltersFragment.getFragmentBinding(this.fragment).seeFiltersAppliedText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.seeFiltersAppliedTextView");
            textView2.setText(this.fragment.getString(R.string.no_filters_actived));
        } else if (count != null && count.intValue() == 1) {
            TextView textView3 = PoiFiltersFragment.getFragmentBinding(this.fragment).seeFiltersAppliedText;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.seeFiltersAppliedTextView");
            textView3.setText(this.fragment.getString(R.string.see_one_filter_active));
        } else {
            TextView textView4 = PoiFiltersFragment.getFragmentBinding(this.fragment).seeFiltersAppliedText;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.seeFiltersAppliedTextView");
            // Every other count is formatted into the plural string as text. For example, 3 is
            // passed as "3".
            textView4.setText(this.fragment.getString(R.string.see_filters_active, String.valueOf(count.intValue())));
        }
    }
}
