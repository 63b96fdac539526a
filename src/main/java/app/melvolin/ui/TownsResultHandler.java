/*
 * Handles the towns of a province for HeatingOilOrderViewModel. It hides the progress for any
 * result and, on success, sets the list into towns.
 */
package app.melvolin.ui;

import androidx.lifecycle.MutableLiveData;
import app.livedata.event.Result;
import com.welnevo.app.domain.entities.Town;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TownsResultHandler extends Lambda<Unit> implements Function1<Result<? extends List<? extends Town>>, Unit> {
    public final HeatingOilOrderViewModel $viewModel;

    public TownsResultHandler(HeatingOilOrderViewModel heatingOilOrderViewModel) {
        super(1);
        this.$viewModel = heatingOilOrderViewModel;
    }

    @Override
    public Unit invoke(Result<? extends List<? extends Town>> obj) {
        Result result = (Result) obj;
        this.$viewModel.hideProgress();
        // LiveData.setValue requires the main thread, so this handler has to be called there. An
        // Error leaves towns unchanged.
        if (result instanceof Result.Success) {
            ((MutableLiveData) this.$viewModel.towns).setValue(((Result.Success) result).data);
        } else {
            boolean isError = result instanceof Result.Error;
        }
        return Unit.INSTANCE;
    }
}
