/*
 * View model for the promo detail screen. It holds the LiveData the screen observes, the selected
 * promo's legal URL, and the use cases that the detail's handlers and listeners reach into
 * directly. Its exits differ in cleanup. canGoBack and closePromo clear the promo filter and
 * navigate up. close clears the filter and then navigates to the finish-promotions action.
 * returnToList only navigates up. Wherever the filter is cleared, that happens before navigation.
 */
package app.promos.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.welnevo.welnevo.R;

import app.domain.promotions.GetPromotionsByIdUseCase;
import app.domain.promotions.GetPromotionsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.map.entities.UiPromo;
import app.poi.usecases.GetPoisInProximityUseCase;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PromoDetailViewModel extends BaseViewModelFragment {
    public final MutableLiveData<Boolean> loadingLiveData;
    public boolean loaded;
    public final GetPromotionsUseCase getPromotionsUseCase;
    public final PromoDetailRouter routing;
    public final WebviewUseCase webviewUseCase;
    public final PromotionMapper promoMapper;
    public final GetPromotionsByIdUseCase getPromotionByIdUseCase;
    /**
     * Written by PromoDetailResultHandler with postValue and rendered by PromoDetailObserver.
     */
    public final MutableLiveData<UiPromo> promotionLiveData;
    public final SessionHelper sessionUseCase;
    /**
     * Holds a legal URL, not an id: PromoDetailResultHandler stores the mapped promo's
     * promoLegalUrl here. PromoConditionsClickListener ignores taps while it is null.
     */
    public String selectedPromoId;
    public final GetPoisInProximityUseCase getPoisInProximityUseCase;
    /** The session helper under the name the screen reads; the same object as sessionUseCase. */
    public final SessionHelper sessionHelper;

    public PromoDetailViewModel(Context context, GetPromotionsUseCase getPromotionsUseCase, PromotionMapper promoMapper, PromoDetailRouter routing, GetPromotionsByIdUseCase getPromotiomByIdUseCase, SessionHelper sessionUseCase, WebviewUseCase webviewUseCase, GetPoisInProximityUseCase getPoisInProximityUseCase) {
        super(context, routing, null, null, 12);
        // The Kotlin null checks run after super, so the base constructor has already received
        // routing before it is checked here.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(getPromotionsUseCase, "getPromotionsUseCase");
        Intrinsics.checkNotNullParameter(promoMapper, "promoMapper");
        Intrinsics.checkNotNullParameter(routing, "routing");
        Intrinsics.checkNotNullParameter(getPromotiomByIdUseCase, "getPromotiomByIdUseCase");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
        Intrinsics.checkNotNullParameter(getPoisInProximityUseCase, "getPoisInProximityUseCase");
        this.getPromotionsUseCase = getPromotionsUseCase;
        this.promoMapper = promoMapper;
        this.routing = routing;
        this.getPromotionByIdUseCase = getPromotiomByIdUseCase;
        this.sessionUseCase = sessionUseCase;
        this.webviewUseCase = webviewUseCase;
        this.getPoisInProximityUseCase = getPoisInProximityUseCase;
        this.promotionLiveData = new MutableLiveData<>();
        this.loadingLiveData = new MutableLiveData<>();
        this.sessionHelper = sessionUseCase;
    }

    @Override // app.presentation.base.BaseViewModelFragment
    public boolean canGoBack() {
        // The filter is cleared before navigating up, as in closePromo.
        clearPromoFilter();
        this.routing.navigateUp();
        // Always returns true once navigation has been requested.
        return true;
    }

    /**
     * Runs on both back and close, before the screen is left.
     */
    public final void clearPromoFilter() {
        this.getPromotionsUseCase.removePromotions("");
    }

    /**
     * Leaves a detail that was opened from an alert: the promo filter is cleared and the screen
     * goes up.
     */
    public final void closePromo() {
        clearPromoFilter();
        this.routing.navigateUp();
    }

    /**
     * Goes back to the promotions list that opened the detail.
     */
    public final void returnToList() {
        // Unlike closePromo, the promo filter is left as it is.
        this.routing.navigateUp();
    }

    @Override // app.presentation.base.BaseViewModelFragment
    public void close() {
        clearPromoFilter();
        // Unlike the back paths, this goes to a named action rather than up one level.
        this.routing.navigateToDestination(R.id.action_finishPromotions);
    }
}
