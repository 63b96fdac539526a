/*
 * View model for the promotions list. It holds the mapper, the LiveData that
 * PromoListResultHandler fills, the session helper, the user and public promotion use cases, and
 * the webview use case. It also passes a logout use case to its base class. Back presses and
 * secondary button clicks run the base behaviour first, then navigate up only for type 1. close
 * navigates up in every case.
 */
package app.promos.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.domain.promotions.GetPromotionsUseCase;
import app.domain.promotions.GetUserPromotionsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.map.entities.UiPromo;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PromoListViewModel extends BaseViewModelFragment {
    public final GetUserPromotionsUseCase getUserPromotionsUseCase;
    public final GetPromotionsUseCase getPublicPromotionsUseCase;
    public final PromoListRouter routing;
    public final WebviewUseCase webviewUseCase;
    public final PromotionMapper promoMapper;
    /**
     * Set by PromoListResultHandler with setValue; it holds only the promotions the mapper
     * accepted.
     */
    public final MutableLiveData<List<UiPromo>> promotionsLiveData;
    public final SessionHelper sessionUseCase;
    public final MutableLiveData<Boolean> loadingLiveData;
    /** The session helper under the name the screen reads; the same object as sessionUseCase. */
    public final SessionHelper sessionHelper;

    public PromoListViewModel(Context context, GetUserPromotionsUseCase getUserPromotionsUseCase, GetPromotionsUseCase getPublicPromotionsUseCase, PromotionMapper promoMapper, SessionHelper sessionUseCase, PromoListRouter routing, SessionLogOutUseCase logoutUseCase, WebviewUseCase webviewUseCase) {
        super(context, routing, logoutUseCase, null, 8);
        // The Kotlin null checks run after super, so the base constructor has already received
        // routing and logoutUseCase before they are checked.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(getUserPromotionsUseCase, "getUserPromotionsUseCase");
        Intrinsics.checkNotNullParameter(getPublicPromotionsUseCase, "getPublicPromotionsUseCase");
        Intrinsics.checkNotNullParameter(promoMapper, "promoMapper");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        Intrinsics.checkNotNullParameter(routing, "routing");
        Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
        Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
        this.getUserPromotionsUseCase = getUserPromotionsUseCase;
        this.getPublicPromotionsUseCase = getPublicPromotionsUseCase;
        this.promoMapper = promoMapper;
        this.sessionUseCase = sessionUseCase;
        this.routing = routing;
        this.webviewUseCase = webviewUseCase;
        // Both LiveData hold no value until something sets one.
        this.promotionsLiveData = new MutableLiveData<>();
        this.loadingLiveData = new MutableLiveData<>();
        this.sessionHelper = sessionUseCase;
    }

    @Override // app.presentation.base.BaseViewModelFragment
    public void onBackPressed2(int type) {
        // The base handler runs for every type before the type check below.
        super.onBackPressed2(type);
        // For any other type, only the base behaviour applies.
        if (type == 1) {
            this.routing.navigateUp();
        }
    }

    @Override // app.presentation.base.BaseViewModel
    public void onSecondaryButtonClick(int type) {
        super.onSecondaryButtonClick(type);
        // Same rule as the back press: base behaviour first, then up only for type 1.
        if (type == 1) {
            this.routing.navigateUp();
        }
    }

    @Override // app.presentation.base.BaseViewModelFragment
    public void close() {
        // Close leaves the screen; it does not refetch the list.
        this.routing.navigateUp();
    }
}
