/*
 * Shows the user's fidelity cards in a vertical list and routes to card change. onCreate builds a
 * MineTroViewModel from viewModelFactory and observes its loading, cards, progress and alert
 * streams. onCreateView sets up the RecyclerView with a MineTroCardAdapter that reports taps back
 * through onCardSelected. onViewCreated then seeds loadingLiveData from whether a session exists.
 * The static helpers at the end give observer classes access to the fragment's view model,
 * binding, alerts and progress indicator.
 */
package com.welnevo.app.presentation.usual_station;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.welnevo.R;

import unnamed.MineTroObserver;

import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.minetro.viewmodel.FidelityCardSelectionListener;
import app.minetro.viewmodel.MineTroCardsObserver;
import app.minetro.viewmodel.MineTroEventObserver;
import app.minetro.viewmodel.MineTroRouting;
import app.minetro.viewmodel.MineTroViewModel;
import app.cynedor.adapter.MineTroCardAdapter;
import app.databinding2.RecyclerScreenBinding;
import app.nav.NavigationViewModel;

public final class MineTroFragment extends BaseTransitionFragment<MineTroViewModel, RecyclerScreenBinding> implements FidelityCardSelectionListener {

    /**
     * Must be set before onCreate, because createViewModel hands it to ViewModelProviders.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public MineTroRouting routing;

    /**
     * Created in onCreateView with this fragment as its selection listener, so each new view gets
     * a fresh adapter.
     */
    public MineTroCardAdapter adapter;
    public MineTroViewModel viewModel;

    @Override
    public NavigationViewModel getRouting() {
        return routing;
    }

    @Override
    public void onDestroyBinding() {

    }

    @Override
    public MineTroViewModel createViewModel() {
        // Scoped to this fragment, so later calls return the same instance while its store lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MineTroViewModel.class);
        return viewModel;
    }

    @Override
    public View getTriggerView() {
        // The close button in the title bar serves as the trigger view.
        return ((RecyclerScreenBinding) getBinding()).titleBar.closeButton;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_usual_station;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel();
        // The two MineTroObserver instances differ only by index: 0 watches loading and 1 watches
        // progress events.
        viewModel.loadingLiveData.observe(this, new MineTroObserver<>(0, this));
        viewModel.cardsLiveData.observe(this, new MineTroCardsObserver<>(this));
        viewModel.progressEvents.observe(this, new MineTroObserver<>(1, this));
        viewModel.alertEvents.observe(this, new MineTroEventObserver<>(this));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Tracked on every view creation, under the card detail screen name.
        getEventTracking().trackScreen(app.analytics.ScreenName.CARD_DETAIL_SCREEN);
        getBinding().setLifecycleOwner(this);
        RecyclerView recyclerView = getBinding().recyclerView;
        // LinearLayoutManager defaults to vertical orientation, which gives the single-column
        // list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // requireContext throws IllegalStateException if the fragment is not attached.
        adapter = new MineTroCardAdapter(requireContext(), this);
        recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        TextView textView = getBinding().titleBar.titleText;
        textView.setText(getString(R.string.associate_usual_station));
        getBinding().titleBar.closeButton.setOnClickListener(v -> viewModel.navigateUp());
        // Opens card change with false and no card, unlike onCardSelected, which passes true
        // together with the tapped card.
        getBinding().actionButton.setOnClickListener(v -> viewModel.navigateToChangeCard(false, null));
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Example: with no session the value is false, and with any session it is true.
        viewModel.loadingLiveData.setValue(viewModel.session.getSession() != null);
    }

    @Override
    public void onCardSelected(FidelityCard card) {
        viewModel.navigateToChangeCard(true, card);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Calls hideKeyboardAndGoBack, so it leaves the screen rather than reloading the list.
     */
    public static final void refreshCards(MineTroFragment fragment) {
        fragment.hideKeyboardAndGoBack();
    }

    public static final RecyclerScreenBinding bindingOf(MineTroFragment fragment) {
        return fragment.getBinding();
    }

    public static final MineTroViewModel getViewModel(MineTroFragment fragment) {
        return fragment.viewModel;
    }

    public static final void handleCardResult(MineTroFragment fragment, AlertContent event) {
        fragment.showAlert(event);
    }

    /**
     * Only hides the progress indicator; onLoadComplete below does the reverse and shows it.
     */
    public static final void retry(MineTroFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    public static final void onLoadComplete(MineTroFragment fragment) {
        fragment.showProgressIndicator();
    }
}
