/*
 * Drives the home screen. It builds its view model in onCreate and registers eight LiveData
 * observers, wires three header and card buttons through OptionClickListener, and in onViewCreated
 * starts the banner bitmap load, the initial data load and the login flags. Observers reach back
 * into the fragment through the static getBinding, getViewModel and progress helpers. The nested
 * adapter and view holder show order-type options, and each card's click is passed to the GasType
 * listener the holder carries.
 */
package com.welnevo.app.presentation.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import unnamed.HomeObserver;

import app.presentation.base.NavigationFragment;
import app.presentation.base.Retryable;
import app.home.HomeNavigation;
import app.home.HomeViewModel;
import app.home.HomeActionClickListener;
import app.home.OrderTypesObserver;
import app.home.PortugalObserver;
import app.home.LoggedStateObserver;
import app.home.AccessObserver;
import app.home.BillProductsObserver;
import app.home.PromoImageObserver;
import app.home.BitmapObserver;
import app.databinding2.AbstractHomeBillBinding;
import app.chat.master.LoadBitmapParams;
import app.nav.NavigationViewModel;
import app.bills.model.GasType;
import app.bills.model.UiOrderItem;
import app.util.CampaignMediaUtilsKt;
import app.common.AppExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends NavigationFragment<HomeViewModel, AbstractHomeBillBinding> implements Retryable {
    /**
     * Must be non-null before onCreate calls createViewModel, or an
     * UninitializedPropertyAccessException is thrown.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Returned by getRouting; the settings-card click instead uses the view model's homeRouting.
     */
    public HomeNavigation routing;
    public HomeViewModel viewModel;
    /**
     * None of the methods shown here read or write these four flags.
     */
    public boolean isLogged;
    public boolean isPortugal;
    public boolean canShowPrivateArea;
    public boolean hasAccess;

    @Override
    public NavigationViewModel getRouting() {
        HomeNavigation homeNavigation = this.routing;
        if (homeNavigation != null) {
            return homeNavigation;
        }
        Intrinsics.throwUninitializedPropertyAccessException("routing");
        throw null;
    }

    @Override
    public void retry() {
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadInitialData();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public HomeViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            // The provider scopes the instance to this fragment, so it survives recreation; it is
            // also stored in the viewModel field that all accessors read.
            ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, factory).get(HomeViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            HomeViewModel viewModel = (HomeViewModel) model;
            this.viewModel = viewModel;
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Here super.onCreate runs before the view model exists, so the base class must not need
        // it during onCreate.
        super.onCreate(savedInstanceState);
        createViewModel();
        HomeViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.isPortugal.observe(this, new PortugalObserver<>(this));
        HomeViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // HomeObserver serves two LiveData, and its first argument picks the behaviour: 0 for the
        // loading flag and 1 for progress events.
        viewModel2.isLoading.observe(this, new HomeObserver<>(0, this));
        HomeViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // hasUser carries the login state that onViewCreated sets.
        viewModel3.hasUser.observe(this, new LoggedStateObserver<>(this));
        HomeViewModel viewModel4 = this.viewModel;
        if (viewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel4.showBills.observe(this, new AccessObserver<>(this));
        HomeViewModel viewModel5 = this.viewModel;
        if (viewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel5.lastBills.observe(this, new BillProductsObserver<>(this));
        HomeViewModel viewModel6 = this.viewModel;
        if (viewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // serviceOptions feeds the order-type options shown through OrderOptionsAdapter.
        viewModel6.serviceOptions.observe(this, new OrderTypesObserver<>(this));
        HomeViewModel viewModel7 = this.viewModel;
        if (viewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // bannerImage is the promotional image observer.
        viewModel7.bannerImage.observe(this, new PromoImageObserver<>(this));
        HomeViewModel viewModel8 = this.viewModel;
        if (viewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel8.progressEvents.observe(this, new HomeObserver<>(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        AbstractHomeBillBinding binding = (AbstractHomeBillBinding) getBinding();
        HomeViewModel viewModel = this.viewModel;
        // The view model must exist, meaning onCreate ran, before the buttons are wired.
        if (viewModel != null) {
            ((AbstractHomeBillBinding) getBinding()).setLifecycleOwner(this);

            ((AbstractHomeBillBinding) getBinding()).menuButton.setOnClickListener(new OptionClickListener(0, this));
            ((AbstractHomeBillBinding) getBinding()).menuLoggedButton.setOnClickListener(new OptionClickListener(1, this));
            ((AbstractHomeBillBinding) getBinding()).secondCard.setOnClickListener(new OptionClickListener(2, this));

            View view = ((AbstractHomeBillBinding) getBinding()).getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Users in Portugal get the view model's Portugal-specific image name; every other
            // country gets the default one.
            String imageName = viewModel.sessionUseCase.getCountry() == Country.Portugal ? viewModel.imageNamePt : viewModel.imageName;
            // The bitmap is requested in the device's default language, and BitmapObserver passes
            // the loaded image back into the view model.
            viewModel.loadMasterDataBitmapUseCase.execute(new LoadBitmapParams(imageName, AppExtensions.getDefaultLanguage("Locale.getDefault()", "Locale.getDefault().language")), new BitmapObserver(viewModel));

            HomeViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                // Initial data loads on each view creation, after the bitmap request has started.
                viewModel2.loadInitialData();
                HomeViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    MutableLiveData<Boolean> mediator = viewModel3.isLoading;
                    User currentUser = viewModel3.sessionUseCase.getCurrentUser();

                    // hasUser is true exactly when a current user exists.
                    viewModel3.hasUser.setValue(Boolean.valueOf(currentUser != null));

                    // isLoading receives true only when a user exists and has home-client access;
                    // with no user it receives false. Set at once, so that the flag stands before
                    // the login state, observed after it, draws the private-area card.
                    mediator.setValue(currentUser != null && currentUser.hasAccessToHomeClient());
                    return;
                }
                // The three nested checks read the same field, so only the outer one can fail in
                // practice; the inner throws match it.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows one card per UiOrderItem and hands the item's click to a listener that takes a
     * GasType.
     */
    public static final class OrderOptionsAdapter extends RecyclerView.Adapter {
        public final List<UiOrderItem> items;
        public final kotlin.jvm.functions.Function1<GasType, kotlin.Unit> itemListener;

        public OrderOptionsAdapter(List<UiOrderItem> items, kotlin.jvm.functions.Function1<? super GasType, kotlin.Unit> listener) {
            Intrinsics.checkNotNullParameter(items, "items");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.items = items;
            // The listener is stored with a narrower generic type; the cast has no effect at run
            // time.
            this.itemListener = (kotlin.jvm.functions.Function1<GasType, kotlin.Unit>) listener;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Each row is inflated from the order-option layout without attaching it to the
            // parent, which RecyclerView requires.
            return new OrderOptionViewHolder(CampaignMediaUtilsKt.inflateView(parent, R.layout.item_order_option, false), this.itemListener);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            OrderOptionViewHolder orderOptionViewHolder = (OrderOptionViewHolder) holder;
            Intrinsics.checkNotNullParameter(orderOptionViewHolder, "holder");
            // Positions come from RecyclerView and run from 0 to getItemCount minus one, so get
            // does not go out of range.
            UiOrderItem uiOrderItem = this.items.get(i);
            Intrinsics.checkNotNullParameter(uiOrderItem, "orderItem");
            View view = orderOptionViewHolder.itemView;
            // The three child views are looked up on every bind, so binding works on any recycled
            // row.
            View findViewById = view.findViewById(R.id.orderItemTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.orderItemTextView)");
            TextView textView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.orderItemIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.orderItemIcon)");
            ImageView imageView = (ImageView) findViewById2;
            textView.setText(uiOrderItem.title);
            imageView.setImageDrawable(uiOrderItem.drawable);
            View findViewById3 = view.findViewById(R.id.orderItemCardView);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.orderItemCardView)");
            ((CardView) findViewById3).setOnClickListener(new HomeActionClickListener(orderOptionViewHolder, uiOrderItem));
        }
    }

    /**
     * Holds only the order listener; views are found again in onBindViewHolder.
     */
    public static final class OrderOptionViewHolder extends RecyclerView.ViewHolder {
        public final kotlin.jvm.functions.Function1<GasType, kotlin.Unit> orderListener;

        public OrderOptionViewHolder(View view, kotlin.jvm.functions.Function1<? super GasType, kotlin.Unit> listener) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            Intrinsics.checkNotNullParameter(listener, "orderListener");
            this.orderListener = (kotlin.jvm.functions.Function1<GasType, kotlin.Unit>) listener;
        }
    }


    /**
     * Static binding accessor for observers outside this class.
     */
    public static final AbstractHomeBillBinding getBinding(HomeFragment fragment) {
        return (AbstractHomeBillBinding) fragment.getBinding();
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null; OptionClickListener
     * relies on it.
     */
    public static final HomeViewModel getViewModel(HomeFragment fragment) {
        HomeViewModel homeViewModel = fragment.viewModel;
        if (homeViewModel != null) {
            return homeViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    // Static accessors used by the observers of this screen
    public static final void hideProgress(HomeFragment fragment) {
        // Called by HomeObserver to hide or show the progress indicator.
        fragment.dismissProgressIndicator();
    }

    public static final void showProgress(HomeFragment fragment) {
        fragment.showProgressIndicator();
    }
}
