/*
 * Keeps the session, consent, distributor contact, order repository and webview use cases for the
 * commercial contact screen. It also keeps a map from integer ids to message strings, with live
 * data for that map and for the user. The order type read on close comes from the same order data
 * source the bottled gas request flow writes to.
 */
package app.melvolin.ui;

import android.content.Context;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;

import app.bills.model.GasType;
import app.distributor.params.v2.ContactToDistributorUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.domain.usecases.authentication.SessionHelper;
import app.legal.collectives.GetConsentInfoUseCase;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * View model for the commercial contact screen. Back navigates up directly, and close leaves the
 * flow by a route chosen from the stored order type.
 */
public final class CommercialContactViewModel extends BaseViewModelFragment {

  public final SessionHelper sessionUseCase;
  public final GetConsentInfoUseCase getConsentInfoUseCase;
  public final ContactToDistributorUseCase contactToDistributorUseCase;
  public final FuelsOrderRepository melvoLinUserDataInfoUseCase;
  public final WebviewUseCase webviewUseCase;
  /**
   * Starts as an empty LinkedHashMap, which keeps ids in insertion order. The field is not final,
   * so the whole map can be replaced.
   */
  public Map<Integer, String> idToMessage;
  public final MutableLiveData<Map<Integer, String>> idToMessageLiveData;
  public final MutableLiveData<User> userLiveData;
  public final CommercialContactRouting commercialContactRouting;

  public CommercialContactViewModel(Context context,
                                    CommercialContactRouting commercialContactRouting,
                                    SessionHelper sessionUseCase,
                                    GetConsentInfoUseCase getConsentInfoUseCase,
                                    ContactToDistributorUseCase contactToDistributorUseCase,
                                    FuelsOrderRepository melvoLinUserDataInfoUseCase,
                                    WebviewUseCase webviewUseCase) {
    super(context,commercialContactRouting, null,null,12);

    this.commercialContactRouting = commercialContactRouting;
    this.sessionUseCase = sessionUseCase;
    this.getConsentInfoUseCase = getConsentInfoUseCase;
    this.contactToDistributorUseCase = contactToDistributorUseCase;
    this.melvoLinUserDataInfoUseCase = melvoLinUserDataInfoUseCase;
    this.webviewUseCase = webviewUseCase;
    this.idToMessage = new LinkedHashMap();
    this.idToMessageLiveData = new MutableLiveData();
    this.userLiveData = new MutableLiveData();
  }

  @Override
  public boolean canGoBack() {
    // Returning true after navigating up tells the caller the back press was handled here.
    commercialContactRouting.navigateUp();
    return true;
  }

  @Override
  public void close() {
    // Only bottled gas orders clear the stored order before leaving; other order types keep it and
    // leave by the product order route. For example, with GasType.BOTTLED_GAS the data source is
    // cleared and action_finishRequestFuelFlow is taken, while any other type takes
    // action_finishProductOrderFlow with nothing cleared.
    if (melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.getOrderType() == GasType.BOTTLED_GAS) {
      melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.clear();
      commercialContactRouting.withView(R.id.action_finishRequestFuelFlow);
    } else {
      commercialContactRouting.withView(R.id.action_finishProductOrderFlow);
    }
  }
}
