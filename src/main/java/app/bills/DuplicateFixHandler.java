/*
 * Second step of the duplicate PDF chain. Given the duplicate-URL result, it hides the progress
 * indicator. When both the duplicate id and the fixed URL are present, it shows the indicator
 * again and starts a download into the target file, passing the callback on to
 * FileDownloadHandler.
 */
package app.bills;

import app.domain.bills.download.DownloadFileInputParams;
import app.livedata.event.Result;
import app.presentation.base.PresentationResult;

import com.welnevo.app.domain.entities.bills.DuplicateFixed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DuplicateFixHandler extends Lambda<Unit> implements Function1<Result<? extends DuplicateFixed>, Unit> {
    public final BillsViewModel viewModel;
    public final File file;
    public final Function1 callback;

    @Override
    public Unit invoke(Result<? extends DuplicateFixed> result) {
        viewModel.hideProgress();
        if (result instanceof Result.Success) {
            DuplicateFixed duplicateFixed = (DuplicateFixed) ((Result.Success) result).data;
            // A success missing either value ends the chain here with a message-only error; mask 2
            // leaves extraMessage null.
            if (duplicateFixed.getDuplicateId() != null && duplicateFixed.getFixedDuplicateUrl() != null) {
                String duplicateId = duplicateFixed.getDuplicateId();
                String fixedDuplicateUrl = duplicateFixed.getFixedDuplicateUrl();
                viewModel.showProgress();
                viewModel.downloadFileUseCase.execute(
                        new DownloadFileInputParams(duplicateId, fixedDuplicateUrl, file),
                        new FileDownloadHandler(viewModel, callback));
            } else {
                callback.invoke(new PresentationResult.Error("duplicateId or duplicate URL is empty", null, 2));
            }
        } else if (result instanceof Result.Error) {
            // A failed URL request goes to the same callback, so the caller receives failures from
            // every step through one function.
            callback.invoke(new PresentationResult.Error(((Result.Error) result).error, null, 2));
        }
        return Unit.INSTANCE;
    }

    public DuplicateFixHandler(BillsViewModel viewModel, File file, Function1 callback) {
        super(1);
        this.viewModel = viewModel;
        this.file = file;
        this.callback = callback;
    }
}
