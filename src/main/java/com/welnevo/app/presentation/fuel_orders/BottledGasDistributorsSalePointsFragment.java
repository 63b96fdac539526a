/*
 * Shows two lists for the user's stored postal code and bottled gas product: gas distributors, and
 * nearby sale points. From these lists the user can dial a distributor, pass a contact email on to
 * a contact screen, or send a sale point's coordinates to the observer of selectedPoiLiveData.
 * onCreate builds the view model and subscribes observer objects to its live data. onCreateView
 * caches views from the layout binding, and onViewCreated wires the two RecyclerView adapters and
 * starts both loads on the view model. The three listener fields are created with the fragment,
 * handed to the adapters, and reach back into the view model through the static getViewModel.
 */
package com.welnevo.app.presentation.fuel_orders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.domain.entities.Poi;
import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.fuel_order.BottledGasProduct;
import com.welnevo.welnevo.R;

import java.util.Locale;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import unnamed.BottledGasDistributorsObserver;
import unnamed.BottledGasZipCodeObserver;
import unnamed.SalePointsObserver;

import app.ui.StringCallback;
import app.routes.recent.model.UiExternalApp;
import app.melvolin.ui.BottledGasMapViewModel;
import app.melvolin.ui.BottledGasRouting;
import app.core.main.presentation.fuelorders.DistributorsAlertObserver;
import app.melvolin.ui.DistributorsLoadedHandler;
import app.melvolin.ui.WazeMapsLauncher;
import app.melvolin.ui.MessageListener;
import app.melvolin.ui.PoisLoadHandler;
import app.presentation.poi.BottledGasPoiAdapter;
import app.presentation.poi.DistributorAdapter;
import app.databinding2.BaseHomeBinding;
import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.presentation.base.BaseViewModel;
import app.distributor.params.v2.BottledGasDistributorsInputParams;
import app.chat.master.LoadValueParams;
import app.nav.NavigationViewModel;
import app.support.generated.outline.Outlines;

import kotlin.jvm.internal.Intrinsics;

public final class BottledGasDistributorsSalePointsFragment extends BaseTransitionFragment<BottledGasMapViewModel, BaseHomeBinding> {

    public boolean deliveryAvailable;

    /**
     * Returned by getRouting, which throws if this is still null, so it must be assigned from
     * outside before routing is asked for.
     */
    public BottledGasRouting bottledGasRouting;

    /**
     * Factory that createViewModel hands to ViewModelProviders; onCreate throws if it has not been
     * assigned by then.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set by createViewModel during onCreate; the lifecycle methods and listeners read it and
     * throw when it is null.
     */
    public BottledGasMapViewModel viewModel;

    /**
     * Adapter for the sale point list, created in onViewCreated only when a Context is available.
     */
    public BottledGasPoiAdapter salePointsAdapter;

    /**
     * Adapter for the distributor list, given the dial and contact email listeners in
     * onViewCreated.
     */
    public DistributorAdapter contactAdapter;

    public String postalCode;

    public ImageButton backButton;

    public ConstraintLayout headerLayout;

    public ConstraintLayout contentLayout;

    public TextView titleText;

    public TextView infoText;

    public TextView emptyStateText;

    public TextView postalCodeText;

    public TextView distributorsCountText;

    public LinearLayout distributorsLayout;

    public View distributorsDivider;

    public View salePointsDivider;

    public TextView salePointsCountText;

    public RecyclerView salePointsRecyclerView;

    public RecyclerView distributorsRecyclerView;

    @Override
    public NavigationViewModel getRouting() {
        BottledGasRouting bottledGasRouting = this.bottledGasRouting;
        if (bottledGasRouting == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottledGasRouting");
            throw null;
        }
        return bottledGasRouting;
    }

