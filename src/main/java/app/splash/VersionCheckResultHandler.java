package app.splash;

import app.livedata.event.Event;
import app.livedata.event.Result;

import com.welnevo.app.domain.entities.msl.VersionCheckingInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the result.
 */
public final class VersionCheckResultHandler extends Lambda<Unit> implements Function1<Result<? extends VersionCheckingInformation>, Unit> {

    public final SplashViewModel viewModel;

    /** Constructor of the class.
     *
     * @param viewModel Viewmodel information screen.
     */
    public VersionCheckResultHandler(SplashViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * Checks the correct response of the use case.
     *
     * @param result The result of the use case.
     */
    @Override
    public Unit invoke(Result<? extends VersionCheckingInformation> result) {

        // An error result is dropped: start data is not loaded and nothing is published.
        if (result instanceof Result.Success) {
            final VersionCheckingInformation versionCheckingInformation = (VersionCheckingInformation) ((Result.Success)
                result).data;
            // The first two version statuses continue loading; any other one is published.
            switch (versionCheckingInformation.getVersionStatus().ordinal()) {
                // Ordinals follow the enum's declaration order, so reordering its constants
                // changes which statuses continue loading.
                case 0:
                case 1:
                    viewModel.loadStartData();
                    break;
                default:
                    viewModel.versionCheckingResult.postValue(new Event<>(versionCheckingInformation));
            }
        }

        return Unit.INSTANCE;
    }
}
