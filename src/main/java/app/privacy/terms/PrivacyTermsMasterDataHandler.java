/*
 * Handles the master-data load result for PrivacyTermsViewModel. A success splits the text on "|"
 * and posts the parts as a new list, an error posts a copy of AppConfig.allowedUrls, and any other
 * result posts nothing.
 */
package app.privacy.terms;

import app.config.AppConfig;
import app.livedata.event.Result;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class PrivacyTermsMasterDataHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {

    public final PrivacyTermsViewModel viewModel;

    public PrivacyTermsMasterDataHandler(PrivacyTermsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Result<? extends String> p1) {
        Result masterDataResult = (Result) p1;
        Intrinsics.checkNotNullParameter(masterDataResult, "masterDataResult");
        // The split has no limit and keeps empty parts, so "a|b|" becomes "a", "b" and an empty
        // string.
        if (masterDataResult instanceof Result.Success)
            viewModel.masterDataLiveData.postValue(new ArrayList<String>(StringsKt.split(((Result.Success<String>) masterDataResult).data, new String[] {"|"}, false, 0)));
        else if (masterDataResult instanceof Result.Error)
            viewModel.masterDataLiveData.postValue(new ArrayList<String>(AppConfig.allowedUrls));
        return Unit.INSTANCE;
    }
}
