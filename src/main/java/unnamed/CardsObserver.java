/*
 * Serves four Boolean streams of CardsFragment, picked by type: type 0 switches loading, type 1
 * shows or hides the title bar's more-options button, type 2 receives the cards permission, and
 * type 3 receives the flag stored as isPortugal. Every type unboxes the value, so a null value
 * throws. With permission, type 2 starts a cards request through the fragment's view model.
 * Without it, type 2 shows the empty view and removes the card-type and balance containers.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.util.CampaignMediaUtilsKt;
import app.domain.usecases.cards.GetCardsInputParams;
import app.cards.flow.CardsListErrorHandler;
import app.cards.flow.CardsResultHandler;
import app.cards.flow.CardsViewModel;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.presentation.cards.CardsFragment;

public final class CardsObserver<T> implements Observer<T> {
    public final int type;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    CardsFragment.showLoading((CardsFragment) this.fragment);
                    return;
                } else {
                    CardsFragment.hideLoading((CardsFragment) this.fragment);
                    return;
                }
            case 1:
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden button still takes up
                // its space in the title bar.
                CardsFragment.getBinding((CardsFragment) this.fragment).titleBar.moreOptionsButton.setVisibility(((Boolean) obj).booleanValue() ? 0 : 4);
                return;
            case 2:
                CardsFragment cardsFragment = (CardsFragment) this.fragment;
                // The flag is stored before the branch, so the fragment holds the latest value on
                // both the request path and the empty-state path.
                cardsFragment.hasPermission = ((Boolean) obj).booleanValue();
                CardsFragment cardsFragment2 = (CardsFragment) this.fragment;
                if (cardsFragment2.hasPermission) {
                    CardsViewModel viewModel = cardsFragment2.viewModel;
                    // Progress is shown before the request starts. selectedCardId is read now and
                    // passed, with the user and an error handler bound to the same view model, to
                    // CardsResultHandler.
                    viewModel.showProgress();
                    Long cardId = viewModel.selectedCardId;
                    CardsListErrorHandler cardsListErrorHandler = new CardsListErrorHandler(viewModel);
                    User user = viewModel.sessionUseCase.getUser();
                    // With no user in the session the pager is null, and it is still passed into
                    // GetCardsInputParams.
                    String pager = user != null ? user.getPager() : null;
                    String username = viewModel.sessionUseCase.getUsername();
                    // The user is read from the session a second time here, for the result
                    // handler.
                    User user2 = viewModel.sessionUseCase.getUser();
                    viewModel.getCardsUseCase.execute(new GetCardsInputParams(pager, username), new CardsResultHandler(viewModel, user2, cardId, cardsListErrorHandler));
                    return;
                }
                // Without permission the empty view is made visible, and both containers are set
                // to gone, so they free their layout space.
                TextView textView = cardsFragment2.getBinding().emptyView;
                CampaignMediaUtilsKt.setVisible(textView);
                ConstraintLayout constraintLayout = CardsFragment.getBinding((CardsFragment) this.fragment).cardTypeContainer;
                CampaignMediaUtilsKt.setGone(constraintLayout);
                ConstraintLayout constraintLayout2 = CardsFragment.getBinding((CardsFragment) this.fragment).balanceContainer;
                CampaignMediaUtilsKt.setGone(constraintLayout2);
                return;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    // Only a true value touches the product-catalog text. False leaves it as it
                    // was and does not make it visible again.
                    TextView textView2 = CardsFragment.getBinding((CardsFragment) this.fragment).showProductCatalog;
                    CampaignMediaUtilsKt.setGone(textView2);
                }
                CardsFragment cardsFragment3 = (CardsFragment) this.fragment;
                Boolean bool = (Boolean) obj;
                // The value is stored as a boxed Boolean, after the check above.
                cardsFragment3.isPortugal = bool;
                return;
            default:
                // Any type other than 0 to 3 throws a NullPointerException.
                throw null;
        }
    }

    public CardsObserver(int i, Object obj) {
        this.type = i;
        this.fragment = obj;
    }
}
