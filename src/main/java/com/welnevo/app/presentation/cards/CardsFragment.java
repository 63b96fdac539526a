/*
 * This cards screen shows a tabbed ViewPager of the user's cards, driven by a CardsViewModel.
 * onCreate creates the view model through the injected factory and subscribes observers to its
 * live data. onCreateView then requires that view model, inflates the layout and wires the
 * title-bar buttons. onViewCreated reads an optional card-id argument, sends a user with no
 * session to login, and posts the user, card-access and country values the observers react to.
 * Card callbacks from the pager pick the fidelity or Starresa QR use case by card type.
 */
package com.welnevo.app.presentation.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;
import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;

import unnamed.CardsObserver;
import unnamed.QrErrorResultHandler;

import app.databinding.NavigationDirections;
import app.databinding2.AbstractTabsBinding;
import app.domain.usecases.cards.GetCardsUseCase;
import app.domain.usecases.cards.GetFidelityCardQRInputParams;
import app.domain.usecases.cards.GetFidelityCardQRUseCase;
import app.domain.usecases.cards.GetStarresaCardQRInputParams;
import app.domain.usecases.cards.StarresaCardQRUseCase;
import app.master.UiUserLogged;
import app.alert.content.AlertContent;
import app.presentation.base.NavigationFragment;
import app.presentation.base.Retryable;
import app.cards.flow.CardActionListener;
import app.cards.flow.CardQrObserver;
import app.cards.flow.CardQrResultHandler;
import app.cards.flow.CardQrStateHandler;
import app.core.main.presentation.cards.CardRequestUrlObserver;
import app.cards.flow.CardsAdapterObserver;
import app.cards.flow.CardsBaseModule;
import app.cards.flow.CardsListObserver;
import app.cards.flow.CardsSessionObserver;
import app.cards.flow.CardsStateObserver;
import app.cards.flow.CardsViewModel;
import app.cards.flow.PointsObserver;
import app.cards.flow.QrBitmapObserver;
import app.core.main.presentation.cards.UserLoggedObserver;
import app.cards.model.UiCard;
import app.cards.stations.CardPagerAdapter;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CardsFragment extends NavigationFragment<CardsViewModel, AbstractTabsBinding> implements Retryable, CardActionListener {
    /**
     * Must be injected before onCreate, because createViewModel throws when it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Backs both getRouting and getCardsRouting, and each throws if it was never set.
     */
    public CardsBaseModule routing;
    public CardsViewModel viewModel;
    /**
     * Set in onCreateView from the binding; the static getters below throw until then.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public CardPagerAdapter cardPagerAdapter;
    public UiUserLogged userLogged;
    /**
     * Read by the click listener's action 2 and passed to the options sheet as hasCardLinked.
     */
    public boolean hasCardOptions;
    public boolean pendingRefresh;
    /** Whether the user may see cards (PTV or Starresa access); set by CardsObserver. */
    public boolean hasPermission;
    public Boolean isPortugal;

    /**
     * These static accessors let the observer and listener classes reach the fragment's binding,
     * views, view model and progress or alert methods.
     */
    public static final AbstractTabsBinding getBinding(CardsFragment fragment) {
        return fragment.getBinding();
    }

    public static final TabLayout getTabLayout(CardsFragment fragment) {
        // Each field getter throws UninitializedPropertyAccessException, naming the field, when
        // the field is still null.
        TabLayout tabLayout = fragment.tabLayout;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }
        return tabLayout;
    }

    public static final CardsViewModel getViewModel(CardsFragment fragment) {
        CardsViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    public static final ViewPager getViewPager(CardsFragment fragment) {
        ViewPager viewPager = fragment.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        return viewPager;
    }

    public static final void showLoading(CardsFragment fragment) {
        fragment.showProgressIndicator();
    }

    public static final void showAlert(CardsFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    public static final void hideLoading(CardsFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cards;
    }

    @Override
    public void onDestroyBinding() {
    }


    /**
     * Opens the detail flow for the selected card.
     *
     * @param card User card
     */
    @Override
    public void onCardSelected(UiCard card) {
        // A null card is rejected with an exception naming the card parameter.
        Intrinsics.checkNotNullParameter(card, "card");
        CardsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        GetCardsUseCase cardsUseCase = viewModel.getCardsUseCase;
        // The id is stored in the cards use case's local data source before navigating, so it is
        // already set when the detail flow starts.
        cardsUseCase.localDataSource.setSelectedCardId(card.id);
        NavigationViewModel navigation = viewModel.routing;
        // The directions are built straight from the action id rather than through a generated
        // directions class.
        androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(R.id.action_mainDest_to_cardDetailFlow);
        Intrinsics.checkNotNullExpressionValue(directions, "MainFragmentDirections.a\u2026ainDestToCardDetailFlow()");
        // The action belongs to the main screen, in the root graph.
        navigation.navigateFromRoot(directions);
    }

    @Override
    public void onCardItemClicked(UiCard card, int position) {
        Intrinsics.checkNotNullParameter(card, "card");
        CardsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Type 1 asks for a fidelity-card QR, passing the session user's pager value (null when
        // nobody is logged in), and the result goes to CardQrResultHandler. Type 2 asks for a
        // Starresa QR with only the card id, handled by CardQrStateHandler. Any other type does
        // nothing.
        int type = card.type;
        if (type == 1) {
            // The first argument of the error handler differs per card type: 0 for fidelity, 1 for
            // Starresa.
            QrErrorResultHandler errorHandler = new QrErrorResultHandler(0, viewModel);
            User user = viewModel.sessionUseCase.getUser();
            String pager = user != null ? user.getPager() : null;
            viewModel.getFidelityCardQrUseCase.execute(new GetFidelityCardQRInputParams(card.id, pager), new CardQrResultHandler(viewModel, errorHandler));
        } else if (type == 2) {
            QrErrorResultHandler errorHandler = new QrErrorResultHandler(1, viewModel);
            viewModel.getStarresaCardQrUseCase.execute(new GetStarresaCardQRInputParams(card.id), new CardQrStateHandler(viewModel, errorHandler));
        }
    }


    /**
     * Drops the cached QR of the card, so the next QR request for it fetches a new one.
     *
     * @param card The selected UiCard
     */
    @Override
    public void onCardDetailRequested(UiCard card) {
        Intrinsics.checkNotNullParameter(card, "card");
        CardsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The type check picks which use case's local cache loses the entry; types other than 1
        // and 2 leave every cache untouched.
        int type = card.type;
        if (type == 1) {
            String id = card.id;
            // Cards without an id are skipped, since removeCardQr needs a non-null id.
            if (id != null) {
                GetFidelityCardQRUseCase useCase = viewModel.getFidelityCardQrUseCase;
                Intrinsics.checkNotNullParameter(id, "cardId");
                useCase.localDataSource.removeCardQr(id);
            }
        } else if (type == 2) {
            String id = card.id;
            if (id != null) {
                StarresaCardQRUseCase useCase = viewModel.getStarresaCardQrUseCase;
                Intrinsics.checkNotNullParameter(id, "cardId");
                useCase.localDataSource.removeCardQr(id);
            }
        }
    }


    @Override
    public NavigationViewModel getRouting() {
        CardsBaseModule routing = this.routing;
        if (routing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routing");
            throw null;
        }
        return routing;
    }

    @Override
    public void retry() {
        CardsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Retrying re-queries card access, the same call onViewCreated makes at start-up.
        viewModel.updateCardAccess();
    }

    @Override
    public void onRetry() {
        CardsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // onRetry does not retry anything. It builds an info alert from the saving-check title and
        // text, an info icon and an accept label.
        AlertContent alertContent = new AlertContent(
                -1,
                viewModel.getString(R.string.saving_check),
                null,
                viewModel.getString(R.string.saving_check_info),
                null,
                R.drawable.ic_info_big,
                0,
                viewModel.context.getString(R.string.accept),
                null,
                null,
                0,
                1792
        );
        // setValue delivers synchronously and must be called on the main thread; the
        // CardsStateObserver registered in onCreate shows the alert.
        viewModel.alertEvents.setValue(alertContent);
    }

    public final CardsBaseModule getCardsRouting() {
        CardsBaseModule routing = this.routing;
        if (routing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routing");
            throw null;
        }
        return routing;
    }

    @Override
    public CardsViewModel createViewModel() {
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Scoping the provider to this fragment makes repeated calls return the same view model
        // instance for the fragment's lifetime.
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(CardsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
        // The field is assigned here as a side effect, which is what makes the later null checks
        // pass.
        viewModel = (CardsViewModel) model;
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model has to exist before onCreateView, which throws if this field is unset.
        CardsViewModel viewModel = createViewModel();
        // Observers use the fragment, not its view, as lifecycle owner, so they stay subscribed
        // until onDestroy. CardsObserver receives a selector: 0 for progress, 1 for PTV access, 2
        // for card access, 3 for the Portugal flag.
        viewModel.hasPtvAccessLiveData.observe(this, new CardsObserver<>(1, this));
        viewModel.navigationLiveData.observe(this, new UserLoggedObserver<>(this));
        viewModel.hasCardLiveData.observe(this, new CardsSessionObserver<>(this));
        viewModel.cardAccessLiveData.observe(this, new CardsObserver<>(2, this));
        viewModel.isPortugal.observe(this, new CardsObserver<>(3, this));
        viewModel.cardsLiveData.observe(this, new CardsListObserver(this));
        viewModel.nominationLiveData.observe(this, new PointsObserver<>(this));
        viewModel.qrBitmapLiveData.observe(this, new QrBitmapObserver<>(this));
        viewModel.cardQrLiveData.observe(this, new CardQrObserver<>(this));
        viewModel.selectedCardLiveData.observe(this, new CardsAdapterObserver<>(this));
        viewModel.cardRequestUrlLiveData.observe(this, new CardRequestUrlObserver<>(this));
        viewModel.alertEvents.observe(this, new CardsStateObserver<>(this));
        viewModel.progressEvents.observe(this, new CardsObserver<>(0, this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        super.onCreateView(inflater, container, savedInstanceState);

        AbstractTabsBinding binding = getBinding();
        // Fails fast if onCreate has not created the view model yet.
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Setting the lifecycle owner lets data-bound expressions in the layout observe live data.
        binding.setLifecycleOwner(this);
        TextView textView = getBinding().titleBar.screenTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.titleBar.screenTitle");
        textView.setText(getString(R.string.your_cards));
        TabLayout tabLayout = getBinding().layoutDots;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.layoutDots");
        // Stored for the static getters used by the observers.
        this.tabLayout = tabLayout;
        ViewPager viewPager = getBinding().cardViewpager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.cardViewpager");
        this.viewPager = viewPager;

        /* Setup navigation */
        getBinding().titleBar.menuButton.setOnClickListener(new CardsFragment$ClickListener(0, this));
        // The menu and logged-menu buttons get actions 0 and 1, which behave identically; the
        // more-options button gets action 2.
        getBinding().titleBar.menuLoggedButton.setOnClickListener(new CardsFragment$ClickListener(1, this));
        getBinding().titleBar.moreOptionsButton.setOnClickListener(new CardsFragment$ClickListener(2, this));

        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = getBinding().titleBar.moreOptionsButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.titleBar.moreOptionsButton");
        // Visibility 4 is View.INVISIBLE, which hides the options button but keeps its space in
        // the title bar.
        imageView.setVisibility(4);

        Bundle arguments = getArguments();
        String str = null;
        if (arguments != null) {
            // The argument is an optional card id passed as a string.
            str = arguments.getString("CURRENT_DESTINATION_FILTER_KEY");
        }
        CardsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // With a logged-in user, an argument of "42" sets selectedCardId to 42, while a
        // non-numeric value such as "abc" sets it to null. With no user, any argument sends the
        // screen to login instead. With no argument, nothing changes either way.
        if (viewModel.sessionUseCase.getUser() != null) {
            if (str != null) {
                Long parseLong = null;
                try {
                    parseLong = Long.parseLong(str);
                } catch (NumberFormatException ignored) {
                }
                viewModel.selectedCardId = parseLong;
            }
        } else if (str != null) {
            NavDirections directions = NavigationDirections.actionAnywhereToLoginDest();
            Intrinsics.checkNotNullExpressionValue(directions, "MainFragmentDirections.actionAnywhereToLoginDest()");
            viewModel.routing.navigate(directions);
        }
        // The mapped user, or null when logged out, is posted for UserLoggedObserver. postValue
        // delivers it on a later main-thread pass, not immediately.
        User user = viewModel.sessionUseCase.getUser();
        if (user != null) {
            UiUserLogged uiUserLogged = viewModel.userLoggedMapper.map(user);
            viewModel.navigationLiveData.postValue(uiUserLogged);
        } else {
            viewModel.navigationLiveData.postValue(null);
        }
        viewModel.updateCardAccess();
        MutableLiveData<Boolean> hasCardsAccess = viewModel.cardAccessLiveData;
        User currentUser = viewModel.sessionUseCase.getUser();
        // Access is true only when a user exists and may see PTV or Starresa cards; a logged-out
        // user yields false.
        hasCardsAccess.postValue(currentUser != null && (currentUser.hasAccessToCardsOfTypePTV() || currentUser.hasAccessToCardsOfTypeStarresa()));
        // The constant is placed first in the comparison, so a null country simply gives false.
        viewModel.isPortugal.postValue(Country.Portugal == viewModel.sessionUseCase.getCountry());
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
