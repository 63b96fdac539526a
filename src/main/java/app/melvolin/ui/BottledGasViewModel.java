/*
 * Screen model for the bottled gas order form. It holds the routing, consent, web view, session,
 * business master data and fuel order repository collaborators. It exposes LiveData holders for
 * road types, the order summary, title, text and errors. Other classes drive it;
 * ConsentResultHandler, for example, reads its webviewUseCase, sessionUseCase and routing fields.
 * Both exits touch the stored order data before navigating.
 */
package app.melvolin.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.poi.usecases.WebviewUseCase;
import app.legal.collectives.GetConsentInfoUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.chat.master.BusinessMasterDataLoader;
import app.domain.usecases.authentication.SessionHelper;
import app.presentation.base.BaseViewModelFragment;
import com.welnevo.app.domain.entities.RoadType;
import com.welnevo.welnevo.R;

import java.util.List;

public final class BottledGasViewModel extends BaseViewModelFragment {
  public final BottledGasRouting routing;

  public final GetConsentInfoUseCase getConsentInfoUseCase;

  public final WebviewUseCase webviewUseCase;

  public final SessionHelper sessionUseCase;

  public final BusinessMasterDataLoader getBusinessMasterDataUseCase;

  public final FuelsOrderRepository melvoLinUserDataInfoUseCase;

  public final MutableLiveData<List<RoadType>> roadTypesLiveData;

  public final MutableLiveData<UiOrderResume> orderResumeLiveData;

  public final MutableLiveData<String> titleLiveData;

  public final MutableLiveData<String> textLiveData;

  public final MutableLiveData<String> errorLiveData;

  public BottledGasViewModel(Context context, BottledGasRouting bottledGasRouting,
      GetConsentInfoUseCase getConsentInfoUseCase,
      WebviewUseCase webviewUseCase, SessionHelper sessionUseCase,
      BusinessMasterDataLoader getBusinessMasterDataUseCase,
      FuelsOrderRepository melvoLinUserDataInfoUseCase) {
    // The parent receives the routing plus null, null and 12; only the routing is also kept here,
    // typed as BottledGasRouting for the navigation calls below.
    super(context, bottledGasRouting, null, null, 12);
    this.routing = bottledGasRouting;
    this.getConsentInfoUseCase = getConsentInfoUseCase;
    this.webviewUseCase = webviewUseCase;
    this.sessionUseCase = sessionUseCase;
    this.getBusinessMasterDataUseCase = getBusinessMasterDataUseCase;
    this.melvoLinUserDataInfoUseCase = melvoLinUserDataInfoUseCase;
    // All five LiveData holders start with no value until another class sets them.
    this.roadTypesLiveData = new MutableLiveData();
    this.orderResumeLiveData = new MutableLiveData();
    this.titleLiveData = new MutableLiveData();
    this.textLiveData = new MutableLiveData();
    this.errorLiveData = new MutableLiveData();
  }

  @Override
  public boolean canGoBack() {
    // Back clears only the form state of the stored order, not the whole order, and then moves up
    // one destination; the method always returns true.
    this.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.clearOrderDataFormState();
    this.routing.navigateUp();
    return true;
  }

  @Override
  public void close() {
    // Closing wipes all stored order data first. It then navigates the finish-request-fuel-flow
    // action and the finish-orders-history-flow action, in that order.
    this.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.clear();
    this.routing.navigateToAction(R.id.action_finishRequestFuelFlow);
    this.routing.navigateToAction(R.id.action_finishOrdersHistoryFlow);
  }
}
