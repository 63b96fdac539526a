/*
 * Builds the card request form screen. It creates the presenter from the injected factory,
 * observes its user data, error, province, road type, alert and progress streams, and wires the
 * back button, toggles, accept button, privacy text and legal bases link. Click and toggle logic
 * lives in ClickListener and CheckedChangeListener, which reach this fragment's binding, presenter
 * and navigation through the static access methods. The presenter that createViewModel stores must
 * exist before onCreateView runs, because onCreateView throws without it. Once the view is built,
 * the provinces for the session country are loaded into the presenter.
 */
package com.welnevo.app.presentation.cards;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import client.common.util.collections.arrays.CollectionUtils;
import app.analytics.ScreenName;
import app.databinding2.FormBaseBinding;
import app.legal.collectives.ConsentType;
import app.map.view.LinkSpanFormatter;
import app.presentation.base.BaseTransitionFragment;
import app.presentation.base.BaseViewModel;
import app.cards.flow.CardsRouting;
import app.cards.flow.ProvincesObserver;
import app.cards.flow.RequestPtvCardErrorObserver;
import app.cards.flow.RequestPtvCardFormObserver;
import app.cards.flow.RequestPtvCardFormPresenter;
import app.cards.flow.RequestPtvCardResultObserver;
import app.cards.flow.RequestPtvProgressObserver;
import app.cards.flow.RoadTypesObserver;
import app.alert.content.AlertContent;
import app.bratelio.spinner.ProvinceAdapter;
import app.bratelio.spinner.RoadTypeAdapter;
import app.nav.NavigationViewModel;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.welnevo.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.transition.Transition;

public final class RequestPTVCardFormFragment extends BaseTransitionFragment<RequestPtvCardFormPresenter, FormBaseBinding> {

    /**
     * Must be assigned before onCreate, because createViewModel throws
     * UninitializedPropertyAccessException while it is null.
     */
    @NotNull
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Returned by getRouting, which throws the same way if it was never assigned.
     */
    @NotNull
    public CardsRouting routing;
    /**
     * Set by createViewModel during onCreate and read, with a null check each time, by the access
     * methods and the lifecycle code.
     */
    public RequestPtvCardFormPresenter viewModel;
    /**
     * Filled in onCreateView with the five tagged input layouts in the order email, address,
     * postal code, town and number.
     */
    public List<CustomTextInputLayout> inputLayouts;
    public ProvinceAdapter provinceAdapter;
    public RoadTypeAdapter roadTypeAdapter;

