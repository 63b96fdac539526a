/*
 * Click listener for the cards screen that reaches the fragment through a CardsSessionObserver.
 * Kinds 0 and 4 load a master data value chosen by a view model key and the view model's language.
 * Kinds 1 to 3 navigate from the root to promotions, login or registration. Any other kind, or a
 * null routing, ends in throw null.
 */
package unnamed;

import android.view.View;

import com.welnevo.app.presentation.cards.CardsFragment;
import com.welnevo.welnevo.R;

import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.cards.flow.CardRequestHandler;
import app.cards.flow.CardsSessionObserver;
import app.cards.flow.CardsViewModel;
import app.cards.flow.StringLiveDataUpdater;
import app.chat.master.LoadValueParams;
import app.databinding.NavigationDirections;
import app.nav.NavigationViewModel;
import app.livedata.usecase.UseCase;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/* Click handlers of the cards screen; kind selects the action. */
public final class CardsClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; the valid values are 0 to 4.
     */
    public final int kind;

    /**
     * A CardsSessionObserver rather than a fragment; every branch reads its fragment field.
     */
    public final Object target;

    public CardsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 first records a product-catalog event for the cards screen with an empty
            // label, then requests the e-commerce URL value, whose result StringLiveDataUpdater
            // receives.
            case 0:
                ((CardsSessionObserver) this.target).fragment.getEventTracking().trackEvent(UserAction.SEE_PRODUCT_CATALOG, "", ScreenName.CARDS_SCREEN);
                CardsViewModel viewModel = CardsFragment.getViewModel(((CardsSessionObserver) this.target).fragment);
                UseCase useCase = viewModel.loadMasterDataValueUseCase;
                String masterDataKey = viewModel.ecommerceUrlKey;
                String masterDataLanguage = viewModel.language;
                useCase.execute(new LoadValueParams(masterDataKey, masterDataLanguage), new StringLiveDataUpdater(viewModel));
                return;
            case 1:
                NavigationViewModel navigationViewModel = CardsFragment.getViewModel(((CardsSessionObserver) this.target).fragment).routing;
                if (navigationViewModel != null) {
                    ActionOnlyNavDirections actionAnywhereToYourPromosDest = new ActionOnlyNavDirections(R.id.action_anywhere_to_YourPromosDest);
                    navigationViewModel.navigateFromRoot(actionAnywhereToYourPromosDest);
                    return;
                }
                throw null;
            case 2:
                NavigationViewModel navigationViewModel2 = CardsFragment.getViewModel(((CardsSessionObserver) this.target).fragment).routing;
                if (navigationViewModel2 != null) {
                    // Login uses a generated NavigationDirections helper instead of a plain action
                    // id.
                    NavDirections actionAnywhereToLoginDest = NavigationDirections.toLoginDest();
                    navigationViewModel2.navigateFromRoot(actionAnywhereToLoginDest);
                    return;
                }
                throw null;
            case 3:
                NavigationViewModel navigationViewModel3 = CardsFragment.getViewModel(((CardsSessionObserver) this.target).fragment).routing;
                if (navigationViewModel3 != null) {
                    ActionOnlyNavDirections mainDestToRegistration = new ActionOnlyNavDirections(R.id.action_mainDest_to_registration);
                    navigationViewModel3.navigateFromRoot(mainDestToRegistration);
                    return;
                }
                throw null;
            case 4:
                // Kind 4 does the same lookup as kind 0 but with the card request web key, sends
                // the result to CardRequestHandler and tracks no event.
                CardsViewModel viewModel2 = CardsFragment.getViewModel(((CardsSessionObserver) this.target).fragment);
                UseCase useCase2 = viewModel2.loadMasterDataValueUseCase;
                String masterDataKey2 = viewModel2.cardRequestWebKey;
                String masterDataLanguage2 = viewModel2.language;
                useCase2.execute(new LoadValueParams(masterDataKey2, masterDataLanguage2), new CardRequestHandler(viewModel2));
                return;
            default:
                throw null;
        }
    }
}
