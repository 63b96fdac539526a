/*
 * Callback that finishes a promo-by-id load for the detail view model. It always hides the
 * progress indicator first. On a success carrying a promotion, it maps and posts the UiPromo and
 * records the promo's legal URL as selectedPromoId. A success whose data is null raises the
 * not-found error event. Any other result only hides progress.
 */
package app.promos.ui;

import com.welnevo.app.domain.entities.Promotion;
import com.welnevo.welnevo.R;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.livedata.event.Result;
import app.map.entities.UiPromo;
import app.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromoDetailResultHandler extends Lambda<Unit> implements Function1<Result<? extends Promotion>, Unit> {
    public final PromoDetailViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Result<? extends Promotion> result) {
        UiPromo value;
        Result<? extends Promotion> result2 = result;
        Intrinsics.checkNotNullParameter(result2, "result");
        // Hidden before the result is inspected, so progress ends on success, on empty success and
        // on any other result alike.
        this.viewModel.hideProgress();
        if (result2 instanceof Result.Success) {
            Promotion promotion = (Promotion) ((Result.Success) result2).data;
            if (promotion != null) {
                // postValue delivers to observers later on the main thread, so PromoDetailObserver
                // renders after this call has returned.
                this.viewModel.promotionLiveData.postValue(value = this.viewModel.promoMapper.map(promotion));
                PromoDetailViewModel promoDetailViewModel2 = this.viewModel;
                // selectedPromoId is set to the mapped promo's legal URL (the posted value is not
                // held yet). It is null when the mapper gives no promo.
                promoDetailViewModel2.selectedPromoId = value == null ? null : value.promoLegalUrl;
            } else {
                // 4088 is the default-argument mask for the remaining optional parameters
                BaseViewModel.showErrorEvent$default(this.viewModel, TrackingTarget.APP, ErrorType.PROMO_DETAIL_NOT_FOR_USER_ERROR, ((BaseViewModel) this.viewModel).context.getString(R.string.error_selected_promo_not_found), 0, null, null, null, null, 0, 0, null, null, 4088, null);
            }
        }
        return Unit.INSTANCE;
    }

    public PromoDetailResultHandler(PromoDetailViewModel promoDetailViewModel) {
        // Arity 1, matching Function1.
        super(1);
        this.viewModel = promoDetailViewModel;
    }
}
