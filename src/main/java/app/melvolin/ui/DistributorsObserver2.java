/*
 * Handles the distributors lookup for a chosen bottled gas product and zip code. On success it
 * saves the product and zip code into the shared order data source, then routes. Portugal
 * sessions, and the one fixed product id, go to the distributors view. Otherwise the flow jumps to
 * the how-to-receive step when a distributor can deliver to the home. On error it shows a
 * distributors retrieval error through the base view model; progress is hidden first in both
 * cases.
 */
package app.melvolin.ui;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.fuel_order.BottledGasProduct;
import com.welnevo.app.domain.entities.fuel_order.Distributor;
import com.welnevo.app.domain.entities.fuel_order.DistributorResponse;
import com.welnevo.app.domain.entities.fuel_order.DistributorResponseData;
import com.welnevo.welnevo.R;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.melvolin.ui.model.NamedItem;
import app.livedata.event.Result;
import app.outline.OutlineHelpers;
import app.presentation.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;

public final class DistributorsObserver2 extends Lambda<Unit> implements Function1<Result<DistributorResponse>,
    Unit> {

  public final BottledGasViewModel2 viewModel;
  /**
   * May be null; each use below checks for it, falling back to a null id and name.
   */
  public final NamedItem productSelection;
  public final String zipCode;

  public DistributorsObserver2(BottledGasViewModel2 viewModel,
                               NamedItem productSelection,
                               String zipCode) {
    super(1);
    this.viewModel = viewModel;
    this.productSelection = productSelection;
    this.zipCode = zipCode;
  }

  @Override
  public Unit invoke(Result<DistributorResponse> result) {
    Intrinsics.checkNotNullParameter(result, "result");
    this.viewModel.hideProgress();
    if (result instanceof Result.Success) {
      // Set the selected product
      this.viewModel.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.setSelectedProduct(
          new BottledGasProduct(productSelection != null ? productSelection.id : null,
          productSelection != null ? productSelection.name : null));
      // Product and zip code are stored before the response data is checked, so they are saved
      // even when the data is null or the list is empty.
      this.viewModel.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.setZipCode(zipCode);
      DistributorResponseData distributor = ((DistributorResponse) ((Result.Success) result)
          .data).getData();

      // When the response holds no data object, handling ends with no navigation at all.
      if (distributor != null) {
        Collection distributorList = distributor.getDistributorList();
        if (distributorList != null && !distributorList.isEmpty()) {
          // The country check runs before the product check, so for Portugal the list is never
          // inspected for home delivery.
          if (this.viewModel.sessionUseCase40.getCountry() == Country.Portugal) {
            this.viewModel.bottledGasRouting.withDistributorsView();
          } else if (!StringsKt.equals(productSelection != null ?
              productSelection.id :
              null,
              "000000000121111040",
              false)) {
            // Reached for non-Portugal sessions when the product id differs from the fixed id. The
            // comparison is case-sensitive, and a null id never equals it, so a null product
            // selection also takes this path.
            BottledGasViewModel2 viewModel = this.viewModel;
            Iterator<Distributor> eachDistributor = distributor.getDistributorList().iterator();
            // Stops at the first distributor that can deliver to the home, so this navigation
            // fires at most once, and the distributors view opens only when none can.
            while (eachDistributor.hasNext()) {
              if (eachDistributor.next().canDeliverToHome()) {
                OutlineHelpers.navigateToAction(R.id.action_RequestFuelDest_to_howToReceiveOrderDest,
                    "RequestFuelFragmentDirec\u2026ToHowToReceiveOrderDest()", viewModel.bottledGasRouting);
                // Returning here skips the fallback navigation to the distributors view below.
                return Unit.INSTANCE;
              }
            }
            this.viewModel.bottledGasRouting.withDistributorsView();
          } else {
            this.viewModel.bottledGasRouting.withDistributorsView();
          }
        } else {
          this.viewModel.bottledGasRouting.withDistributorsView();
        }
      }
    } else if (result instanceof Result.Error) {
      // The message comes from a string resource rather than from the error itself, so every
      // failure shows the same text.
      String description = this.viewModel.context.getString(R.string
          .error_retrieving_distributors);
      Intrinsics.checkNotNullExpressionValue(description,
          "context.getString(R.stri…_retrieving_distributors)");
      BaseViewModel.showErrorWithDefaults(this.viewModel, TrackingTarget.APP,
          ErrorType.REQUEST_FUEL_RETRIEVING_DISTRIBUTORS, description,
          0, null, null, null, null, 0, 0, null, null, 4088, null);
    }

    return Unit.INSTANCE;
  }
}