    @Override
    public View getTriggerView() {
        return getBinding().tabTitleBar.closeButton;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // createViewModel runs before super.onCreate and stores the instance in viewModel, so the
        // field is set for everything after this line; each observer is bound to this fragment's
        // lifecycle and gets a reference back to it.
        BottledGasMapViewModel createViewModel = createViewModel();
        super.onCreate(bundle);
        createViewModel.loadingLiveData.observe(this, new BottledGasDistributorsObserver<>(0, this));
        createViewModel.zipLiveData.observe(this, new BottledGasZipCodeObserver<>(0, this));
        createViewModel.poisLiveData.observe(this, new SalePointsObserver<>(0, this));
        createViewModel.distributorsLiveData.observe(this, new SalePointsObserver<>(1, this));
        createViewModel.zipCodeLiveData.observe(this, new BottledGasZipCodeObserver<>(1, this));
        createViewModel.canSubmitLiveData.observe(this, new BottledGasDistributorsObserver<>(1, this));
        createViewModel.selectedPoiLiveData.observe(this, new WazeMapsLauncher<>(this));
        createViewModel.alertEvents.observe(this, new DistributorsAlertObserver<>(this));
        createViewModel.progressEvents.observe(this, new BottledGasDistributorsObserver<>(2, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        BaseHomeBinding binding = getBinding();
        // Read only for the null check, which throws if onCreate did not set viewModel.
        BottledGasMapViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // With a lifecycle owner set, LiveData used in the layout's binding expressions is
        // observed and updates the views.
        getBinding().setLifecycleOwner(this);
        ((BaseHomeBinding) getBinding()).tabTitleBar.screenTitle.setText(R.string.order_bottled_gas_general);
        // Binding views are cached in fields so onViewCreated and the observers can reach them
        // without going through the binding.
        this.backButton = ((BaseHomeBinding) getBinding()).tabTitleBar.backButton;
        this.headerLayout = ((BaseHomeBinding) getBinding()).layoutDots;
        this.titleText = ((BaseHomeBinding) getBinding()).pointsTitle;
        this.infoText = ((BaseHomeBinding) getBinding()).promoText;
        this.distributorsLayout = ((BaseHomeBinding) getBinding()).loggedContainer;
        this.salePointsDivider = ((BaseHomeBinding) getBinding()).balanceSeparator;
        this.salePointsCountText = ((BaseHomeBinding) getBinding()).pointsValue;
        this.distributorsRecyclerView = ((BaseHomeBinding) getBinding()).optionsList;
        this.salePointsRecyclerView = ((BaseHomeBinding) getBinding()).promoList;
        this.emptyStateText = ((BaseHomeBinding) getBinding()).balanceValue;
        this.distributorsDivider = ((BaseHomeBinding) getBinding()).separatorView;
        this.distributorsCountText = ((BaseHomeBinding) getBinding()).balanceValue;
        this.contentLayout = ((BaseHomeBinding) getBinding()).cardTypeContainer;
        this.postalCodeText = ((BaseHomeBinding) getBinding()).balanceTitle;
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView textView = this.infoText;
        if (textView != null) {
            textView.setText(getString(R.string.near_gas_point_of_sale_info));
        }
        // Adapters and dividers are set up only while the fragment has a Context; without one
        // neither list gets an adapter.
        Context context = getContext();
        if (context != null) {
            this.salePointsAdapter = new BottledGasPoiAdapter(context);
            StringCallback stringCallback = this.navigateAppListener;
            // navigateAppListener is a field initialised when the fragment is constructed, so it
            // is already non-null here.
            Intrinsics.checkNotNullParameter(stringCallback, "listenerNavigateApp");
            this.salePointsAdapter.listener = stringCallback;
            RecyclerView salePointsView = this.salePointsRecyclerView;
            if (salePointsView != null) {
                salePointsView.setAdapter(this.salePointsAdapter);
            }
            // One divider drawable serves both lists, each wrapped in its own zero-inset
            // InsetDrawable; orientation 1 is DividerItemDecoration.VERTICAL, drawing a line
            // between rows, and a missing drawable leaves both lists without dividers.
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.custom_divider);
            if (drawable != null) {
                InsetDrawable insetDrawable = new InsetDrawable(drawable, 0, 0, 0, 0);
                DividerItemDecoration salePointsDecorator = new DividerItemDecoration(context, 1);
                salePointsDecorator.setDrawable(insetDrawable);
                RecyclerView decoratedSalePointsView = this.salePointsRecyclerView;
                if (decoratedSalePointsView != null) {
                    decoratedSalePointsView.addItemDecoration(salePointsDecorator);
                }
            }
            DistributorAdapter distributorAdapter = new DistributorAdapter(context);
            // Distributor rows get the dial listener and the contact email listener defined
            // further down.
            distributorAdapter.setListeners(this.callDistributorListener, this.contactEmailListener);
            this.contactAdapter = distributorAdapter;
            RecyclerView distributorsView = this.distributorsRecyclerView;
            if (distributorsView != null) {
                distributorsView.setAdapter(this.contactAdapter);
            }
            if (drawable != null) {
                InsetDrawable insetDrawable = new InsetDrawable(drawable, 0, 0, 0, 0);
                DividerItemDecoration distributorsDecorator = new DividerItemDecoration(context, 1);
                distributorsDecorator.setDrawable(insetDrawable);
                RecyclerView decoratedDistributorsView = this.distributorsRecyclerView;
                if (decoratedDistributorsView != null) {
                    decoratedDistributorsView.addItemDecoration(distributorsDecorator);
                }
            }
        }
        ImageButton imageButton = this.backButton;
        if (imageButton != null) {
            // A tap on the back button goes through onNavigateUpClicked to the base class
            // handleBackPress.
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    BottledGasDistributorsSalePointsFragment.onNavigateUpClicked(BottledGasDistributorsSalePointsFragment.this);
                }
            });
        }
        BottledGasMapViewModel distributorsViewModel = this.viewModel;
        if (distributorsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // loadingLiveData gets true only when the session country is Portugal and false for any
        // other country; postValue delivers it to observers later on the main thread.
        distributorsViewModel.loadingLiveData.postValue(distributorsViewModel.sessionUseCase.getCountry() == Country.Portugal);
        // Distributors load: it needs a stored postal code and a product whose code is non-empty.
        String twoLetterCode = distributorsViewModel.sessionUseCase.getCountry().toTwoLetterCode();
        String zipCode = distributorsViewModel.userDataInfoUseCase.getPostalCode();
        BottledGasProduct product = distributorsViewModel.userDataInfoUseCase.getBottledGasProduct();
        // A missing postal code or product shows the postal_code_enter_empty message instead of
        // loading.
        if (zipCode == null || product == null) {
            String missingDataMessage = distributorsViewModel.context.getString(R.string.postal_code_enter_empty);
            Intrinsics.checkNotNullExpressionValue(missingDataMessage, "context.getString(R.stri\u2026.postal_code_enter_empty)");
            BaseViewModel.showErrorMessage$default(distributorsViewModel, missingDataMessage, 0, null, null, null, null, 0, 0, null, null, 1022, null);
        } else if (product.getCode() != null && product.getCode().length() != 0) {
            // For example, postal code 1000 and product code G send
            // BottledGasDistributorsInputParams(country code, 1000, G), and
            // DistributorsLoadedHandler receives the result with this view model.
            distributorsViewModel.distributorsUseCase.execute(new BottledGasDistributorsInputParams(twoLetterCode, zipCode, product.getCode()), new DistributorsLoadedHandler(distributorsViewModel));
        } else {
            // A product with a null or empty code gets the same message as a missing postal code.
            String missingCodeMessage = distributorsViewModel.context.getString(R.string.postal_code_enter_empty);
            Intrinsics.checkNotNullExpressionValue(missingCodeMessage, "context.getString(R.stri\u2026.postal_code_enter_empty)");
            BaseViewModel.showErrorMessage$default(distributorsViewModel, missingCodeMessage, 0, null, null, null, null, 0, 0, null, null, 1022, null);
        }
        // Sale point load; it runs whatever the distributors step did, and it depends only on the
        // postal code.
        BottledGasMapViewModel poisViewModel = this.viewModel;
        if (poisViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String poisZipCode = poisViewModel.userDataInfoUseCase.getPostalCode();
        if (poisZipCode != null) {
            String poisCountryCode = poisViewModel.sessionUseCase.getCountry().toTwoLetterCode();
            // The API key is derived from the view model's cryptoKeys and passed to
            // PoisLoadHandler together with country, postal code and device language; the handler
            // also receives the value loaded for the cnf_rad_distrib_envasado key.
            String apiKey = poisViewModel.getApiKey(poisViewModel.cryptoKeys);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            String language = locale.getLanguage();
            poisViewModel.loadValueUseCase.execute(new LoadValueParams("cnf_rad_distrib_envasado", Outlines.checkedDefaultLanguage("Locale.getDefault()", "Locale.getDefault().language")), new PoisLoadHandler(poisViewModel, apiKey, poisCountryCode, poisZipCode, language));
            // Returning here skips the empty-state branch below.
            return;
        }
        // Without a postal code both lists get empty lists, refreshState runs, and the postal code
        // message is shown.
        poisViewModel.poisLiveData.postValue(kotlin.collections.CollectionsKt.emptyList());
        poisViewModel.distributorsLiveData.postValue(kotlin.collections.CollectionsKt.emptyList());
        poisViewModel.refreshState();
        String noZipCodeMessage = poisViewModel.context.getString(R.string.postal_code_enter_empty);
        Intrinsics.checkNotNullExpressionValue(noZipCodeMessage, "context.getString(R.stri\u2026.postal_code_enter_empty)");
        BaseViewModel.showErrorMessage$default(poisViewModel, noZipCodeMessage, 0, null, null, null, null, 0, 0, null, null, 1022, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static helper that shows an AlertContent through the base fragment's alert display.
     */
    public static final void onEventReceived(BottledGasDistributorsSalePointsFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    /**
     * Static accessor used by the listener fields; it throws rather than returning null when
     * viewModel is unset.
     */
    public static final BottledGasMapViewModel getViewModel(BottledGasDistributorsSalePointsFragment bottledGasDistributorsSalePointsFragment) {
        BottledGasMapViewModel bottledGasMapViewModel = bottledGasDistributorsSalePointsFragment.viewModel;
        if (bottledGasMapViewModel != null) {
            return bottledGasMapViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public static final boolean onNavigateUpClicked(BottledGasDistributorsSalePointsFragment fragment) {
        return fragment.handleBackPress();
    }

    /**
     * Shows the base class progress indicator; onRetry below dismisses it.
     */
    public static final void onRefresh(BottledGasDistributorsSalePointsFragment fragment) {
        fragment.showProgressIndicator();
    }

    public static final void onRetry(BottledGasDistributorsSalePointsFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    /**
     * Fills the dialer with a fixed number through ACTION_DIAL, which places no call itself; it
     * throws if the fragment has no Context.
     */
    public static final void callCustomerService(BottledGasDistributorsSalePointsFragment fragment) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:555010199"));
        Context context = fragment.getContext();
        Intrinsics.checkNotNull(context);
        context.startActivity(intent);
    }

    /**
     * Listener for sale point rows; it receives the id of the chosen POI.
     */
    public final StringCallback navigateAppListener = new StringCallback() {
        @Override
        public void call(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            BottledGasMapViewModel viewModel = BottledGasDistributorsSalePointsFragment.getViewModel(BottledGasDistributorsSalePointsFragment.this);
            if (viewModel == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(id, "id");
            // An id whose POI has both coordinates posts a UiExternalApp to selectedPoiLiveData; a
            // POI missing either coordinate shows error_no_poi_location; an unknown id shows
            // there_are_connection_issues.
            Poi poi = viewModel.poisInProximityUseCase.getPoiById(id);
            if (poi != null) {
                if (!(poi.getLatitude() == null || poi.getLongitude() == null)) {
                    viewModel.selectedPoiLiveData.postValue(new UiExternalApp(poi.getLatitude().doubleValue(), poi.getLongitude().doubleValue(), null, null, 12));
                    return;
                }
                String locationError = viewModel.context.getString(R.string.error_no_poi_location);
                Intrinsics.checkNotNullExpressionValue(locationError, "context.getString(R.string.error_no_poi_location)");
                BaseViewModel.showErrorMessage$default(viewModel, locationError, 0, null, null, null, null, 0, 0, null, null, 1022, null);
                return;
            }
            String connectionError = viewModel.context.getString(R.string.there_are_connection_issues);
            Intrinsics.checkNotNullExpressionValue(connectionError, "context.getString(R.stri\u2026re_are_connection_issues)");
            BaseViewModel.showErrorMessage$default(viewModel, connectionError, 0, null, null, null, null, 0, 0, null, null, 1022, null);
        }
    };

    /**
     * Listener for distributor rows; it tracks the call and opens the dialer with the row's phone
     * number.
     */
    public final MessageListener callDistributorListener = new MessageListener() {
        @Override
        @SuppressLint({"MissingPermission"})
        public void showMessage(String phoneNumber) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            // The tracked screen depends only on whether zipLiveData holds a value: any non-null
            // value means the with-delivery screen, null means the no-delivery screen.
            ScreenName screenName = BottledGasDistributorsSalePointsFragment.getViewModel(BottledGasDistributorsSalePointsFragment.this).zipLiveData.getValue() != null ? ScreenName.BOTTLED_GAS_DISTRIBUTORS_WITH_DELIVERY_SCREEN : ScreenName.BOTTLED_GAS_DISTRIBUTORS_NO_DELIVERY_SCREEN;
            BottledGasDistributorsSalePointsFragment.this.getEventTracking().trackEvent(UserAction.CALL_DISTRIBUTOR, "gas envasado", screenName);
            // Whitespace is trimmed before the tel: URI is built, so " 600 " becomes tel:600.
            String trimmedNumber = kotlin.text.StringsKt.trim(phoneNumber).toString();
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + trimmedNumber));
            Context context = BottledGasDistributorsSalePointsFragment.this.getContext();
            // A detached fragment has no Context, and this check then throws before any activity
            // starts.
            Intrinsics.checkNotNull(context);
            context.startActivity(intent);
        }
    };

    /**
     * Listener for a distributor's contact email action.
     */
    public final app.melvolin.ui.StringCallback contactEmailListener = new app.melvolin.ui.StringCallback() {

        @Override
        public void onResult(String contactEmail) {
            Intrinsics.checkNotNullParameter(contactEmail, "contactEmail");
            BottledGasMapViewModel viewModel = BottledGasDistributorsSalePointsFragment.getViewModel(BottledGasDistributorsSalePointsFragment.this);
            if (viewModel == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(contactEmail, "contactEmail");
            // The email is stored in userDataInfoUseCase before navigating, so it is already saved
            // when the commercial contact destination opens.
            viewModel.userDataInfoUseCase.setContactEmail(contactEmail);
            BottledGasRouting bottledGasRouting = viewModel.routing;
            if (bottledGasRouting == null) {
                throw null;
            }
            // Navigation uses the view model's own routing object, not this fragment's
            // bottledGasRouting field, and throws if that object is null.
            Outlines.navigateByAction(R.id.action_bottledGasDistributorsSalePointsDest_to_commercialContactDest, "BottledGasDistributorsSa\u2026ToCommercialContactDest()", bottledGasRouting);
        }
    };

    /**
     * ViewModelProviders.of(this, factory) scopes the instance to this fragment's ViewModelStore,
     * so repeated calls return the same instance while that store lives; the result is also kept
     * in viewModel.
     */
    public BottledGasMapViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, factory).get(BottledGasMapViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            BottledGasMapViewModel bottledGasMapViewModel = (BottledGasMapViewModel) model;
            this.viewModel = bottledGasMapViewModel;
            return bottledGasMapViewModel;
        }
        // Reached only when viewModelFactory was never assigned.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public void clearFindViewByIdCache() {}

    @Override
    public int getLayoutRes() {
        // Layout inflated by the base fragment for this screen.
        return R.layout.fragment_bottled_gas_distributors_sale_points;
    }

    /** The view model createViewModel made in onCreate. */
    @Override
    public BottledGasMapViewModel getViewModel() {
        return this.viewModel;
    }
}
