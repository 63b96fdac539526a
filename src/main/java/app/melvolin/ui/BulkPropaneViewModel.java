/*
 * Screen model for bulk propane ordering. requestPropaneDistributors is a two-step asynchronous
 * request. It first loads a configured search radius from master data for the device language. On
 * success it shows progress and starts the bulk propane distributor lookup with the caller's
 * filters plus that radius. The lookup result goes to DistributorsResultHandler2, which wraps this
 * model in a holder. close() clears the stored order and leaves the product order flow.
 */
package app.melvolin.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.distributor.params.v2.BulkPropaneDistributorsFromProvinceParams;
import app.distributor.params.v2.BulkPropaneDistributorsFromProvinceUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.HeatingFuelDistributorsFromProvinceUseCase;
import app.chat.master.LoadValueParams;
import app.chat.master.MasterDataTextSource;
import app.domain.usecases.authentication.SessionHelper;
import app.presentation.base.BaseViewModelFragment;
import ui.mapper.PoiToUiMapper;
import app.map.entities.UiPoi;
import app.crypto.EncryptedValues;
import app.livedata.event.Result;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BulkPropaneViewModel extends BaseViewModelFragment {
  public final BulkPropaneRouting routing;

  public final MasterDataTextSource loadMasterDataValueUseCase;

  public final FuelsOrderRepository melvoLinUserDataInfoUseCase;

  public final MutableLiveData<ArrayList<UiPoi>> distributorsLiveData;

  public final MutableLiveData<Boolean> progressLiveData;

  public final BulkPropaneDistributorsFromProvinceUseCase getBulkPropaneDistributorsFromProvinceUseCase;

  public final PoiToUiMapper poiMapper;

  public final SessionHelper sessionUseCase;

  public final EncryptedValues keyObfuscator;

  public BulkPropaneViewModel(Context context, BulkPropaneRouting routing,
      MasterDataTextSource loadMasterDataValueUseCase,
      BulkPropaneDistributorsFromProvinceUseCase getBulkPropaneDistributorsFromProvinceUseCase,
      HeatingFuelDistributorsFromProvinceUseCase getHeatingFuelDistributorsFromProvinceUseCase,
      SessionHelper sessionUseCase, PoiToUiMapper poiMapper,
      FuelsOrderRepository melvoLinUserDataInfoUseCase,
      EncryptedValues keyObfuscator) {
    super(context, routing, null, null, 12);
    this.routing = routing;
    this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
    this.getBulkPropaneDistributorsFromProvinceUseCase = getBulkPropaneDistributorsFromProvinceUseCase;
    this.sessionUseCase = sessionUseCase;
    this.poiMapper = poiMapper;
    this.melvoLinUserDataInfoUseCase = melvoLinUserDataInfoUseCase;
    this.keyObfuscator = keyObfuscator;
    // Both holders start empty.
    this.distributorsLiveData = new MutableLiveData();
    this.progressLiveData = new MutableLiveData();
  }

  @Override
  public void close() {
    // Stored order data is cleared before navigating away, so the order is already empty when the
    // flow is left.
    this.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.clear();
    this.routing.navigateTo(R.id.action_finishProductOrderFlow);
  }

  /**
   * Only a successful master data load leads to a distributor lookup. An error result returns
   * without showing progress or querying distributors.
   */
  public final void requestPropaneDistributors(final String fuelType, final String productSpecies,
      final String provinceId, final boolean geolocation, final List<String> productIds, final String productId) {
    // Local callback class that captures the method arguments, so the lookup uses the filters from
    // this call even though it runs later.
    final class ResultHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
      public ResultHandler() {
        super(1);
      }

      @Override
      public Unit invoke(Result<? extends String> masterDataResult) {
        if (masterDataResult instanceof Result.Success) {
          // Falls back to the default radius when the configured value is not a number
          int radius;
          try {
            // Example: data "120000" gives a radius of 120000. A non-numeric or null value throws
            // and lands in the fallback of 150000.
            radius = Integer.parseInt((String) ((Result.Success) masterDataResult).data);
          } catch (Throwable ignored) {
            radius = 150000;
          }
          // Progress appears only once the radius is known, right before the lookup starts.
          showProgress();
          // All seven filter values go into one params object. The holder gives the result handler
          // access to this view model.
          BulkPropaneViewModel.this.getBulkPropaneDistributorsFromProvinceUseCase.execute(new BulkPropaneDistributorsFromProvinceParams(fuelType, productSpecies, provinceId, geolocation, productIds, productId, radius), new DistributorsResultHandler2(new BulkPropaneViewModelHolder(BulkPropaneViewModel.this)));
        }
        return Unit.INSTANCE;
      }
    }
    // The lookup is keyed by a fixed master data name and the device language code, for example
    // "es" or "en".
    this.loadMasterDataValueUseCase.execute(new LoadValueParams("cnf_rad_distrib_propano", Locale.getDefault().getLanguage()), new ResultHandler());
  }
}
