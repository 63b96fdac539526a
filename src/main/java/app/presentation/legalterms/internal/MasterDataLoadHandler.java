/*
 * Turns the master data load result into the list posted to masterDataItems. A success string is
 * split on "|", and an error falls back to AppConfig.allowedUrls. Progress is not touched here.
 */
package app.presentation.legalterms.internal;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import app.livedata.event.Result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class MasterDataLoadHandler extends Lambda<Unit> implements Function1<Result<? extends String>, Unit> {
    public final LegalTermsViewModel viewModel;
    
    public MasterDataLoadHandler(LegalTermsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Result result) {
        Result<String> masterDataResult = (Result<String>) result;
        Intrinsics.checkNotNullParameter(masterDataResult, "masterDataResult");
        if (masterDataResult instanceof Result.Success) {
            String masterData = ((Result.Success<String>) masterDataResult).data;
            // Case-sensitive split with no limit that keeps empty parts: "a||b" gives ["a", "",
            // "b"], and an empty string gives [""].
            List<String> splittedMasterData = StringsKt.split(masterData, new String[]{"|"}, false, 0);
            List<String> t = splittedMasterData;
            viewModel.masterDataItems.postValue(new ArrayList<>(t));
        } else if (masterDataResult instanceof Result.Error) {
            // fallback default values
            List<String> defaults = AppConfig.allowedUrls;
            // Copied into a new ArrayList, the element type masterDataItems holds.
            viewModel.masterDataItems.postValue(new ArrayList<>(defaults));
        }
        return Unit.INSTANCE;
    }
}
