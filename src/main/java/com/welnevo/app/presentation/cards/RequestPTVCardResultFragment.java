/*
 * Shows the card request result screen, with the presenter created from the injected factory in
 * onCreate and the title text set once the view is built. It registers no observers and attaches
 * no listeners of its own, and back presses hide the keyboard before leaving.
 */
package com.welnevo.app.presentation.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.analytics.ScreenName;
import app.databinding2.WarningBaseBinding;
import app.presentation.base.BaseTransitionFragment;
import app.cards.flow.CardsRouting;
import app.cards.flow.RequestPtvCardPresenter;
import app.nav.NavigationViewModel;

import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestPTVCardResultFragment extends BaseTransitionFragment<RequestPtvCardPresenter, WarningBaseBinding> {

    /**
     * Must be set before onCreate, because createViewModel throws while it is null.
     */
    @NotNull
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Returned by getRouting, which throws UninitializedPropertyAccessException if it was never
     * assigned.
     */
    @NotNull
    public CardsRouting routing;
    public RequestPtvCardPresenter viewModel;

    @Override
    public boolean handleBack() {
        // Unlike the form, back hides the soft keyboard before navigating, and returning true
        // marks the press as handled.
        this.hideKeyboardAndGoBack();
        return true;
    }

    @NotNull
    @Override
    public NavigationViewModel getRouting() {
        CardsRouting routing = this.routing;
        if (routing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routing");
        }

        return routing;
    }

    @Override
    public View getTriggerView() {
        // Unlike the form, which returns the whole title bar view, this screen returns its close
        // button as trigger view.
        return this.getBinding().titleBar.closeButton;
    }

    @NotNull
    @Override
    public RequestPtvCardPresenter createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        // Scoped to this fragment through ViewModelProviders, in the same way as the form's
        // presenter, but of type RequestPtvCardPresenter.
        ViewModel model = ViewModelProviders.of(this, factory).get(RequestPtvCardPresenter.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
        RequestPtvCardPresenter viewModel = (RequestPtvCardPresenter) model;
        this.viewModel = viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the success screen view for analytics, then creates the presenter that
        // onCreateView requires.
        this.getEventTracking().trackScreen(ScreenName.CARD_REQUEST_SUCCESS_SCREEN);
        this.createViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        WarningBaseBinding binding = this.getBinding();
        // Throws if onCreate did not create the presenter first.
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Setting the lifecycle owner lets LiveData-bound expressions in the layout update while
        // the view is alive.
        this.getBinding().setLifecycleOwner(this);

        // Reuses the form's title string, so both screens show the same heading.
        this.getBinding().titleBar.titleText.setText(R.string.request_card_title);
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_request_ptv_card_result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
