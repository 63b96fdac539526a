/*
 * Turns a cards response into the list shown by CardsViewModel. On success with a user, it maps
 * the pay cards first. Next come the PTV cards and the virtual cards from the starresaCards list,
 * each only when the user has access to that type. Related cards come last, and each kind goes
 * through its own mapper. The first card matching binCode is held aside and put at the head of the
 * list, then the nomination data and the list are posted and onResult gets success. An error
 * reports the server_error text.
 */
package app.cards.flow;

import app.cards.model.UiCard;
import app.cards.model.UiCardsData;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.domain.entities.cards.CardsResponse;
import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.app.domain.entities.cards.StarresaCard;
import app.livedata.event.Result;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardsResultHandler extends Lambda<Unit> implements Function1<Result<? extends CardsResponse>, Unit> {
    public final CardsViewModel viewModel;
    public final User user;
    public final Long binCode;
    public final Function1 onResult;

    public CardsResultHandler(CardsViewModel viewModel, User user, Long binCode, Function1 onResult) {
        super(1);
        this.viewModel = viewModel;
        this.user = user;
        this.binCode = binCode;
        this.onResult = onResult;
    }

    @Override
    public Unit invoke(Result<? extends CardsResponse> result) {
        // Progress is hidden before any branch, so it also closes when the user is null or the
        // result is neither a Success nor an Error.
        viewModel.hideProgress();
        if (result instanceof Result.Success) {
            // With a null user, nothing is posted and onResult is never called.
            if (user != null) {
                // The first card whose BIN matches binCode is kept apart and put at the head of the list.
                UiCard uiCard = null;
                // Collects the mapped cards in source order: pay, PTV, virtual, related. Entries
                // the mapper returns null for are left out.
                ArrayList<UiCard> arrayList = new ArrayList<>();
                Result.Success success = (Result.Success) result;
                List<FidelityCard> welnevoPayCards = ((CardsResponse) success.data).getWelnevoPayCards();
                if (welnevoPayCards != null) {
                    for (FidelityCard fidelityCard : welnevoPayCards) {
                        // A card goes to the regular list when no binCode is given, when a match
                        // has already been taken, or when its BIN differs. For example, with two
                        // cards matching binCode, the first is held aside and the second is listed
                        // normally.
                        if (binCode == null || uiCard != null || !Objects.equals(binCode, fidelityCard.getBinCode())) {
                            UiCard map = viewModel.cardFidelityMapper.map(fidelityCard);
                            if (map != null) {
                                arrayList.add(map);
                            }
                        } else {
                            // The mapped card is not null-checked here. If the mapper returns
                            // null, uiCard stays null, so a later matching card can still take the
                            // held place.
                            uiCard = viewModel.cardFidelityMapper.map(fidelityCard);
                        }
                    }
                }
                // PTV cards are read only for users with access to that type; otherwise they are
                // skipped even if the response has them.
                if (user.hasAccessToCardsOfTypePTV()) {
                    List<FidelityCard> ptvCards = ((CardsResponse) success.data).getPtvCards();
                    if (ptvCards != null) {
                        for (FidelityCard fidelityCard2 : ptvCards) {
                            if (binCode == null || uiCard != null || !Objects.equals(binCode, fidelityCard2.getBinCode())) {
                                UiCard map2 = viewModel.cardFidelityMapper.map(fidelityCard2);
                                if (map2 != null) {
                                    arrayList.add(map2);
                                }
                            } else {
                                uiCard = viewModel.cardFidelityMapper.map(fidelityCard2);
                            }
                        }
                    }
                }
                if (user.hasAccessToCardsOfTypeStarresa()) {
                    List<StarresaCard> starresaCards = ((CardsResponse) success.data).getStarresaCards();
                    if (starresaCards != null) {
                        for (StarresaCard starresaCard : starresaCards) {
                            // Only virtual Starresa cards are listed
                            if (Objects.equals(starresaCard.getVirtualFlag(), "S")) {
                                // Here the match uses getContractBin rather than getBinCode.
                                if (binCode == null || uiCard != null || !Objects.equals(binCode, starresaCard.getContractBin())) {
                                    UiCard map3 = viewModel.cardStarresaMapper.map(starresaCard);
                                    if (map3 != null) {
                                        arrayList.add(map3);
                                    }
                                } else {
                                    uiCard = viewModel.cardStarresaMapper.map(starresaCard);
                                }
                            }
                        }
                    }
                }
                // Related cards are processed without any access check and are mapped with
                // relatedCardMapper.
                List<FidelityCard> relatedCards = ((CardsResponse) success.data).getRelatedCards();
                if (relatedCards != null) {
                    for (FidelityCard fidelityCard3 : relatedCards) {
                        if (binCode == null || uiCard != null || !Objects.equals(binCode, fidelityCard3.getBinCode())) {
                            UiCard map4 = viewModel.relatedCardMapper.map(fidelityCard3);
                            if (map4 != null) {
                                arrayList.add(map4);
                            }
                        } else {
                            uiCard = viewModel.relatedCardMapper.map(fidelityCard3);
                        }
                    }
                }
                if (uiCard != null) {
                    // Inserting at index 0 shifts every other card back by one, so the matched
                    // card comes first whichever list it came from.
                    arrayList.add(0, uiCard);
                }
                // The nomination data is mapped from the whole response and is posted before the
                // card list.
                UiCardsData map5 = viewModel.cardDataMapper.map((CardsResponse) success.data);
                viewModel.nominationLiveData.setValue(map5);
                viewModel.cardsLiveData.setValue(arrayList);
                // onResult runs only after both LiveData values have been set.
                onResult.invoke(new app.presentation.base.PresentationResult.Success<>(Unit.INSTANCE));
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            // No LiveData is changed on error; only onResult is told.
            onResult.invoke(new app.presentation.base.PresentationResult.Error(error.error, viewModel.context.getString(R.string.server_error)));
        }
        return Unit.INSTANCE;
    }
}
