/*
 * Holds the state of the bottled gas request screen: the use cases and mapper it calls, the
 * routing it navigates with, and live data the screen observes for a flag, title, product list,
 * description, button label, image and text. Observers such as BottledGasPromoObserver and
 * DistributorsObserver2 keep a reference to this view model and reach its public fields directly,
 * calling its use cases and routing and reading the session country. Closing clears the locally
 * stored fuel order before leaving the request flow.
 */
package app.melvolin.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.welnevo.welnevo.R;

import app.chat.master.MasterDataBitmapSource;
import app.chat.master.MasterDataTextSource;
import app.di2.GetRemoteSettingsUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.distributor.params.v2.GetBottledGasDistributorsUseCase;
import app.distributor.params.v2.GetBottledGasProductsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.melvolin.ui.model.NamedItem;
import app.mapper.BottledGasMapper;
import app.presentation.base.BaseViewModelFragment;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class BottledGasViewModel2 extends BaseViewModelFragment {

  public final GetBottledGasProductsUseCase getBottledGasProductsUseCase;
  public final BottledGasMapper bottledGasProductMapper;
  public final GetBottledGasDistributorsUseCase getBottledGasDistributorsUseCase;
  /**
   * Its fuelsOrderLocalDataSource holds the order in progress: DistributorsObserver2 stores the
   * selected product and zip code there, and close clears it.
   */
  public final FuelsOrderRepository melvoLinUserDataInfoUseCase;
  public final BottledGasRouting bottledGasRouting;
  /**
   * DistributorsObserver2 reads the country from this helper and, for Portugal, sends the user
   * straight to the distributors view.
   */
  public final SessionHelper sessionUseCase40;
  public final MutableLiveData<Boolean> flagLiveData;
  public final MutableLiveData<String> titleLiveData;
  public final MutableLiveData<List<NamedItem>> productsLiveData;
  public final MutableLiveData<String> descriptionLiveData;
  public final MutableLiveData<String> buttonLiveData;
  public final MutableLiveData<Bitmap> imageLiveData;
  public final MutableLiveData<String> textLiveData;
  /**
   * BottledGasPromoObserver uses this text source and the bitmap source below to load the step-one
   * promo text and image.
   */
  public final MasterDataTextSource loadMasterDataValueUseCase;
  public final MasterDataBitmapSource loadMasterDataBitmapUseCase;
  public final GetRemoteSettingsUseCase remoteSettingsUseCase;

  public BottledGasViewModel2(Context context,
                              BottledGasRouting bottledGasRouting,
                              GetBottledGasProductsUseCase getBottledGasProductsUseCase,
                              BottledGasMapper bottledGasProductMapper,
                              SessionHelper sessionUseCase,
                              GetBottledGasDistributorsUseCase getBottledGasDistributorsUseCase,
                              FuelsOrderRepository melvoLinUserDataInfoUseCase,
                              MasterDataTextSource loadMasterDataValueUseCase,
                              MasterDataBitmapSource loadMasterDataBitmapUseCase,
                              GetRemoteSettingsUseCase remoteSettingsUseCase) {
    // The routing goes to the base class and is also kept in bottledGasRouting, which the
    // observers use for navigation.
    super(context, bottledGasRouting,null,null,12);

    this.bottledGasRouting = bottledGasRouting;
    this.getBottledGasProductsUseCase = getBottledGasProductsUseCase;
    this.bottledGasProductMapper = bottledGasProductMapper;
    this.sessionUseCase40 = sessionUseCase;
    this.getBottledGasDistributorsUseCase = getBottledGasDistributorsUseCase;
    this.melvoLinUserDataInfoUseCase = melvoLinUserDataInfoUseCase;
    this.loadMasterDataValueUseCase = loadMasterDataValueUseCase;
    this.loadMasterDataBitmapUseCase = loadMasterDataBitmapUseCase;
    this.remoteSettingsUseCase = remoteSettingsUseCase;
    // Each live data starts with no value until an observer or the screen sets it.
    this.flagLiveData = new MutableLiveData();
    this.titleLiveData = new MutableLiveData();
    this.productsLiveData = new MutableLiveData();
    this.descriptionLiveData = new MutableLiveData();
    this.buttonLiveData = new MutableLiveData();
    this.imageLiveData = new MutableLiveData();
    this.textLiveData = new MutableLiveData();
  }

  @Override
  public void close() {
    // Clears the stored order before navigating out of the request fuel flow.
    // CommercialContactViewModel does the same on close, but only for bottled gas orders.
    melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.clear();
    bottledGasRouting.navigateToAction(R.id.action_finishRequestFuelFlow);
  }
}
