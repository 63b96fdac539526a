/*
 * Links a YourPromosFragment to its PromoListViewModel for the promotions list. A valid session
 * starts the user-promotions request with the user's pager and the session country's two-letter
 * code. Results go to a PromoListResultHandler that also holds a PromoListErrorHandler. Progress
 * values toggle the fragment's indicator.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.presentation.promos.YourPromosFragment;

import app.domain.promotions.GetUserPromotionsParams;
import app.promos.ui.PromoListErrorHandler;
import app.promos.ui.PromoListResultHandler;
import app.promos.ui.PromoListViewModel;

public final class YourPromosObserver<T> implements Observer {
    // Selects which observed value this instance reacts to
    public final int id;
    public final Object target;

    /**
     * Id 0 loads the user's promotions when the session is valid and does nothing otherwise. Id 1
     * shows the progress indicator on true and dismisses it on false. Any other id throws.
     */
    @Override
    public final void onChanged(Object obj) {
        PromoListViewModel promoListViewModel;
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                Boolean progress = (Boolean) obj;
                if (progress.booleanValue()) {
                    ((YourPromosFragment) this.target).showProgressIndicator();
                } else {
                    ((YourPromosFragment) this.target).dismissProgressIndicator();
                }
            } else {
                throw null;
            }
        } else {
            Boolean validSession = (Boolean) obj;
            if (validSession.booleanValue()) {
                promoListViewModel = ((YourPromosFragment) this.target).viewModel;
                // This method shows progress but never hides it; it returns as soon as the request
                // has been started.
                promoListViewModel.showProgress();
                PromoListErrorHandler errorHandler = new PromoListErrorHandler(promoListViewModel);
                // Both start empty, so a missing user or a null pager sends an empty pager instead
                // of null.
                String str = "";
                String str2 = "";
                User user = promoListViewModel.sessionUseCase.getUser();
                // The condition assigns the pager to str, and str2 takes it only when both the
                // user and the pager are non-null.
                if (!(user == null || (str = user.getPager()) == null)) {
                    str2 = str;
                }
                // The country comes from the session use case and is converted with
                // toTwoLetterCode before it joins the pager in the request parameters.
                promoListViewModel.getUserPromotionsUseCase.execute(new GetUserPromotionsParams(str2, promoListViewModel.sessionUseCase.getCountry().toTwoLetterCode()), new PromoListResultHandler(promoListViewModel, errorHandler));
            }
        }
    }

    public YourPromosObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
