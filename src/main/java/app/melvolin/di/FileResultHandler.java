/*
 * Handles the result of a file download for the web view screen. On every result it hides
 * progress. On success it posts the file to pdfFileData when its extension is "pdf", and to
 * otherFileData otherwise; the fragment's file observers then open or share it. A non-success
 * result posts nothing.
 */
package app.melvolin.di;

import java.io.File;

import androidx.lifecycle.MutableLiveData;

import app.livedata.event.Result;

public final class FileResultHandler
extends kotlin.jvm.internal.Lambda<kotlin.Unit>
implements kotlin.jvm.functions.Function1<Result<? extends File>, kotlin.Unit> {
    public final WebviewViewModel viewModel;

    public FileResultHandler(WebviewViewModel webviewViewModel) {
        super(1);
        this.viewModel = webviewViewModel;
    }

    @Override
    public kotlin.Unit invoke(Result<? extends File> object) {
        Result result = (Result)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.viewModel.hideProgress();
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success)result;
            File file = (File)success.data;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "$this$extension");
            String name = file.getName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "name");
            // The extension comparison is case-sensitive and takes the text after the last dot.
            // "bill.pdf" goes to pdfFileData, while "bill.PDF" or a name with no dot (extension
            // "") goes to otherFileData.
            if (kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.substringAfterLast(name, '.', ""), "pdf")) {
                ((MutableLiveData)this.viewModel.pdfFileData).postValue(success.data);
            } else {
                ((MutableLiveData)this.viewModel.otherFileData).postValue(success.data);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
