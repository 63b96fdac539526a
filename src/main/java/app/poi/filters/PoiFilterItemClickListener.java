/*
 * Makes a click on a filter row flip the row's switch. Toggling the switch in turn fires the
 * switch's own checked-change listener.
 */
package app.poi.filters;

import android.view.View;
import android.widget.Switch;

import app.databinding2.FilterItemBinding;
import app.presentation.expenses.views.ServiceItemView;

public final class PoiFilterItemClickListener implements View.OnClickListener {
    public final ServiceItemView itemView;

    public PoiFilterItemClickListener(ServiceItemView serviceItemView) {
        this.itemView = serviceItemView;
    }

    public final void onClick(View view) {
        // The binding and its toggle are checked for null before use, so a row without a bound
        // switch ignores clicks.
        if (this.itemView.getMBinding() != null) {
            FilterItemBinding checkBinding = this.itemView.getMBinding();
            if ((checkBinding != null ? checkBinding.toggle : null) != null) {
                FilterItemBinding mBinding = this.itemView.getMBinding();
                if (mBinding != null) {
                    Switch toggle = mBinding.toggle;
                    if (toggle != null) {
                        toggle.toggle();
                    }
                }
            }
        }
    }
}
