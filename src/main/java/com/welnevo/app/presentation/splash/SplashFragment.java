/*
 * Runs the start-up screen. While the fragment lives, the layout extends behind the navigation
 * bar. onCreate builds the SplashViewModel from the injected factory, observes its start-data,
 * alert, progress and version-check streams, and sends install and launch analytics events. On a
 * fresh creation, onViewCreated starts the version check through a use case whose result goes to
 * VersionCheckResultHandler. As a VersionStatusDialogListener, the fragment answers
 * onDismissRequested by loading the start data. navigationLayoutFlagAdded links onCreate and
 * onDestroy, so onDestroy removes the flag only when this fragment added it.
 */
package com.welnevo.app.presentation.splash;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsEvent;
import app.databinding2.AbstractBaseBinding;
import app.alert.content.AlertContent;
import app.presentation.base.NavigationFragment;
import app.splash.SplashLoadingObserver;
import app.splash.SplashProgressObserver;
import app.splash.SplashResultObserver;
import app.splash.SplashRoutingImpl;
import app.splash.SplashViewModel;
import app.splash.VersionCheckResultHandler;
import app.splash.VersionStatusDialogLauncher;
import app.master.versionstatus.VersionStatusDialogListener;
import com.welnevo.welnevo.R;
import app.livedata.event.EventObserver;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SplashFragment extends NavigationFragment<SplashViewModel, AbstractBaseBinding> implements VersionStatusDialogListener {
    /**
     * Must be injected before getRouting is called; a null value throws
     * UninitializedPropertyAccessException.
     */
    public SplashRoutingImpl splashRouting;
    public SplashViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * True only when onCreate found the hide-navigation layout flag clear and OR-ed it in; it
     * stays false when the activity, window or decor view was missing.
     */
    private boolean navigationLayoutFlagAdded;

    /**
     * These three helpers wrap the base class's progress and alert methods as static calls that
     * take the fragment.
     */
    public static final void access$hideLoading(SplashFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    public static final void access$showAlert(SplashFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    public static final void access$showLoading(SplashFragment fragment) {
        fragment.showProgressIndicator();
    }

    @Override
    public NavigationViewModel getRouting() {
        SplashRoutingImpl splashRoutingImpl = this.splashRouting;
        if (splashRoutingImpl != null) {
            return splashRoutingImpl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("splashRouting");
        throw null;
    }

    @Override
    public void onDestroyBinding() {
    }

    /**
     * Reached through the VersionStatusDialogListener interface; a dismissal starts loading the
     * start data on the view model.
     */
    @Override
    public void onDismissRequested() {
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel != null) {
            splashViewModel.loadStartData();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_splash;
    }

    /**
     * Gets the fragment-scoped SplashViewModel from the injected factory, stores it in viewModel
     * and returns it; a missing factory throws UninitializedPropertyAccessException.
     */
    @Override
    public SplashViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, factory).get(SplashViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th…ider).get(VM::class.java)");
            SplashViewModel splashViewModel = (SplashViewModel) model;
            this.viewModel = splashViewModel;
            if (splashViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            return splashViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Window window;
        View decorView;
        Window window2;
        View decorView2;
        super.onCreate(bundle);
        // Let the layout extend behind the navigation bar while the splash is shown
        Activity activity = getActivity();
        if (!(activity == null || (window = activity.getWindow()) == null || (decorView = window.getDecorView()) == null)) {
            // The current flags are kept and the hide-navigation layout flag is OR-ed in, so other
            // visibility flags already on the decor view survive.
            navigationLayoutFlagAdded = (decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) == 0;
            // With current flags of 0 the result is just the flag, 0x200; if the flag is already
            // set the value is unchanged and navigationLayoutFlagAdded is false.
            int systemUiVisibility = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            Activity activity2 = getActivity();
            // The activity and decor view are looked up again before writing; if one is now
            // missing, nothing is written but navigationLayoutFlagAdded keeps the value set above.
            if (!(activity2 == null || (window2 = activity2.getWindow()) == null || (decorView2 = window2.getDecorView()) == null)) {
                decorView2.setSystemUiVisibility(systemUiVisibility);
            }
        }
        // Must run before the observers below, since each reads the viewModel field and throws
        // UninitializedPropertyAccessException if it is null.
        createViewModel();
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel != null) {
            // Every observer uses this fragment as lifecycle owner, so LiveData stops delivering
            // to them once the fragment is destroyed.
            splashViewModel.startDataLoaded.observe(this, new SplashLoadingObserver<>(this));
            SplashViewModel splashViewModel2 = this.viewModel;
            if (splashViewModel2 != null) {
                splashViewModel2.alertEvents.observe(this, new SplashResultObserver<>(this));
                SplashViewModel splashViewModel3 = this.viewModel;
                if (splashViewModel3 != null) {
                    splashViewModel3.progressEvents.observe(this, new SplashProgressObserver<>(this));
                    SplashViewModel splashViewModel4 = this.viewModel;
                    if (splashViewModel4 != null) {
                        // The version-check result is observed through an EventObserver that
                        // passes it to a VersionStatusDialogLauncher bound to this fragment.
                        splashViewModel4.versionCheckingResult.observe(this, new EventObserver<>(new VersionStatusDialogLauncher(this)));
                        SplashViewModel splashViewModel5 = this.viewModel;
                        if (splashViewModel5 != null) {
                            splashViewModel5.isFirstExecutionUseCase.localDataSource.markExecuted();
                            SplashViewModel splashViewModel6 = this.viewModel;
                            if (splashViewModel6 != null) {
                                // APP_INSTALLED is tracked only when the local data source reports
                                // a first execution, while APP_LAUNCHED below is tracked on each
                                // onCreate.
                                if (splashViewModel6.isFirstExecutionUseCase.localDataSource.isFirstExecution()) {
                                    splashViewModel6.facebookAnalyticsEventTracking.trackEvent(AnalyticsEvent.APP_INSTALLED);
                                }
                                SplashViewModel splashViewModel7 = this.viewModel;
                                if (splashViewModel7 != null) {
                                    splashViewModel7.facebookAnalyticsEventTracking.trackEvent(AnalyticsEvent.APP_LAUNCHED);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Requires viewModel from onCreate; only the lifecycle owner is bound before the root view
        // is returned.
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel != null) {
            getBinding().setLifecycleOwner(this);
            View view = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onDestroy() {
        View decorView;
        Window window;
        View decorView2;
        Window window2;
        super.onDestroy();
        // Clear the flag if onCreate set it
        Activity activity = getActivity();
        // Example: with flags 0x600 and the flag added by onCreate, 0x600 & ~0x200 gives 0x400; if
        // the flag was already set before onCreate, 0x600 is written back unchanged.
        if (!(activity == null || (window = activity.getWindow()) == null || (decorView = window.getDecorView()) == null)) {
            // The flag is cleared only if onCreate added it; otherwise the flags are left as read.
            int systemUiVisibility = navigationLayoutFlagAdded ? decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION : decorView.getSystemUiVisibility();
            Activity activity2 = getActivity();
            if (!(activity2 == null || (window2 = activity2.getWindow()) == null || (decorView2 = window2.getDecorView()) == null)) {
                decorView2.setSystemUiVisibility(systemUiVisibility);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A null bundle means a fresh creation and not a restore from saved state, so a restored
        // fragment does not request the version check again.
        if (bundle == null) {
            SplashViewModel splashViewModel = this.viewModel;
            if (splashViewModel != null) {
                // The use case takes Unit as its input, and the outcome is delivered to a
                // VersionCheckResultHandler built on this view model.
                splashViewModel.retrieveVersionCheckingInformationUseCase.invoke(kotlin.Unit.INSTANCE, new VersionCheckResultHandler(splashViewModel));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
