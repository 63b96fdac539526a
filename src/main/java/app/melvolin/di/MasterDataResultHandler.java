package app.melvolin.di;

import java.util.ArrayList;
import java.util.List;

import t1.r.p;

import app.config.AppConfig;
import app.livedata.event.Result;

public final class MasterDataResultHandler
extends x1.n.c.i
implements x1.n.b.l<Result<? extends String>, x1.h> {
    public final WebviewViewModel viewModel;

    public MasterDataResultHandler(WebviewViewModel webviewViewModel) {
        super(1);
        this.viewModel = webviewViewModel;
    }

    @Override
    public Object d(Object object) {
        Result result = (Result)object;
        x1.n.c.h.e(result, "masterDataResult");
        if (result instanceof Result.Success) {
            String data = (String)((Result.Success)result).data;
            p allowedUrlsData = this.viewModel.allowedUrlsData;
            List list = x1.s.e.y(data, new String[]{"|"}, false, 0, 6);
            allowedUrlsData.i(new ArrayList<>(list));
        } else if (result instanceof Result.Error) {
            p allowedUrlsData = this.viewModel.allowedUrlsData;
            AppConfig.Defaults defaults = AppConfig.defaults;
            List allowedUrls = AppConfig.allowedUrls;
            allowedUrlsData.i(new ArrayList<>(allowedUrls));
        }
        return x1.h.a;
    }
}
