/*
 * Turns the master data answer for allowed URLs into the list the web view fragment filters
 * navigation with. A success value is split on "|" and posted to allowedUrlsData. An error posts a
 * copy of the AppConfig default list. Any other result type posts nothing, which leaves the
 * fragment's list null.
 */
package app.melvolin.di;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.config.AppConfig;
import app.livedata.event.Result;

public final class MasterDataResultHandler
extends kotlin.jvm.internal.Lambda<kotlin.Unit>
implements kotlin.jvm.functions.Function1<Result<? extends String>, kotlin.Unit> {
    public final WebviewViewModel viewModel;

    public MasterDataResultHandler(WebviewViewModel webviewViewModel) {
        super(1);
        this.viewModel = webviewViewModel;
    }

    @Override
    public kotlin.Unit invoke(Result<? extends String> object) {
        Result result = (Result)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "masterDataResult");
        if (result instanceof Result.Success) {
            String data = (String)((Result.Success)result).data;
            MutableLiveData allowedUrlsData = this.viewModel.allowedUrlsData;
            List list = kotlin.text.StringsKt.split(data, new String[]{"|"}, false, 0);
            allowedUrlsData.postValue(new ArrayList<>(list));
        } else if (result instanceof Result.Error) {
            MutableLiveData allowedUrlsData = this.viewModel.allowedUrlsData;
            List allowedUrls = AppConfig.allowedUrls;
            allowedUrlsData.postValue(new ArrayList<>(allowedUrls));
        }
        return kotlin.Unit.INSTANCE;
    }
}
