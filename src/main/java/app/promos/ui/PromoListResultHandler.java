/*
 * Turns a loaded list of promotions into UiPromo items for the list screen and reports the outcome
 * to a follow-up callback. Progress is hidden first. On success each promotion is mapped, any the
 * mapper rejects are dropped, the list is set on promotionsLiveData, and the callback receives a
 * Success. On error the callback receives an Error carrying the server-error text. Other result
 * types only hide progress.
 */
package app.promos.ui;

import com.welnevo.app.domain.entities.Promotion;
import com.welnevo.welnevo.R;

import app.livedata.event.Result;
import app.map.entities.UiPromo;
import app.presentation.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromoListResultHandler extends Lambda<Unit> implements Function1<Result<? extends List<? extends Promotion>>, Unit> {
    public final PromoListViewModel viewModel;
    public final Function1 callback;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Result<? extends List<? extends Promotion>> result) {
        Result<? extends List<? extends Promotion>> result2 = result;
        Intrinsics.checkNotNullParameter(result2, "result");
        this.viewModel.hideProgress();
        if (result2 instanceof Result.Success) {
            ArrayList<UiPromo> arrayList = new ArrayList<>();
            for (Promotion promotion : (Iterable<Promotion>) ((Result.Success) result2).data) {
                UiPromo map = this.viewModel.promoMapper.map(promotion);
                // The mapper returns null for a promotion without a code. For example, three
                // promotions with one uncoded yield a two-item list.
                if (map != null) {
                    arrayList.add(map);
                }
            }
            // setValue, unlike postValue, must be called on the main thread; observers are
            // notified before the callback below runs.
            this.viewModel.promotionsLiveData.setValue(arrayList);
            this.callback.invoke(new app.presentation.base.PresentationResult.Success(Unit.INSTANCE));
        } else if (result2 instanceof Result.Error) {
            this.callback.invoke(new app.presentation.base.PresentationResult.Error(((BaseViewModel) this.viewModel).context.getString(R.string.server_error), null, 2));
        }
        return Unit.INSTANCE;
    }

    public PromoListResultHandler(PromoListViewModel promoListViewModel, Function1 function1) {
        super(1);
        this.viewModel = promoListViewModel;
        this.callback = function1;
    }
}
