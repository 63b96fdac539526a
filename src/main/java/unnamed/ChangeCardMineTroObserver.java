/*
 * LiveData observer for the change card screen. Kind 1 calls onStationsLoaded on true and
 * showStationList on false. Kind 0 handles the session flag: an invalid session sends the fragment
 * back. A valid session fills the view model's live data, in order, with the fidelity cards
 * (unless the screen was opened from card detail), the selected card as a UiCard, and the stored
 * country codes.
 */
package unnamed;

import com.welnevo.app.domain.entities.CountryCode;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.app.presentation.cards.ChangeCardMineTroFragment;

import java.util.ArrayList;
import java.util.List;

import app.cards.flow.ChangeMineTroViewModel;
import app.cards.flow.FidelityCardsFilter;
import app.cards.flow.FidelityCardsListHandler;
import app.cards.model.UiCard;
import app.domain.usecases.cards.GetFidelityCardsInputParams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Ref;

/* Observers of the usual station screen; kind selects session or progress handling. */
public final class ChangeCardMineTroObserver<T> implements Observer<T> {

    /**
     * 0 handles the session flag and 1 the progress flag; other values throw null.
     */
    public final int kind;

    public final Object target;

    public ChangeCardMineTroObserver(int kind, Object target) {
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
                    ChangeCardMineTroFragment.onStationsLoaded((ChangeCardMineTroFragment) this.target);
                } else {
                    ChangeCardMineTroFragment.showStationList((ChangeCardMineTroFragment) this.target);
                }
            } else {
                throw null;
            }
        } else {
            Boolean validSession = (Boolean) t;
            if (!validSession.booleanValue()) {
                ChangeCardMineTroFragment.goBack((ChangeCardMineTroFragment) this.target);
                return;
            }
            ChangeMineTroViewModel viewModel = ChangeCardMineTroFragment.getViewModel((ChangeCardMineTroFragment) this.target);
            // When the screen was opened from card detail, the card list is not loaded at all, but
            // the selected card and country codes are still set below.
            if (!viewModel.comesFromCardDetail) {
                Ref.ObjectRef cardsRef = new Ref.ObjectRef<>();
                // Cached cards are published directly, and only a null cache triggers the remote
                // request. FidelityCardsListHandler receives the view model and this ObjectRef,
                // wrapped in FidelityCardsFilter.
                ArrayList<FidelityCard> cachedCards = viewModel.getCardsUseCase.getFidelityCards();
                cardsRef.element = cachedCards;
                if (cachedCards == null) {
                    FidelityCardsListHandler listHandler = new FidelityCardsListHandler(viewModel, cardsRef);
                    User user = viewModel.session.getUser();
                    // With no logged-in user, the pager argument is null.
                    viewModel.getFidelityCardsUseCase.execute(new GetFidelityCardsInputParams(user != null ? user.getPager() : null), new FidelityCardsFilter(listHandler));
                } else {
                    viewModel.fidelityCards.setValue(cachedCards);
                }
            }
            // The selected card is read synchronously from the local data source between
            // showProgress and hideProgress.
            viewModel.showProgress();
            FidelityCard selectedCardData = viewModel.getCardsUseCase.localDataSource.getSelectedFidelityCard();
            viewModel.hideProgress();
            // If no selected card is stored, alertState is left unchanged; a stored card without
            // an id sets it to null.
            if (selectedCardData != null) {
                MutableLiveData<UiCard> uiCardData = viewModel.alertState;
                UiCard uiCard = null;
                if (selectedCardData.getId() != null) {
                    String id = selectedCardData.getId();
                    String typeDescription = selectedCardData.getTypeDescription();
                    String imageUrl = selectedCardData.getImageUrl();
                    String maskedNumber = selectedCardData.getMaskedNumber();
                    Double balance = selectedCardData.getBalance();
                    // A card counts as virtual only when its virtual flag equals "S"; null or any
                    // other value gives false.
                    boolean isVirtual = selectedCardData.getVirtualFlag() != null && selectedCardData.getVirtualFlag().equals("S");
                    uiCard = new UiCard(id, typeDescription, imageUrl, null, maskedNumber, null, balance, false, 1, isVirtual, null, null, null, 4096);
                }
                uiCardData.setValue(uiCard);
            }
            MutableLiveData<List<CountryCode>> countryCodesData = viewModel.countryCodes;
            List<CountryCode> countryCodes = viewModel.getBusinessMasterDataUseCase.getBusinessMasterDataLocalDataSource().getCountries();
            // A missing country list is replaced by an empty list, so observers always receive a
            // non-null list.
            if (countryCodes == null) {
                countryCodes = new ArrayList<>();
            }
            countryCodesData.setValue(countryCodes);
        }
    }
}