    // Accessors used by the listener and observer classes of this screen.
    public static final FormBaseBinding accessBinding(RequestPTVCardFormFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Each call builds a new exit transition; ClickListener installs it as the return transition
     * when the form is submitted.
     */
    public static final Transition accessReturnTransition(RequestPTVCardFormFragment fragment) {
        return fragment.createExitTransition();
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null if called before
     * createViewModel.
     */
    public static final RequestPtvCardFormPresenter accessViewModel(RequestPTVCardFormFragment fragment) {
        RequestPtvCardFormPresenter viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return viewModel;
    }

    public static final void accessGoBack(RequestPTVCardFormFragment fragment) {
        fragment.goBack();
    }

    public static final void accessShowProgress(RequestPTVCardFormFragment fragment) {
        fragment.showProgressIndicator();
    }

    /**
     * Passes the alert event directly to the base class's showAlert.
     */
    public static final void handleViewEvent(RequestPTVCardFormFragment fragment, AlertContent event) {
        fragment.showAlert(event);
    }

    public static final void accessHideProgress(RequestPTVCardFormFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    @Override
    public boolean handleBack() {
        // Returning true marks the back press as consumed here.
        this.handleBackPress();
        return true;
    }

    @Override
    public void onDestroyBinding() {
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
        return this.getBinding().navigableTitleBar.rootContainer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getEventTracking().trackScreen(ScreenName.CARD_REQUEST_SCREEN);
        // The presenter is created first, because every observe call below reads it.
        this.createViewModel();
        RequestPtvCardFormPresenter viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Each stream is observed with the fragment as lifecycle owner, so callbacks stop when the
        // fragment is destroyed; provinceNames carries the error map built by ClickListener.
        viewModel.userData.observe(this, new RequestPtvCardFormObserver<>(this));
        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        viewModel.provinceNames.observe(this, new RequestPtvCardErrorObserver<>(this));
        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        viewModel.provinces.observe(this, new ProvincesObserver<>(this));
        viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        viewModel.roadTypes.observe(this, new RoadTypesObserver<>(this));
        // alertEvents and progressEvents are declared on BaseViewModel, which is why the last two
        // registrations use that wider type.
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        baseViewModel.alertEvents.observe(this, new RequestPtvCardResultObserver<>(this));
        baseViewModel = this.viewModel;
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        baseViewModel.progressEvents.observe(this, new RequestPtvProgressObserver<>(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        FormBaseBinding binding = this.getBinding();
        // Only checks that the presenter exists; the setup below depends on it.
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Setting the lifecycle owner lets LiveData-bound expressions in the layout update while
        // the view is alive.
        this.getBinding().setLifecycleOwner(this);

        this.getBinding().navigableTitleBar.screenTitle.setText(R.string.request_card_title);
        this.getBinding().navigableTitleBar.backButton.setOnClickListener(new ClickListener(0, this));

        TextView legalBaseTextView = this.getBinding().legalBaseTextView;
        // The legal bases text view may be missing from the binding, and then no link is set up.
        if (legalBaseTextView != null) {
            // Tapping the link asks the presenter for the legal bases consent of the session
            // country. It uses the same ordinal rule as the privacy policy click: 0 gives _SP, 1
            // gives _PT, and any other ordinal throws NoWhenBranchMatchedException.
            ClickableSpan legalBaseSpan = new ClickableSpan() {
                @Override
                public void onClick(@NotNull View textView) {
                    Intrinsics.checkNotNullParameter(textView, "textView");
                    RequestPtvCardFormPresenter viewModel = RequestPTVCardFormFragment.accessViewModel(RequestPTVCardFormFragment.this);
                    int ordinal = viewModel.sessionUseCase.getCountry().ordinal();
                    ConsentType consentType;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        consentType = ConsentType.LEGAL_BASES_PTV_CARD_REQUEST_PT;
                    } else {
                        consentType = ConsentType.LEGAL_BASES_PTV_CARD_REQUEST_SP;
                    }

                    viewModel.requestConsent(consentType);
                }

                @Override
                public void updateDrawState(@NotNull TextPaint ds) {
                    Intrinsics.checkNotNullParameter(ds, "ds");
                    super.updateDrawState(ds);
                    Context context = RequestPTVCardFormFragment.this.getContext();
                    if (context != null) {
                        ds.setColor(ContextCompat.getColor(context, R.color.corporateRed));
                    }
                    ds.setUnderlineText(false);
                }
            };
            LinkSpanFormatter formatter = new LinkSpanFormatter();
            Context context = this.getContext();
            Resources resources;
            String legalText;
            // Without a context or resources, the text is null and is passed to the formatter as
            // null.
            if (context != null && (resources = context.getResources()) != null) {
                legalText = resources.getString(R.string.accept_legal_bases_and);
            } else {
                legalText = null;
            }

            legalBaseTextView.setText(formatter.applyLinkSpans(legalText, legalBaseSpan));
            // LinkMovementMethod lets the ClickableSpan receive taps, and a highlight colour of 0
            // is fully transparent, so tapping the link does not tint it.
            legalBaseTextView.setMovementMethod(LinkMovementMethod.getInstance());
            legalBaseTextView.setHighlightColor(0);
        }

        this.getBinding().privacyPolicyTextView.setOnClickListener(new ClickListener(1, this));
        this.getBinding().acceptButton.setOnClickListener(new ClickListener(2, this));
        this.getBinding().legalBaseToggle.setOnCheckedChangeListener(new CheckedChangeListener(0, this));
        // Toggle listeners are attached only here, so the address section and the accept button
        // keep the state the layout gives them until the user first changes a toggle.
        this.getBinding().physicalCardToggle.setOnCheckedChangeListener(new CheckedChangeListener(1, this));

        LinearLayout emailLayout = this.getBinding().emailLayout;
        Intrinsics.checkNotNullExpressionValue(emailLayout, "binding.emailTextInputLayout");
        // Each layout is tagged with the ValidationField code that ClickListener uses as its
        // error-map key; for example, the email layout carries EMAIL.code.
        emailLayout.setTag(Integer.valueOf(RequestPtvCardFormPresenter.ValidationField.EMAIL.code));
        LinearLayout addressNameLayout = this.getBinding().addressNameLayout;
        Intrinsics.checkNotNullExpressionValue(addressNameLayout, "binding.addressNameTextInputLayout");
        addressNameLayout.setTag(Integer.valueOf(RequestPtvCardFormPresenter.ValidationField.ADDRESS.code));
        LinearLayout postalCodeLayout = this.getBinding().postalCodeLayout;
        Intrinsics.checkNotNullExpressionValue(postalCodeLayout, "binding.postalCodeTextInputLayout");
        postalCodeLayout.setTag(Integer.valueOf(RequestPtvCardFormPresenter.ValidationField.ZIP_CODE.code));
        LinearLayout townLayout = this.getBinding().townLayout;
        Intrinsics.checkNotNullExpressionValue(townLayout, "binding.townInputLayout");
        townLayout.setTag(Integer.valueOf(RequestPtvCardFormPresenter.ValidationField.TOWN.code));
        LinearLayout numberLayout = this.getBinding().numberLayout;
        Intrinsics.checkNotNullExpressionValue(numberLayout, "binding.numberTextInputLayout");
        numberLayout.setTag(Integer.valueOf(RequestPtvCardFormPresenter.ValidationField.NUMBER.code));
        this.inputLayouts = CollectionUtils.listOf(new CustomTextInputLayout[]{this.getBinding().emailLayout, this.getBinding().addressNameLayout, this.getBinding().postalCodeLayout, this.getBinding().townLayout, this.getBinding().numberLayout});
        RequestPtvCardFormPresenter viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        Country country = viewModel.sessionUseCase.getCountry();
        // Provinces depend on the session country, and a null result is replaced by an empty list,
        // so the value posted here is never null.
        List<Province> provinces = viewModel.getBusinessMasterDataUseCase.getProvinces(country);
        List<Province> provinceList = provinces == null ? new ArrayList<>() : provinces;
        viewModel.provinces.setValue(provinceList);
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @NotNull
    @Override
    public RequestPtvCardFormPresenter createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        // ViewModelProviders.of with this fragment scopes the presenter to it, so a recreated view
        // gets the same instance while the fragment lives.
        ViewModel model = ViewModelProviders.of(this, factory).get(RequestPtvCardFormPresenter.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
        RequestPtvCardFormPresenter viewModel = (RequestPtvCardFormPresenter) model;
        this.viewModel = viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return viewModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_request_ptv_card_form;
    }

    @Override
    public void onDestroyView() {
        // Only defers to the base class, and onDestroyBinding is empty as well.
        super.onDestroyView();
    }
}
