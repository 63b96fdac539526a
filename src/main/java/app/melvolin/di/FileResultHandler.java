package app.melvolin.di;

import java.io.File;

import t1.r.p;

import app.livedata.event.Result;

public final class FileResultHandler
extends x1.n.c.i
implements x1.n.b.l<Result<? extends File>, x1.h> {
    public final WebviewViewModel viewModel;

    public FileResultHandler(WebviewViewModel webviewViewModel) {
        super(1);
        this.viewModel = webviewViewModel;
    }

    @Override
    public Object d(Object object) {
        Result result = (Result)object;
        x1.n.c.h.e(result, "result");
        this.viewModel.hideProgress();
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success)result;
            File file = (File)success.data;
            x1.n.c.h.e(file, "$this$extension");
            String name = file.getName();
            x1.n.c.h.d(name, "name");
            if (x1.n.c.h.a(x1.s.e.G(name, '.', ""), "pdf")) {
                ((p)this.viewModel.pdfFileData).i(success.data);
            } else {
                ((p)this.viewModel.otherFileData).i(success.data);
            }
        }
        return x1.h.a;
    }
}
