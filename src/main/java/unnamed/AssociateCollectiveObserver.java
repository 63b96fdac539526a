/*
 * Routes LiveData updates to an AssociateCollectiveFragment, and the integer id chooses which of
 * two boolean streams an instance handles. For a valid session it drives the fragment's
 * CardDetailViewModel2 through a card load: it shows progress, starts the cards use case with a
 * CardsResponseHandler, then reads the fidelity card from the use case. It then publishes a UiCard
 * to cardsData, or reports a server error when no card is held. An invalid session closes the
 * screen, and progress values toggle the fragment's indicator.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.app.presentation.cards.AssociateCollectiveFragment;
import com.welnevo.welnevo.R;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.domain.usecases.cards.GetCardsInputParams;
import app.presentation.base.PresentationResult;
import app.presentation.base.PresentationResult;
import app.cards.flow.CardDetailViewModel2;
import app.cards.flow.CardsResponseHandler;
import app.cards.model.UiCard;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class AssociateCollectiveObserver<T> implements Observer {
    // Selects which observed value this instance reacts to
    public final int id;
    /**
     * Holds the fragment the observer acts on; it is cast to AssociateCollectiveFragment in each
     * handled branch, so any other object makes onChanged throw a ClassCastException.
     */
    public final Object target;

    /**
     * Id 0 reacts to the session check: a valid session loads the card and an invalid one
     * dismisses the fragment. Id 1 shows the progress indicator on true and hides it on false. Any
     * other id throws.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        UiCard uiCard = null;
        if (i == 0) {
            // Unboxing a null here would throw a NullPointerException, so the session stream must
            // emit non-null booleans.
            Boolean validSession = (Boolean) obj;
            if (validSession.booleanValue()) {
                CardDetailViewModel2 viewModel = AssociateCollectiveFragment.getViewModel((AssociateCollectiveFragment) this.target);
                ErrorType errorType = ErrorType.ASSOCIATE_COLLECTIVE_ERROR;
                TrackingTarget trackingTarget = TrackingTarget.APP;
                viewModel.showProgress();
                ResultErrorHandler callback = new ResultErrorHandler(0, viewModel);
                // Starts the load with the view model's pager and session token; the
                // CardsResponseHandler is given the view model and the error callback built just
                // above.
                viewModel.getCardsUseCase.execute(new GetCardsInputParams(viewModel.pager, viewModel.sessionToken),
                        new CardsResponseHandler(viewModel, callback));
                viewModel.showProgress();
                viewModel.showProgress();
                // The card is read straight from the use case right after execute returns; a null
                // here leads to the server error branch below.
                FidelityCard card = viewModel.getCardsUseCase.getFidelityCard();
                viewModel.hideProgress();
                if (card != null) {
                    PresentationResult.Success success = new PresentationResult.Success<>(Unit.INSTANCE);
                    viewModel.hideProgress();
                    // A success result is never an error result, so this branch does not run
                    if ((Object) success instanceof PresentationResult.Error) {
                        viewModel.handleViewStateError(trackingTarget, errorType, (PresentationResult.Error) (Object) success);
                    }
                    MutableLiveData<UiCard> cardData = viewModel.cardsData;
                    // A card with no id leaves uiCard null, and that null is still posted, so
                    // observers of cardsData must accept null.
                    if (card.getId() != null) {
                        String cardId = card.getId();
                        String typeDescription = card.getTypeDescription();
                        String imageUrl = card.getImageUrl();
                        String maskedNumber = card.getMaskedNumber();
                        Double balance = card.getBalance();
                        // The virtual flag is true only when the card's flag equals "S"; a null
                        // flag gives false.
                        boolean isVirtual = card.getVirtualFlag() != null && Intrinsics.areEqual(card.getVirtualFlag(), "S");
                        uiCard = new UiCard(cardId, typeDescription, imageUrl, null, maskedNumber, null, balance, false, 1,
                                isVirtual, null, null, null, 4096);
                    }
                    cardData.setValue(uiCard);
                } else {
                    // Builds an error result from the server_error string resource and hides
                    // progress before the error is handled.
                    PresentationResult.Error error = new PresentationResult.Error(viewModel.context.getString(R.string.server_error), null, 2);
                    viewModel.hideProgress();
                    viewModel.handleViewStateError(trackingTarget, errorType, error);
                }
            } else {
                // An invalid session hides the keyboard and leaves the screen instead of loading
                // any card.
                AssociateCollectiveFragment.hideKeyboardAndGoBack((AssociateCollectiveFragment) this.target);
            }
        } else if (i == 1) {
            Boolean progress = (Boolean) obj;
            if (progress.booleanValue()) {
                AssociateCollectiveFragment.showProgressIndicator((AssociateCollectiveFragment) this.target);
            } else {
                AssociateCollectiveFragment.dismissProgressIndicator((AssociateCollectiveFragment) this.target);
            }
        } else {
            throw null;
        }
    }

    /**
     * Each instance is bound to one id and one target at construction, and both stay fixed.
     */
    public AssociateCollectiveObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
