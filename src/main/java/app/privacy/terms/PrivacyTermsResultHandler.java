/*
 * Handles the result of the terms content load for PrivacyTermsViewModel. Progress is hidden first
 * for either outcome. A success rejects each permission type, records the policy version and posts
 * the returned text as the page URL. An error raises a data-protection error event carrying the
 * error's message.
 */
package app.privacy.terms;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.presentation.base.BaseViewModel;
import app.privacy.PrivacyPermissionManager;
import app.privacy.PrivacyPolicyVersionChecker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PrivacyTermsResultHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {

    public final PrivacyTermsViewModel viewModel;

    public PrivacyTermsResultHandler(PrivacyTermsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Result<? extends String> p1) {
        Result result = (Result) p1;
        Intrinsics.checkNotNullParameter(result, "result");
        this.viewModel.hideProgress();
        // Result types other than Success and Error only hide the progress.
        if (result instanceof Result.Success) {
            PrivacyPermissionManager permissionsUseCase = this.viewModel.privacyPermissionsUseCase;
            for (PrivacyPermissionManager.PermissionType permissionType : PrivacyPermissionManager.PermissionType
                    .values())
                permissionsUseCase.reject(permissionType);
            // stores the current policy version as the accepted one
            PrivacyPolicyVersionChecker versionChecker = viewModel.privacyPolicyVersionChecker;
            String version = versionChecker.localDataSource.getLabel();
            // A null label is stored as an empty string, so the key is written on every success.
            versionChecker.persistence.putString(versionChecker.acceptedVersionKey, version == null ? "" : version);
            // The URL is posted only after the rejections and the version write have returned.
            viewModel.urlLiveData.postValue(((Result.Success<String>) result).data);
        } else if (result instanceof Result.Error)
            BaseViewModel.showErrorEvent(
                    viewModel,
                    TrackingTarget.APP,
                    ErrorType.DATA_PROTECTION_MASTER_DATA_ERROR,
                    ((Result.Error) result).error.getMessage(),
                    0, null, null, null, null, 0, 0, null, null, 4088, null);
        return Unit.INSTANCE;
    }
}
