package com.welnevo.app.presentation.customer_care;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.nav.NavigationViewModel;
import app.analytics.ScreenName;
import app.databinding2.GeneralCardBinding;
import app.presentation.base.NavigationFragment;
import app.presentation.base.Retryable;
import app.customercare.CustomerCareLoggedObserver;
import app.customercare.CustomerCareRouter;
import app.customercare.CustomerCareViewModel;
import mmm.push.MmmPreferences;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.welnevo.R;

import java.util.Objects;

import kotlin.jvm.internal.Ref;

import unnamed.CustomerCareObserver;

/**
 * Customer care screen. retry() and onViewCreated both refresh the logged state.
 */
public final class CustomerCareFragment
        extends NavigationFragment<CustomerCareViewModel, GeneralCardBinding> implements Retryable {
    public ViewModelProvider.Factory viewModelFactory;
    public CustomerCareRouter routing;
    public CustomerCareViewModel viewModel;

    public static final GeneralCardBinding bindingOf(CustomerCareFragment customerCareFragment) {
        return customerCareFragment.getBinding();
    }

    /**
     * Lets the click listeners reach the view model.
     */
    public static final CustomerCareViewModel getViewModel(CustomerCareFragment customerCareFragment) {
        CustomerCareViewModel customerCareViewModel = customerCareFragment.viewModel;
        return customerCareViewModel;
    }

    @Override
    public NavigationViewModel getRouting() {
        CustomerCareRouter customerCareRouter = this.routing;
        return customerCareRouter;
    }

    @Override
    public void retry() {
        CustomerCareViewModel customerCareViewModel = this.viewModel;
        customerCareViewModel.updateLoggedState();
    }

    @Override
    public CustomerCareViewModel initViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModel model = ViewModelProviders.of(this, factory).get(CustomerCareViewModel.class);
        CustomerCareViewModel customerCareViewModel = (CustomerCareViewModel) model;
        this.viewModel = customerCareViewModel;
        return customerCareViewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViewModel();
        // The two observers share a class. Kind 0 watches webviewUrl and kind 1 watches
        // messageLiveData.
        this.viewModel.webviewUrl.observe(this, new CustomerCareObserver<>(0, this));
        this.viewModel.isLogged.observe(this, new CustomerCareLoggedObserver<>(this));
        this.viewModel.messageLiveData.observe(this, new CustomerCareObserver<>(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        getEventTracking().trackScreen(ScreenName.CUSTOME_CARE_SCREEN);
        GeneralCardBinding generalCardBinding = getBinding();
        getBinding().setLifecycleOwner(this);
        // Both header buttons end in the same call; see ActivityClickListener.
        getBinding().includedPanel.backButton.setOnClickListener(new ActivityClickListener(0, this));
        getBinding().includedPanel.menuButton.setOnClickListener(new ActivityClickListener(1, this));
        View view = getBinding().getRoot();
        return view;
    }

    @Override
    public void onPause() {
        // midValueTv is hidden every time the fragment pauses.
        super.onPause();
        TextView midValueTv = getBinding().midValueTv;
        CampaignMediaUtilsKt.setGone(midValueTv);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        CustomerCareViewModel customerCareViewModel = this.viewModel;
        // The logged state is refreshed on every view creation, not only once per fragment.
        customerCareViewModel.updateLoggedState();
        getBinding().includedPanel.screenTitle.setText(R.string.customer_service);
        getBinding().actionButton.setOnClickListener(new CustomerCareClickListener(0, this));
        getBinding().firstCard.setOnClickListener(new CustomerCareClickListener(1, this));
        getBinding().secondCard.setOnClickListener(new CustomerCareClickListener(2, this));
        // The anonymous listener needs a mutable holder for the count. It is created here, so the
        // count starts from 0 with each new view.
        Ref.IntRef tapCount = new Ref.IntRef();
        tapCount.element = 0;
        // Every tenth tap on the icon publishes a description of the context as a message
        getBinding().iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                Ref.IntRef counter = tapCount;
                // The count resets on reaching 10, so taps 10, 20, 30 and so on each publish.
                if (++counter.element == 10) {
                    counter.element = 0;
                    Context context = CustomerCareFragment.this.getContext();
                    // When the fragment is detached, the tenth tap still resets the count but
                    // publishes nothing.
                    if (context != null) {
                        CustomerCareViewModel careViewModel = CustomerCareFragment.getViewModel(CustomerCareFragment.this);
                        Objects.requireNonNull(careViewModel);
                        // Observer kind 1 receives this through messageLiveData.
                        careViewModel.messageLiveData.postValue(MmmPreferences.getOrCreateMmmIdFromUuid(context));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_customer_care;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
