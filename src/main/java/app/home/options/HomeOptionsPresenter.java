package app.home.options;

import android.content.Context;

import t1.r.p;
import t1.v.o;

import app.databinding.NavigationDirections;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.distributor.params.v2.FuelsOrderRepository;
import app.chat.master.MasterDataTextSource;
import app.presentation.base.BaseViewModelFragment;
import app.nav.NavigationViewModel;

import x1.n.c.h;

/**
 * Presenter for the home options screen. The webview and master data arguments are checked but not
 * stored, so this class never uses them.
 */
public final class HomeOptionsPresenter extends BaseViewModelFragment {
    public final p<Boolean> contentVisible;
    public final p<Boolean> emptyVisible;
    public final p<Boolean> errorVisible;
    public final FuelsOrderRepository melvoLinInfoUseCase;
    public final p<Boolean> loadingVisible;
    public final p<Boolean> refreshVisible;
    public final HomeOptionsRouting routing;
    public final SessionHelper sessionUseCase;

    public HomeOptionsPresenter(Context context, HomeOptionsRouting homeOptionsRouting, SessionHelper sessionHelper, FuelsOrderRepository melvoLinRepository, WebviewUseCase webviewUseCase, MasterDataTextSource masterDataTextSource) {
        super(context, homeOptionsRouting, null, null, 12);
        h.e(context, "context");
        h.e(homeOptionsRouting, "routing");
        h.e(sessionHelper, "sessionUseCase");
        h.e(melvoLinRepository, "melvoLinUserDataInfoUseCase");
        h.e(webviewUseCase, "webviewUseCase");
        h.e(masterDataTextSource, "loadMasterDataValueUseCase");
        this.routing = homeOptionsRouting;
        this.sessionUseCase = sessionHelper;
        this.melvoLinInfoUseCase = melvoLinRepository;
        this.loadingVisible = new p<>();
        this.errorVisible = new p<>();
        this.emptyVisible = new p<>();
        this.refreshVisible = new p<>();
        this.contentVisible = new p<>();
    }

    @Override
    public void reload() {
        this.routing.navigateUp();
    }

    /**
     * The session data source gets 110 first, then the app routes to login, so session state is
     * updated before the login screen appears.
     */
    public final void navigateToLogin() {
        this.sessionUseCase.sessionDataSource.i(110);

        NavigationViewModel navigationViewModel = this.routing;
        if (navigationViewModel == null) {
            throw null;
        }
        o action = NavigationDirections.toLoginDest();

        h.d(action, "HomeOptionsFragmentDirec…tionAnywhereToLoginDest()");
        navigationViewModel.navigate(action);
    }
}
