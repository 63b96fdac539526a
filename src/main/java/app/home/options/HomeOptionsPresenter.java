/*
 * View model for a home options screen. It holds five visibility LiveData flags (loading, error,
 * empty, refresh and content), its routing, a session helper and a FuelsOrderRepository. The
 * constructor null-checks every dependency before storing any of them. close navigates up through
 * the routing. navigateToLogin stores request code 110 in the session data source and then
 * navigates to the login destination.
 */
package app.home.options;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDirections;

import app.databinding.NavigationDirections;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.distributor.params.v2.FuelsOrderRepository;
import app.chat.master.MasterDataTextSource;
import app.presentation.base.BaseViewModelFragment;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HomeOptionsPresenter extends BaseViewModelFragment {
    public final MutableLiveData<Boolean> contentVisible;
    public final MutableLiveData<Boolean> emptyVisible;
    public final MutableLiveData<Boolean> errorVisible;
    public final FuelsOrderRepository melvoLinInfoUseCase;
    public final MutableLiveData<Boolean> loadingVisible;
    public final MutableLiveData<Boolean> refreshVisible;
    public final HomeOptionsRouting routing;
    public final SessionHelper sessionUseCase;

    public HomeOptionsPresenter(Context context, HomeOptionsRouting homeOptionsRouting, SessionHelper sessionHelper, FuelsOrderRepository melvoLinRepository, WebviewUseCase webviewUseCase, MasterDataTextSource masterDataTextSource) {
        super(context, homeOptionsRouting, null, null, 12);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(homeOptionsRouting, "routing");
        Intrinsics.checkNotNullParameter(sessionHelper, "sessionUseCase");
        Intrinsics.checkNotNullParameter(melvoLinRepository, "melvoLinUserDataInfoUseCase");
        Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
        Intrinsics.checkNotNullParameter(masterDataTextSource, "loadMasterDataValueUseCase");
        this.routing = homeOptionsRouting;
        this.sessionUseCase = sessionHelper;
        this.melvoLinInfoUseCase = melvoLinRepository;
        // The flags start with no value, so observers receive nothing until one is set.
        this.loadingVisible = new MutableLiveData<>();
        this.errorVisible = new MutableLiveData<>();
        this.emptyVisible = new MutableLiveData<>();
        this.refreshVisible = new MutableLiveData<>();
        this.contentVisible = new MutableLiveData<>();
    }

    @Override
    public void close() {
        this.routing.navigateUp();
    }

    public final void navigateToLogin() {
        // The request code is written before navigating, so it is already stored when the login
        // destination opens.
        this.sessionUseCase.sessionDataSource.setRequestCode(110);

        NavigationViewModel navigationViewModel = this.routing;
        if (navigationViewModel == null) {
            throw null;
        }
        // The login direction comes from the shared NavigationDirections rather than a
        // screen-specific class.
        NavDirections action = NavigationDirections.toLoginDest();

        Intrinsics.checkNotNullExpressionValue(action, "HomeOptionsFragmentDirec…tionAnywhereToLoginDest()");
        navigationViewModel.navigate(action);
    }
}
