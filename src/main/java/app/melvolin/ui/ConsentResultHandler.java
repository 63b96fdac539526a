package app.melvolin.ui;

import androidx.navigation.NavDirections;

import app.databinding.NavigationDirections;
import app.analytics.ErrorType;
import app.client.core.analytics.Target;
import app.presentation.base.BaseViewModel;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import com.welnevo.app.domain.entities.cards.ConsentData;
import com.welnevo.app.domain.entities.cards.ConsentInfo;
import com.welnevo.app.domain.entities.cards.ConsentResponse;
import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the consent lookup. It fills the webview text and title, then opens the logged-in or
 * anonymous webview.
 */
public final class ConsentResultHandler extends Lambda<Unit> implements Function1<Result<? extends ConsentResponse>, Unit> {
  public final BottledGasViewModel bottledGasViewModel;

  public ConsentResultHandler(BottledGasViewModel bottledGasViewModel) {
    super(1);
    this.bottledGasViewModel = bottledGasViewModel;
  }

  @Override
  public Unit invoke(Result<? extends ConsentResponse> result) {
    // Progress is hidden for every outcome, including Result types handled by neither branch.
    this.bottledGasViewModel.hideProgress();
    if (result instanceof Result.Success) {
      String value;
      // Text and title are set independently. Any null step leaves that field as it was.
      ConsentData data = ((ConsentResponse) ((Result.Success) result).data).getData();
      if (data != null) {
        ConsentInfo consent = data.getConsent();
        if (consent != null) {
          value = consent.getText();
          if (value != null) {
            this.bottledGasViewModel.webviewUseCase.setText(value);
          }
        }
      }

      data = ((ConsentResponse) ((Result.Success) result).data).getData();
      if (data != null) {
        ConsentInfo consent = data.getConsent();
        if (consent != null) {
          value = consent.getTitle();
          if (value != null) {
            this.bottledGasViewModel.webviewUseCase.setTitle(value);
          }
        }
      }

      // A non-null session token selects the logged-in webview destination.
      if (this.bottledGasViewModel.sessionUseCase.getToken() != null) {
        NavigationViewModel routing = this.bottledGasViewModel.routing;
        NavDirections directions = NavigationDirections.toLoggedWebviewDest();
        routing.navigate(directions);
      } else {
        NavigationViewModel routing = this.bottledGasViewModel.routing;
        NavDirections directions = NavigationDirections.toWebviewDest();
        routing.navigate(directions);
      }
    } else if (result instanceof Result.Error) {
      BottledGasViewModel viewModel = this.bottledGasViewModel;
      // A failure shows the generic server error, and no navigation happens.
      BaseViewModel.showErrorMessage$default(viewModel, Target.APP, ErrorType.BOTTLED_GAS_ORDER_FORM_ERROR, viewModel.context.getString(R.string.server_error), 0, null, null, null, null, 0, 0, null, null, 4088, null);
    }
    return Unit.INSTANCE;
  }
}
