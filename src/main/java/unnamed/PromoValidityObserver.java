/*
 * LiveData observer of a PromoDetailFragment. In branch 0 a true validity flag builds
 * GetPromotionByIdParams from the selected promotion id and a two-letter country code. It then
 * shows progress and runs the get-promotion use case with a PromoDetailResultHandler bound to the
 * view model; a false flag does nothing. Branch 1 shows or dismisses the progress indicator.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.domain.promotions.GetPromotionByIdParams;
import app.promos.ui.PromoDetailResultHandler;
import app.promos.ui.PromoDetailViewModel;
import com.welnevo.app.domain.entities.Poi;
import com.welnevo.app.domain.entities.PoiAddress;
import com.welnevo.app.presentation.promos.PromoDetailFragment;

/* Observer of the promo detail screen: 0 reloads a valid promo, 1 toggles the progress. */
public final class PromoValidityObserver<T> implements Observer<T> {
    /**
     * Only 0 and 1 are handled; other values throw a NullPointerException.
     */
    public final int classId;
    public final Object target;

    public PromoValidityObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T t) {
        switch (this.classId) {
            case 0:
                Boolean isValid = (Boolean) t;
                if (isValid.booleanValue()) {
                    PromoDetailViewModel promoDetailViewModel = ((PromoDetailFragment) this.target).viewModel;
                    String promoId = promoDetailViewModel.getPromotionsUseCase.getSelectedPromotionId();
                    // Both candidate country codes are computed before the choice: the session one
                    // here and the selected poi one just below.
                    String twoLetterCode = promoDetailViewModel.sessionUseCase.getCountry().toTwoLetterCode();
                    Poi value = promoDetailViewModel.getPoisInProximityUseCase.getSelectedPoi();
                    PoiAddress address;
                    String countryCode;
                    // The chain falls back to an empty code when there is no selected poi, no
                    // address or no country code. So with loaded false and a poi without an
                    // address, the request is sent with an empty country.
                    if (value == null || (address = value.getAddress()) == null || (countryCode = address.getCountryCode()) == null) {
                        countryCode = "";
                    }
                    // Without the flag the country of the nearby poi is used instead of the session country
                    if (!promoDetailViewModel.loaded) {
                        twoLetterCode = countryCode;
                    }
                    // Nothing is requested for a null or empty promotion id, and then progress is
                    // not shown either.
                    if (!(promoId == null || promoId.length() == 0)) {
                        GetPromotionByIdParams params = new GetPromotionByIdParams(promoId, twoLetterCode);
                        promoDetailViewModel.showProgress();
                        // showProgress is called before execute, so the indicator is already on
                        // whenever the result handler runs.
                        promoDetailViewModel.getPromotionByIdUseCase.execute(params, new PromoDetailResultHandler(promoDetailViewModel));
                    }
                    return;
                }
                return;
            case 1:
                Boolean progress = (Boolean) t;
                // true shows the progress indicator and false dismisses it.
                if (progress.booleanValue()) {
                    ((PromoDetailFragment) this.target).showProgressIndicator();
                    return;
                } else {
                    ((PromoDetailFragment) this.target).dismissProgressIndicator();
                    return;
                }
            default:
                throw null;
        }
    }
}
