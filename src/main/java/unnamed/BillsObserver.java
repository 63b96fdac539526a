/*
 * LiveData observer for the bills screen whose kind chooses the handling. Kind 0 reacts to a
 * session flag by showing progress and starting the businesses request in the device language.
 * Kind 1 shows or dismisses the fragment's progress indicator.
 */
package unnamed;

import com.welnevo.app.presentation.bills.BillsFragment;

import java.util.Locale;

import app.bills.BillsViewModel;
import app.bills.BusinessesHandler;
import app.domain.bills.download.GetBusinessesInputParams;
import app.livedata.usecase.UseCase;
import androidx.lifecycle.Observer;

/* Observers of the bills screen; kind selects session or progress handling. */
public final class BillsObserver<T> implements Observer<T> {

    public final int kind;

    /**
     * Expected to be a BillsFragment, because onChanged casts it for both kinds.
     */
    public final Object target;

    public BillsObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Boolean progress = (Boolean) t;
                if (progress.booleanValue()) {
                    BillsFragment.showProgressIndicator((BillsFragment) this.target);
                } else {
                    BillsFragment.dismissProgressIndicator((BillsFragment) this.target);
                }
            } else {
                throw null;
            }
        } else {
            Boolean validSession = (Boolean) t;
            // A false session value does nothing; only true starts the load.
            if (validSession.booleanValue()) {
                BillsViewModel viewModel = BillsFragment.getViewModel((BillsFragment) this.target);
                viewModel.showProgress();
                // The language code of the default locale, for example "es" for a Spanish locale,
                // becomes the request parameter, and BusinessesHandler receives the result.
                Locale locale = Locale.getDefault();
                String language = locale.getLanguage();
                UseCase useCase = viewModel.getBusinessesUseCase;
                useCase.execute(new GetBusinessesInputParams(language), new BusinessesHandler(viewModel));
            }
        }
    }
}
