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

import t1.r.p;
import t1.r.x;
import t1.r.y;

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

import x1.n.c.h;

/**
 * Home screen. It loads a banner image, the service options, and the user's login and access
 * state. It is Retryable so a failed service load can be started again.
 */
public final class HomeFragment extends NavigationFragment<HomeViewModel, AbstractHomeBillBinding> implements Retryable {
    public y.b viewModelFactory;
    public HomeNavigation routing;
    public HomeViewModel viewModel;
    public boolean hasPendingRetry;
    public boolean hasPendingRefresh;
    public boolean hasPendingUpdate;

    @Override
    public NavigationViewModel getRouting() {
        HomeNavigation homeNavigation = this.routing;
        if (homeNavigation != null) {
            return homeNavigation;
        }
        h.m("routing");
        throw null;
    }

    @Override
    public void retry() {
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadServices();
        } else {
            h.m("viewModel");
            throw null;
        }
    }

    @Override
    public HomeViewModel createViewModel() {
        y.b factory = this.viewModelFactory;
        if (factory != null) {
            x model = s1.a.b.a.a.b0(this, factory).a(HomeViewModel.class);
            h.d(model, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            HomeViewModel viewModel = (HomeViewModel) model;
            this.viewModel = viewModel;
            return viewModel;
        }
        h.m("viewModelFactory");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the eight registrations below, because each of them reads the viewModel
        // field.
        createViewModel();
        HomeViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            h.m("viewModel");
            throw null;
        }
        viewModel.isPortugalMediatorLiveData.e(this, new PortugalObserver<>(this));
        HomeViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            h.m("viewModel");
            throw null;
        }
        // HomeObserver serves two streams and is told apart by its first argument: 0 for
        // isLoading, 1 for progressEvents.
        viewModel2.isLoading.e(this, new HomeObserver<>(0, this));
        HomeViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            h.m("viewModel");
            throw null;
        }
        viewModel3.hasUser.e(this, new LoggedStateObserver<>(this));
        HomeViewModel viewModel4 = this.viewModel;
        if (viewModel4 == null) {
            h.m("viewModel");
            throw null;
        }
        viewModel4.showBills.e(this, new AccessObserver<>(this));
        HomeViewModel viewModel5 = this.viewModel;
        if (viewModel5 == null) {
            h.m("viewModel");
            throw null;
        }
        viewModel5.lastBills.e(this, new BillProductsObserver<>(this));
        HomeViewModel viewModel6 = this.viewModel;
        if (viewModel6 == null) {
            h.m("viewModel");
            throw null;
        }
        viewModel6.serviceOptions.e(this, new OrderTypesObserver<>(this));
        HomeViewModel viewModel7 = this.viewModel;
        if (viewModel7 == null) {
            h.m("viewModel");
            throw null;
        }
        viewModel7.bannerImage.e(this, new PromoImageObserver<>(this));
        HomeViewModel viewModel8 = this.viewModel;
        if (viewModel8 == null) {
            h.m("viewModel");
            throw null;
        }
        viewModel8.progressEvents.e(this, new HomeObserver<>(1, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h.e(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        AbstractHomeBillBinding binding = (AbstractHomeBillBinding) getBinding();
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ((AbstractHomeBillBinding) getBinding()).setLifecycleOwner(this);

            ((AbstractHomeBillBinding) getBinding()).leftIcon.setOnClickListener(new OptionClickListener(0, this));
            ((AbstractHomeBillBinding) getBinding()).rightIcon.setOnClickListener(new OptionClickListener(1, this));
            ((AbstractHomeBillBinding) getBinding()).secondCard.setOnClickListener(new OptionClickListener(2, this));

            View view = ((AbstractHomeBillBinding) getBinding()).getRoot();
            h.d(view, "binding.root");
            return view;
        }
        h.m("viewModel");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        h.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Users in Portugal get the image named by imageNamePt; everyone else gets imageName.
            String imageName = viewModel.sessionUseCase.getCountry() == Country.Portugal ? viewModel.imageNamePt : viewModel.imageName;
            viewModel.loadMasterDataBitmapUseCase.execute(new LoadBitmapParams(imageName, AppExtensions.getDefaultLanguage("Locale.getDefault()", "Locale.getDefault().language")), new BitmapObserver(viewModel));

            HomeViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                // Services load on every view creation, so each return to this screen requests
                // them again.
                viewModel2.loadServices();
                HomeViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    p<Boolean> mediator = viewModel3.isLoading;
                    User currentUser = viewModel3.sessionUseCase.getCurrentUser();

                    // hasUser is true whenever a user is logged in, even one without home-client
                    // access.
                    viewModel3.hasUser.j(Boolean.valueOf(currentUser != null));

                    // isLoading receives true only when a user exists and has home-client access;
                    // with no user it receives false.
                    mediator.i(currentUser != null && currentUser.hasAccessToHomeClient());
                    return;
                }
                h.m("viewModel");
                throw null;
            }
            h.m("viewModel");
            throw null;
        }
        h.m("viewModel");
        throw null;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Adapter for the order-option cards. The item list is fixed at construction, and every holder
     * receives the same itemListener.
     */
    public static final class OrderOptionsAdapter extends RecyclerView.e {
        public final List<UiOrderItem> items;
        public final x1.n.b.l<GasType, x1.h> itemListener;

        public OrderOptionsAdapter(List<UiOrderItem> items, x1.n.b.l<? super GasType, x1.h> listener) {
            h.e(items, "items");
            h.e(listener, "listener");
            this.items = items;
            this.itemListener = (x1.n.b.l<GasType, x1.h>) listener;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public RecyclerView.b0 onCreateViewHolder(ViewGroup parent, int i) {
            h.e(parent, "parent");
            return new OrderOptionViewHolder(CampaignMediaUtilsKt.inflateView(parent, R.layout.item_order_option, false, 2), this.itemListener);
        }

        @Override
        public void onBindViewHolder(RecyclerView.b0 holder, int i) {
            OrderOptionViewHolder orderOptionViewHolder = (OrderOptionViewHolder) holder;
            h.e(orderOptionViewHolder, "holder");
            // Views are looked up by id on every bind. The row layout must contain
            // orderItemTextView, orderItemIcon and orderItemCardView of these view types, or the
            // casts fail.
            UiOrderItem uiOrderItem = this.items.get(i);
            h.e(uiOrderItem, "orderItem");
            View view = orderOptionViewHolder.itemView;
            View findViewById = view.findViewById(R.id.orderItemTextView);
            h.d(findViewById, "findViewById(R.id.orderItemTextView)");
            TextView textView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.orderItemIcon);
            h.d(findViewById2, "findViewById(R.id.orderItemIcon)");
            ImageView imageView = (ImageView) findViewById2;
            textView.setText(uiOrderItem.title);
            imageView.setImageDrawable(uiOrderItem.drawable);
            // Only the card itself takes clicks; they go to HomeActionClickListener with this
            // holder and item.
            View findViewById3 = view.findViewById(R.id.orderItemCardView);
            h.d(findViewById3, "findViewById(R.id.orderItemCardView)");
            ((CardView) findViewById3).setOnClickListener(new HomeActionClickListener(orderOptionViewHolder, uiOrderItem));
        }
    }

    public static final class OrderOptionViewHolder extends RecyclerView.b0 {
        public final x1.n.b.l<GasType, x1.h> orderListener;

        public OrderOptionViewHolder(View view, x1.n.b.l<? super GasType, x1.h> listener) {
            super(view);
            h.e(view, "itemView");
            h.e(listener, "orderListener");
            this.orderListener = (x1.n.b.l<GasType, x1.h>) listener;
        }
    }


    /**
     * Gives code outside the class access to the binding.
     */
    public static final AbstractHomeBillBinding getBinding(HomeFragment fragment) {
        return (AbstractHomeBillBinding) fragment.getBinding();
    }

    public static final HomeViewModel getViewModel(HomeFragment fragment) {
        HomeViewModel homeViewModel = fragment.viewModel;
        if (homeViewModel != null) {
            return homeViewModel;
        }
        h.m("viewModel");
        throw null;
    }

    // Static accessors used by the observers of this screen
    public static final void hideProgress(HomeFragment fragment) {
        fragment.hideProgress();
    }

    public static final void showProgress(HomeFragment fragment) {
        fragment.showProgress();
    }
}
