package app.version;

import com.welnevo.app.domain.entities.msl.VersionCheckingInformation;
import com.welnevo.app.domain.entities.msl.VersionStatus;

import app.api.listener.VersionListener;
import app.api.version.ApiError;
import app.api.version.VersionInfo;
import app.api.version.VersionResponse;
import app.livedata.event.Result;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a version-check response into a VersionCheckingInformation and always delivers it as a
 * Result.Success.
 */
public final class VersionCheckingCallback implements VersionListener {
    public final Continuation callback;
    public final VersionCheckingInformation currentVersionInfo;

    public VersionCheckingCallback(Continuation callback, VersionCheckingInformation currentVersionInfo) {
        this.callback = callback;
        this.currentVersionInfo = currentVersionInfo;
    }

    /**
     * An API error is not passed on as a failure; the caller receives the version info this
     * callback was created with.
     */
    @Override
    public void onError(ApiError error) {
        Intrinsics.checkNotNullParameter(error, "MSLErrorCode");
        this.callback.resumeWith(new Result.Success<>(this.currentVersionInfo));
    }

    @Override
    public void onVersionInfo(VersionResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        VersionInfo versionInfo = response.info;
        VersionCheckingInformation updatedVersionInfo = this.currentVersionInfo;
        // With no info in the response, the status, store URL and message stay as given at
        // construction.
        if (versionInfo != null) {
            Intrinsics.checkNotNullParameter(versionInfo, "checkVersion");
            int statusCode = versionInfo.status;
            // Raw codes map as 0 UPDATE_AVAILABLE, 1 UPDATE_REQUIRED, 2 BLOCKED, 3
            // APP_DISCONTINUED; every other code, negative included, becomes NONE.
            int i = (statusCode != 0 ?
                    statusCode != 1 ?
                        statusCode != 2 ?
                                statusCode != 3 ?
                                VersionInfo.VersionStatus2.NONE :
                                VersionInfo.VersionStatus2.APP_DISCONTINUED :
                                VersionInfo.VersionStatus2.BLOCKED :
                            VersionInfo.VersionStatus2.UPDATE_REQUIRED :
                        VersionInfo.VersionStatus2.UPDATE_AVAILABLE).ordinal();

            VersionStatus status = null;
            // The cases go by VersionStatus2 ordinals, so reordering that enum's constants would
            // silently change which status is produced.
            switch (i) {
                case 0:
                    status = VersionStatus.NONE;
                    break;
                case 1:
                    status = VersionStatus.UPDATE_AVAILABLE;
                    break;
                case 2:
                    status = VersionStatus.UPDATE_REQUIRED;
                    break;
                case 3:
                    status = VersionStatus.BLOCKED;
                    break;
                case 4:
                    status = VersionStatus.APP_DISCONTINUED;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            updatedVersionInfo = new VersionCheckingInformation(
                    status,
                    versionInfo.storeUrl,
                    versionInfo.message
            );
        }

        this.callback.resumeWith(new Result.Success<>(updatedVersionInfo));
    }
}
