/*
 * First step of fetching a bill's duplicate PDF. On a successful bills list it finds each bill
 * whose number matches billNumber, ignoring case. For each matching bill that carries a duplicate
 * id, a repository id and a system value, it requests the duplicate URL and hands a
 * DuplicateFixHandler the same target file and callback to carry the chain on. Errors and
 * incomplete duplicate data reach the callback as PresentationResult.Error; the progress indicator
 * is hidden on entry and shown again before each follow-up request.
 */
package app.bills;

import app.domain.bills.download.GetDuplicateUrlInputParams;
import app.livedata.event.Result;
import app.presentation.base.PresentationResult;

import com.welnevo.app.domain.entities.bills.Bill;
import com.welnevo.app.domain.entities.bills.BillDuplicate;
import com.welnevo.app.domain.entities.bills.BillsResponse;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class BillDuplicateHandler extends Lambda<Unit> implements Function1<Result<? extends BillsResponse>, Unit> {
    public final BillsViewModel viewModel;
    public final String billNumber;
    public final File duplicateFile;
    /**
     * Receives every failure of the chain and is passed down unchanged to the later handlers.
     */
    public final Function1 callback;

    @Override
    public Unit invoke(Result<? extends BillsResponse> result) {
        viewModel.hideProgress();
        if (result instanceof Result.Success) {
            List<Bill> billsList = ((BillsResponse) ((Result.Success) result).data).getBillsList();
            if (billsList != null) {
                for (Bill bill : billsList) {
                    // Matching ignores case, so "ab12" finds "AB12". The loop does not stop at the
                    // first match, so each matching bill gets its own request or its own error.
                    if (bill.getBillNumber() != null && StringsKt.equals(bill.getBillNumber(), billNumber, true)) {
                        BillDuplicate billDuplicate = bill.getBillDuplicate();
                        if ((billDuplicate != null ? billDuplicate.getDuplicateId() : null) != null
                                && billDuplicate.getRepositoryId() != null && billDuplicate.getSapSystem() != null) {
                            String duplicateId = billDuplicate.getDuplicateId();
                            String repositoryId = billDuplicate.getRepositoryId();
                            String sapSystem = billDuplicate.getSapSystem();
                            viewModel.showProgress();
                            viewModel.getDuplicateUrlUseCase.execute(
                                    new GetDuplicateUrlInputParams(duplicateId, repositoryId, sapSystem),
                                    new DuplicateFixHandler(viewModel, duplicateFile, callback));
                            // Skips the error report below for this bill only; the loop still
                            // checks later bills.
                            continue;
                        }
                        // Reached for a matching bill whose duplicate is null or lacks one of the
                        // three values. Mask 2 keeps the message and leaves extraMessage null.
                        callback.invoke(new PresentationResult.Error("bill duplicate info is not enough", null, 2));
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            callback.invoke(new PresentationResult.Error(((Result.Error) result).error, null, 2));
        }
        return Unit.INSTANCE;
    }

    public BillDuplicateHandler(BillsViewModel viewModel, String billNumber, File duplicateFile, Function1 callback) {
        super(1);
        this.viewModel = viewModel;
        this.billNumber = billNumber;
        this.duplicateFile = duplicateFile;
        this.callback = callback;
    }
}
