/*
 * State for the order history screen: the history use case and mapper, routing, session and
 * master-data text source, plus live data for the mapped orders and a URL. HistoricOrdersObserver
 * fills historicOrdersLiveData and rebuilds ordersByRequestCode, while HistoricOrdersUrlObserver
 * fills urlLiveData. Closing leaves the orders history flow.
 */
package app.melvolin.ui;

import android.content.Context;

import com.welnevo.app.domain.entities.fuel_order.HistoricOrder;
import com.welnevo.welnevo.R;

import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.HistoricOrdersUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.melvolin.ui.model.UiOrder;
import app.logging.Logger2;
import app.chat.master.MasterDataTextSource;
import app.mapper.HistoricOrderMapper;
import app.presentation.base.BaseViewModelFragment;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HistoricOrdersViewModel extends BaseViewModelFragment {

  public final HistoricOrdersUseCase historicOrdersUseCase;
  public final HistoricOrderMapper historicOrderListMapper;
  public final FuelsOrderRepository melvoLinUserDataInfoUseCase;
  public final MutableLiveData<List<UiOrder>> historicOrdersLiveData;
  public final BottledGasRouting bottledGasRouting;
  public final SessionHelper sessionUseCase39;
  public final MutableLiveData<String> urlLiveData;
  /**
   * Keyed by request code. It is not final because HistoricOrdersObserver replaces the whole map
   * on every successful load, so a reference kept to an older map goes stale.
   */
  public Map<String, HistoricOrder> ordersByRequestCode;
  public final MasterDataTextSource loadMasterDataValueUseCase;
  public HistoricOrdersViewModel(Logger2 logger,
                                 Context context,
                                 BottledGasRouting bottledGasRouting,
                                 FuelsOrderRepository melvoLinUserDataInfoUseCase,
                                 HistoricOrdersUseCase historicOrdersUseCase,
                                 SessionHelper sessionUseCase,
                                 HistoricOrderMapper historicOrderListMapper,
                                 MasterDataTextSource loadMasterDataValueUseCase,
                                 SessionLogOutUseCase logoutUseCase) {
    // Unlike the bottled gas view models, this passes the logout use case and logger to the base
    // constructor. HistoricOrdersObserver depends on the base class for the logger field and for
    // showSessionExpiredError.
    super(context, bottledGasRouting, logoutUseCase, logger);

    this.bottledGasRouting = bottledGasRouting;
    this.melvoLinUserDataInfoUseCase = melvoLinUserDataInfoUseCase;
    this.historicOrdersUseCase = historicOrdersUseCase;
    this.sessionUseCase39 = sessionUseCase;
    this.historicOrderListMapper = historicOrderListMapper;
    this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
    this.ordersByRequestCode = new LinkedHashMap();
    this.historicOrdersLiveData = new MutableLiveData();
    this.urlLiveData = new MutableLiveData();
  }

  @Override
  public void close() {
    // Unlike BottledGasViewModel2.close, nothing is cleared from the order repository before
    // leaving.
    bottledGasRouting.navigateToAction(R.id.action_finishOrdersHistoryFlow);
  }
}
