/*
 * Backs the heating oil order screen. It holds the use cases for master data, towns and
 * distributors, the LiveData of provinces, towns, busy state and selection that the fragment
 * observes, and the repository where chosen values wait for the next screen. TownsResultHandler
 * fills towns and hides the progress. Unlike the bottled gas view models, close() only steps up
 * instead of following the action that ends the request flow.
 */
package app.melvolin.ui;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import app.domain.usecases.authentication.SessionHelper;
import app.distributor.params.v2.BulkPropaneDistributorsFromProvinceUseCase;
import app.distributor.params.v2.FuelsOrderRepository;
import app.chat.master.BusinessMasterDataLoader;
import app.chat.master.GetTownsFromProvinceUseCase;
import app.presentation.base.BaseViewModelFragment;
import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.Town;

import java.util.List;

public final class HeatingOilOrderViewModel extends BaseViewModelFragment {
    public final GetTownsFromProvinceUseCase  townsUseCase;
    public final MutableLiveData<Integer> spinnerPosition;
    public final HeatingOilRouting2 routing;
    public final FuelsOrderRepository userDataInfoUseCase;
    public final BusinessMasterDataLoader businessMasterDataUseCase;
    public final BulkPropaneDistributorsFromProvinceUseCase distributorsUseCase;
    public final MutableLiveData<String> selectedProvinceId;
    public final MutableLiveData<List<Province>> provinces;
    public final MutableLiveData<Boolean> busyFlag;
    public final MutableLiveData<List<Town>> towns;
    public final SessionHelper sessionUseCase;


    public HeatingOilOrderViewModel(Context context, HeatingOilRouting2 routing, BusinessMasterDataLoader businessMasterDataUseCase, BulkPropaneDistributorsFromProvinceUseCase getBulkPropaneDistributorsFromProvinceUseCase, GetTownsFromProvinceUseCase getTownsFromProvinceUseCase, SessionHelper sessionUseCase, FuelsOrderRepository melvoLinUserDataInfoUseCase) {
        // Passes null for the logout use case and logger slots of the base class.
        super(context, routing, null, null, 12);
        this.routing = routing;
        this.businessMasterDataUseCase = businessMasterDataUseCase;
        this.distributorsUseCase = getBulkPropaneDistributorsFromProvinceUseCase;
        this.townsUseCase = getTownsFromProvinceUseCase;
        this.sessionUseCase = sessionUseCase;
        this.userDataInfoUseCase = melvoLinUserDataInfoUseCase;
        this.provinces = new MutableLiveData<>();
        this.towns = new MutableLiveData<>();
        this.busyFlag = new MutableLiveData<>();
        this.selectedProvinceId = new MutableLiveData<>();
        this.spinnerPosition = new MutableLiveData<>();
    }

    @Override
    public void close() {
        // Clears the stored order data before stepping up.
        this.userDataInfoUseCase.fuelsOrderLocalDataSource.clear();
        this.routing.navigateUp();
    }

    /** Keeps the chosen town for the distributors screen, which reads it back from the order state. */
    public final void setTownForNextScreen(Town town) {
        this.userDataInfoUseCase.fuelsOrderLocalDataSource.setTown(town);
    }

    /** Keeps the chosen province for the distributors screen, which reads it back from the order state. */
    public final void setProvinceForNextScreen(Province province) {
        this.userDataInfoUseCase.fuelsOrderLocalDataSource.setProvince(province);
    }
}
