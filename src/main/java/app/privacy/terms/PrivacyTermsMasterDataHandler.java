package app.privacy.terms;

import app.config.AppConfig;
import app.livedata.event.Result;

import java.util.ArrayList;

import x1.n.b.l;
import x1.n.c.h;
import x1.n.c.i;
import x1.s.e;

public final class PrivacyTermsMasterDataHandler extends i implements l<Result<? extends String>, x1.h> {

    public final PrivacyTermsViewModel viewModel;

    public PrivacyTermsMasterDataHandler(PrivacyTermsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object d(Object p1) {
        Result masterDataResult = (Result) p1;
        h.e(masterDataResult, "masterDataResult");
        // Success publishes a list built from the result data and "|"; an error publishes a new
        // list copied from AppConfig.allowedUrls. Any other result publishes nothing.
        if (masterDataResult instanceof Result.Success)
            viewModel.masterDataLiveData.i(new ArrayList<String>(e.y(((Result.Success<String>) masterDataResult).data, new String[] {"|"}, false, 0, 6)));
        else if (masterDataResult instanceof Result.Error)
            viewModel.masterDataLiveData.i(new ArrayList<String>(AppConfig.allowedUrls));
        return x1.h.a;
    }
}
