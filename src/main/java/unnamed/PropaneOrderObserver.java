/*
 * Connects two Boolean LiveData streams to a BulkPropaneOrderFragment through one Observer class,
 * and kind picks which stream an instance handles. For the country flag it records whether town
 * selection is used and changes the label and description texts. It then loads either Portugal's
 * towns through the view model's towns use case or the provinces of the session country. For the
 * progress flag it reloads the fragment on true and calls the fragment's error handling on false.
 */
package unnamed;

import android.widget.TextView;

import app.chat.master.GetTownsInputParams;
import com.welnevo.app.domain.entities.authentication.Country;
import app.melvolin.ui.HeatingOilOrderViewModel;
import app.melvolin.ui.TownsResultHandler;
import com.welnevo.app.presentation.fuel_orders.BulkPropaneOrderFragment;
import com.welnevo.welnevo.R;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PropaneOrderObserver<T> implements Observer {
    // 0 observes the Portugal flag, 1 observes the progress flag
    public final int kind;
    /**
     * Cast to BulkPropaneOrderFragment on every use, so both kinds require that type here.
     */
    public final Object target;

    public PropaneOrderObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Boolean progress = (Boolean) t;
                // A null value throws here before either branch runs.
                Intrinsics.checkNotNullExpressionValue(progress, "progress");
                if (progress.booleanValue()) {
                    BulkPropaneOrderFragment.reload((BulkPropaneOrderFragment) this.target);
                    return;
                } else {
                    BulkPropaneOrderFragment.handleError((BulkPropaneOrderFragment) this.target);
                    return;
                }
            } else {
                // Any kind other than 0 or 1 throws NullPointerException.
                throw null;
            }
        } else {
            Boolean portugal = (Boolean) t;
            BulkPropaneOrderFragment bulkPropaneOrderFragment = (BulkPropaneOrderFragment) this.target;
            Intrinsics.checkNotNullExpressionValue(portugal, "portugal");
            // Written before the branch, so the flag is set for both true and false values.
            bulkPropaneOrderFragment.useTownSelection = portugal.booleanValue();
            if (portugal.booleanValue()) {
                TextView textView = BulkPropaneOrderFragment.getBinding((BulkPropaneOrderFragment) this.target).labelTextView;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.infoOrderPropaneTv");
                textView.setText(((BulkPropaneOrderFragment) this.target).getString(R.string.selected_town_distributors));
                TextView textView2 = BulkPropaneOrderFragment.getBinding((BulkPropaneOrderFragment) this.target).descriptionTextView;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.selectProvinceTv");
                textView2.setText(((BulkPropaneOrderFragment) this.target).getString(R.string.select_your_town));
                HeatingOilOrderViewModel viewModel = BulkPropaneOrderFragment.getViewModel((BulkPropaneOrderFragment) this.target);
                // Progress is shown first. The towns request then runs with a TownsResultHandler
                // bound to the same view model, which receives the result.
                viewModel.showProgress();
                viewModel.townsUseCase.execute(new GetTownsInputParams(Country.Portugal, ""), new TownsResultHandler(viewModel));
                return;
            }
            TextView textView3 = BulkPropaneOrderFragment.getBinding((BulkPropaneOrderFragment) this.target).labelTextView;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.infoOrderPropaneTv");
            textView3.setText(((BulkPropaneOrderFragment) this.target).getString(R.string.selected_province_distributors));
            TextView textView4 = BulkPropaneOrderFragment.getBinding((BulkPropaneOrderFragment) this.target).descriptionTextView;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.selectProvinceTv");
            textView4.setText(((BulkPropaneOrderFragment) this.target).getString(R.string.select_your_province));
            HeatingOilOrderViewModel viewModel2 = BulkPropaneOrderFragment.getViewModel((BulkPropaneOrderFragment) this.target);
            // No progress is shown on this path. Provinces come from master data for the session's
            // country and are set directly on the view model's provinces holder.
            viewModel2.provinces.setValue(viewModel2.businessMasterDataUseCase.getProvinces(viewModel2.sessionUseCase.getCountry()));
        }
    }
}
