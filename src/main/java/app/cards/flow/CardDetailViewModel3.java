package app.cards.flow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welnevo.welnevo.R;

import java.util.List;

import app.cards.model.UiCard;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.domain.usecases.cards.TransferPointsUseCase;
import app.logging.Logger2;
import app.presentation.base.BaseViewModelFragment;

/**
 * View model for the card detail flow. It keeps the selected card and the card list in live data,
 * and close leaves the flow.
 */
public final class CardDetailViewModel3 extends BaseViewModelFragment {

  public final CardsNavigationHost routing;
  public final GetCardsUseCase getCardsUseCase;
  public final TransferPointsUseCase getTransferPointsUseCase;
  public final MasterDataTextSource loadMasterDataValueUseCase;
  public final SessionHelper session;

  public final MutableLiveData<UiCard> cardDetailLiveData;
  public final MutableLiveData<List<UiCard>> cardsListLiveData;

  public CardDetailViewModel3(@NonNull Logger2 logger, @NonNull Context context,
      @NonNull CardsNavigationHost routing,
      @NonNull GetCardsUseCase getCardsUseCase,
      @NonNull TransferPointsUseCase getTransferPointsUseCase,
      @NonNull MasterDataTextSource loadMasterDataValueUseCase,
      @NonNull SessionHelper session,
      @NonNull SessionLogOutUseCase logoutUseCase) {
    super(context, routing, logoutUseCase, logger);

    this.routing = routing;
    this.getCardsUseCase = getCardsUseCase;
    this.getTransferPointsUseCase = getTransferPointsUseCase;
    this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
    this.session = session;

    cardDetailLiveData = new MutableLiveData<>();
    cardsListLiveData = new MutableLiveData<>();
  }

  /**
   * The base handling runs first. Only request code 1 goes on to close, which leaves the flow.
   * Other codes get just the base behaviour.
   */
  @Override
  public void onBackPressed2(int requestCode) {
    super.onBackPressed2(requestCode);
    if (requestCode==1) close();
  }

  @Override
  public void onSecondaryButtonClick(int requestCode) {
    super.onSecondaryButtonClick(requestCode);
    if (requestCode==1) close();
  }

  /**
   * Nothing is fetched again here. Close navigates to the finish action, so the flow is closed.
   */
  @Override
  public void close() {
    routing.navigateToDestination(R.id.action_finishCardDetailFlow);
  }
}
