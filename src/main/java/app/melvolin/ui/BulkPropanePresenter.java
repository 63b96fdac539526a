/*
 * Holds the bulk propane order screen's state. Five LiveData streams carry provinces, towns,
 * progress, messages and an Integer for the selected province; all are created empty in the
 * constructor, and the injected use cases fill them. Province and town choices are written to the
 * order repository's local data source, which close() clears before navigating away.
 */
package app.melvolin.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.chat.master.BusinessMasterDataLoader;
import app.chat.master.GetTownsFromProvinceUseCase;
import app.distributor.params.v2.BulkPropaneDistributorsFromProvinceUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.domain.usecases.authentication.SessionHelper;
import app.presentation.base.BaseViewModelFragment;
import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.Town;
import com.welnevo.welnevo.R;

import java.util.List;

public final class BulkPropanePresenter extends BaseViewModelFragment {
  /**
   * Routing is kept in this field as well as passed to the base class, so close() can call it
   * directly.
   */
  public final ProductOrderRouting routing;
  public final BusinessMasterDataLoader businessMasterDataUseCase;
  public final BulkPropaneDistributorsFromProvinceUseCase bulkPropaneDistributorsUseCase;
  public final GetTownsFromProvinceUseCase townsUseCase;
  public final SessionHelper sessionUseCase;
  /**
   * Shared order store; saveTown, saveProvince and close all go through its
   * fuelsOrderLocalDataSource.
   */
  public final FuelsOrderRepository userDataUseCase;
  /**
   * A MutableLiveData made with no initial value does not call its observers until a value is
   * first set.
   */
  public final MutableLiveData<List<Province>> provincesLiveData;
  /**
   * TownsResultHandler2 fills this with setValue, which must run on the main thread.
   */
  public final MutableLiveData<List<Town>> townsLiveData;
  public final MutableLiveData<Boolean> progressLiveData;
  public final MutableLiveData<String> messageLiveData;
  public final MutableLiveData<Integer> selectedProvinceLiveData;

  public BulkPropanePresenter(Context context,
      ProductOrderRouting routing,
      BusinessMasterDataLoader businessMasterDataUseCase,
      BulkPropaneDistributorsFromProvinceUseCase getBulkPropaneDistributorsFromProvinceUseCase,
      GetTownsFromProvinceUseCase getTownsFromProvinceUseCase, SessionHelper sessionUseCase,
      FuelsOrderRepository melvoLinUserDataInfoUseCase) {
    super(context, routing, null, null, 12);
    this.routing = routing;
    this.businessMasterDataUseCase = businessMasterDataUseCase;
    this.bulkPropaneDistributorsUseCase = getBulkPropaneDistributorsFromProvinceUseCase;
    this.townsUseCase = getTownsFromProvinceUseCase;
    this.sessionUseCase = sessionUseCase;
    this.userDataUseCase = melvoLinUserDataInfoUseCase;
    this.provincesLiveData = new MutableLiveData<>();
    this.townsLiveData = new MutableLiveData<>();
    this.progressLiveData = new MutableLiveData<>();
    this.messageLiveData = new MutableLiveData<>();
    this.selectedProvinceLiveData = new MutableLiveData<>();
  }

  /**
   * Close ends the product order flow. Stored order data is cleared first, then navigation leaves
   * the flow.
   */
  @Override public void close() {
    userDataUseCase.fuelsOrderLocalDataSource.clear();
    routing.navigateToDestination(R.id.action_finishProductOrderFlow);
  }

  /** Keeps the chosen town for the distributors screen, which reads it back from the order state. */
  public final void saveTown(Town town) {
    userDataUseCase.fuelsOrderLocalDataSource.setTown(town);
  }

  /** Keeps the chosen province for the distributors screen, which reads it back from the order state. */
  public final void saveProvince(Province province) {
    userDataUseCase.fuelsOrderLocalDataSource.setProvince(province);
  }
}
