/*
 * Last step of the duplicate PDF chain. After hiding the progress indicator, it posts a downloaded
 * file to the view model's pdfFile LiveData, or reports a failed download through the callback.
 */
package app.bills;

import app.livedata.event.Result;
import app.presentation.base.PresentationResult;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class FileDownloadHandler extends Lambda<Unit> implements Function1<Result<? extends File>, Unit> {
    public final BillsViewModel viewModel;
    public final Function1 callback;

    @Override
    public Unit invoke(Result<? extends File> result) {
        viewModel.hideProgress();
        if (result instanceof Result.Success) {
            ((MutableLiveData) viewModel.pdfFile).postValue(((Result.Success) result).data);
        } else if (result instanceof Result.Error) {
            // Only errors reach the callback; a successful download is signalled through pdfFile
            // alone.
            callback.invoke(new PresentationResult.Error(((Result.Error) result).error, null, 2));
        }
        return Unit.INSTANCE;
    }

    public FileDownloadHandler(BillsViewModel viewModel, Function1 callback) {
        super(1);
        this.viewModel = viewModel;
        this.callback = callback;
    }
}
