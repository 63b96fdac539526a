/*
 * Hosts the startup screen. onCreate obtains a StartupViewModel from viewModelFactory and observes
 * its login state, info text and info flag. The view callbacks then bind that model to the layout
 * and wire seven buttons to StartupClickListener indices 0 to 6, which reach the model through the
 * static getViewModel accessor. A session check runs when the view is created and again on retry,
 * and remote settings are fetched on every resume. onCreate must run before the view callbacks,
 * since they all read the viewModel field it assigns.
 */
package com.welnevo.app.presentation.startup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.welnevo.welnevo.R;

import kotlin.Unit;

import unnamed.StartupObserver;

import app.presentation.base.NavigationFragment;
import app.presentation.base.Retryable;
import app.startup.viewmodel.InformationObserver;
import app.startup.viewmodel.RemoteSettingsFlagsHandler;
import app.startup.viewmodel.StartupRouting;
import app.startup.viewmodel.StartupViewModel;
import app.databinding2.CardItemBinding;
import app.nav.NavigationViewModel;

public final class StartupFragment extends NavigationFragment<StartupViewModel, CardItemBinding> implements Retryable {

    /**
     * Must be assigned before onCreate, because createViewModel passes it straight to
     * ViewModelProviders.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Returned by getRouting; the click listeners navigate through the view model's own
     * startupRouting, not this field.
     */
    public StartupRouting startupRouting;

    /**
     * Null until createViewModel runs in onCreate.
     */
    public StartupViewModel viewModel;

    public static final CardItemBinding bindingOf(StartupFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Static so StartupClickListener can reach the view model from outside; it returns null if
     * called before onCreate.
     */
    public static final StartupViewModel getViewModel(StartupFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public NavigationViewModel getRouting() {
        return startupRouting;
    }

    @Override
    public void retry() {
        // Repeats the same session check that onViewCreated starts, so a retry replays the initial
        // load.
        viewModel.checkSession();
    }

    @Override
    public void onDestroyBinding() {

    }

    @Override
    public StartupViewModel createViewModel() {
        // Scoped to this fragment, so a repeated call returns the same instance as long as the
        // fragment's view model store lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StartupViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_startup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel();
        // The two StartupObserver instances differ only by their index, 0 for login state and 1
        // for the info flag.
        viewModel.loggedInLiveData.observe(this, new StartupObserver<>(0, this));
        viewModel.infoText.observe(this, new InformationObserver<>(this));
        viewModel.infoFlag.observe(this, new StartupObserver<>(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is read only after super.onCreateView returns, and it is bound to the model
        // created in onCreate.
        getBinding().bindState(viewModel);
        getBinding().setLifecycleOwner(this);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the remote settings flags are refreshed
        // each time the screen returns to the foreground.
        viewModel.remoteSettingsUseCase.execute(Unit.INSTANCE, new RemoteSettingsFlagsHandler(viewModel));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.checkSession();
        // Each index here must match a branch in StartupClickListener: 0 to 3 are the navigation
        // buttons, 4 is the information button, and 5 and 6 are the two menu views.
        getBinding().mapButton.setOnClickListener(new StartupClickListener(0, this));
        getBinding().homeButton.setOnClickListener(new StartupClickListener(1, this));
        getBinding().cardsButton.setOnClickListener(new StartupClickListener(2, this));
        getBinding().callButton.setOnClickListener(new StartupClickListener(3, this));
        getBinding().informationOfInterestButton.setOnClickListener(new StartupClickListener(4, this));
        getBinding().menuImageView.setOnClickListener(new StartupClickListener(5, this));
        getBinding().menuLoggedButton.setOnClickListener(new StartupClickListener(6, this));
        TextView textView = getBinding().versionTextView;
        // The version text comes from formatting the literal into the R.string.version template.
        textView.setText(getString(R.string.version, "2.6.0"));
    }
}
