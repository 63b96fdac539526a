package app.master;

import app.livedata.event.Result;
import com.welnevo.app.presentation.startup.StartupFragmentDirections;
import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observador del resultado que trae la URL del webview.
 * En caso de éxito guarda la URL y navega al webview;
 * en caso de error muestra el error de datos maestros de términos y condiciones.
 */
public final class StartupResultObserver extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {

    public final MasterViewModel viewModel;

    public StartupResultObserver(MasterViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Result<? extends String> result) {
        // Loading is hidden for every result, even one that is neither Success nor Failure, which
        // otherwise does nothing.
        viewModel.hideProgress();
        if (result instanceof Result.Success) {
            // The URL is stored before navigating, and navigation starts from the root to the
            // webview destination.
            viewModel.webviewUseCase.setUrl((String) ((Result.Success) result).data);
            viewModel.navigation.navigateFromRoot(StartupFragmentDirections.actionAnywhereToWebviewDest());
        } else if (result instanceof Result.Error) {
            // Los parámetros posteriores al mensaje toman su valor por defecto (máscara 4088)
            BaseViewModel.showError$default(viewModel, TrackingTarget.APP,
                    ErrorType.TERMS_AND_CONDITIONS_MASTER_DATA_ERROR, ((Result.Error) result).error.getMessage(), 0,
                    null, null, null, null, 0, 0, null, null, 4088, null);
        }
        return Unit.INSTANCE;
    }
}
