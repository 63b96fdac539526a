package com.welnevo.app.presentation.home_options;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.transition.Fade;

import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;

import app.analytics.ScreenName;
import app.databinding2.BaseMenuOptionsBinding;
import app.presentation.base.BaseTransitionFragment;
import app.home.options.HomeOptionsPresenter;
import app.home.options.HomeOptionsRouting;
import app.map.view.LinkSpanFormatter;
import app.nav.NavigationViewModel;

import t1.r.p;
import t1.r.x;
import t1.r.y;

import unnamed.HomeOptionsObserver;

import x1.n.c.h;

/**
 * Home options menu. Five visibility flags on the presenter drive the sections, and the option
 * rows route through OptionClickListener. Every field read goes through a null check that ends in
 * a throw.
 */
public final class HomeOptionsFragment extends BaseTransitionFragment<HomeOptionsPresenter, BaseMenuOptionsBinding> {
    public static final BaseMenuOptionsBinding bindingOf(HomeOptionsFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Never returns null: when viewModel is unset, the call ends in a throw instead of returning.
     * Click handlers use this, so a click before createViewModel fails loudly.
     */
    public static final HomeOptionsPresenter requireViewModel(HomeOptionsFragment fragment) {
        HomeOptionsPresenter presenter = fragment.viewModel;
        if (presenter == null) {
            h.m("viewModel");
            throw null;
        }
        return presenter;
    }

    public TextView loginHintText;
    public y.b viewModelFactory;
    public HomeOptionsRouting routing;
    public HomeOptionsPresenter viewModel;

    @Override
    public void onDelayedStart() {
        // Fade(2) is Fade.OUT, so the screen fades out when it is popped.
        setReturnTransition(new Fade(2));
    }

    @Override
    public HomeOptionsPresenter createViewModel() {
        y.b factory = this.viewModelFactory;
        if (factory == null) {
            h.m("viewModelFactory");
            throw null;
        }
        x provided = s1.a.b.a.a.b0(this, factory).a(HomeOptionsPresenter.class);
        h.d(provided, "ViewModelProviders.of(th…ider).get(VM::class.java)");
        HomeOptionsPresenter presenter = (HomeOptionsPresenter) provided;
        this.viewModel = presenter;
        if (presenter == null) {
            h.m("viewModel");
            throw null;
        }
        return presenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getEventTracking().trackScreen(ScreenName.HOME_OPTIONS_SCREEN);
        // Must run before the observers below, because each of them reads this.viewModel.
        createViewModel();
        HomeOptionsPresenter presenter = this.viewModel;
        if (presenter == null) {
            h.m("viewModel");
            throw null;
        }
        // The index given to each HomeOptionsObserver pairs it with the flag it is attached to: 0
        // loading, 1 error, 2 empty, 3 refresh, 4 content. Keep these in step if flags are added
        // or reordered.
        presenter.loadingVisible.e(this, new HomeOptionsObserver<>(0, this));
        HomeOptionsPresenter presenter2 = this.viewModel;
        if (presenter2 == null) {
            h.m("viewModel");
            throw null;
        }
        presenter2.errorVisible.e(this, new HomeOptionsObserver<>(1, this));
        HomeOptionsPresenter presenter3 = this.viewModel;
        if (presenter3 == null) {
            h.m("viewModel");
            throw null;
        }
        presenter3.emptyVisible.e(this, new HomeOptionsObserver<>(2, this));
        HomeOptionsPresenter presenter4 = this.viewModel;
        if (presenter4 == null) {
            h.m("viewModel");
            throw null;
        }
        presenter4.refreshVisible.e(this, new HomeOptionsObserver<>(3, this));
        HomeOptionsPresenter presenter5 = this.viewModel;
        if (presenter5 != null) {
            presenter5.contentVisible.e(this, new HomeOptionsObserver<>(4, this));
        } else {
            h.m("viewModel");
            throw null;
        }
    }

    @Override
    public NavigationViewModel getRouting() {
        HomeOptionsRouting homeOptionsRouting = this.routing;
        if (homeOptionsRouting != null) {
            return homeOptionsRouting;
        }
        h.m("homeOptionsRouting");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        h.e(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        BaseMenuOptionsBinding binding = (BaseMenuOptionsBinding) getBinding();
        if (this.viewModel == null) {
            h.m("viewModel");
            throw null;
        }
        getBinding().m(this);
        ((BaseMenuOptionsBinding) getBinding()).titleBar.screenTitle.setText((int) R.string.home_options);
        TextView textView = ((BaseMenuOptionsBinding) getBinding()).sectionTitle;
        this.loginHintText = textView;
        boolean showContent = false;
        if (textView != null) {
            // Link part of the login hint. Tapping it asks the presenter to start login.
            ClickableSpan loginSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    h.e(view, "textView");
                    HomeOptionsFragment.requireViewModel(HomeOptionsFragment.this).onLoginClicked();
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    h.e(textPaint, "ds");
                    super.updateDrawState(textPaint);
                    Context context = HomeOptionsFragment.this.getContext();
                    if (context != null) {
                        // The colour is skipped while the fragment has no context, but the
                        // underline is always removed.
                        textPaint.setColor(ContextCompat.getColor(context, R.color.corporateRed));
                    }
                    textPaint.setUnderlineText(false);
                }
            };
            LinkSpanFormatter linkSpanFormatter = new LinkSpanFormatter();
            Context context = getContext();
            Resources resources;
            // With no context the formatter receives null instead of the hint text.
            textView.setText(linkSpanFormatter.applyLinkSpans((context == null || (resources = context.getResources()) == null) ? null : resources.getString(R.string.login_to_see_your_consumptions), loginSpan));
            // Without LinkMovementMethod, taps on the ClickableSpan are not dispatched.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // 0 is a fully transparent highlight, so a tapped link shows no background flash.
            textView.setHighlightColor(0);
            // Taps anywhere on the hint, not only on the link, also start login.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HomeOptionsFragment.requireViewModel(HomeOptionsFragment.this).onLoginClicked();
                }
            });
        }
        HomeOptionsPresenter presenter = this.viewModel;
        if (presenter == null) {
            h.m("viewModel");
            throw null;
        }
        // Set once per view creation, not on resume: true exactly when a user is in session.
        presenter.refreshVisible.i(presenter.sessionUseCase.getUser() != null);
        HomeOptionsPresenter presenter2 = this.viewModel;
        if (presenter2 == null) {
            h.m("viewModel");
            throw null;
        }
        p<Boolean> contentVisible = presenter2.contentVisible;
        if (presenter2.sessionUseCase.getCountry() == Country.Portugal) {
            showContent = true;
        }
        // True only when the session country is Portugal; any other country, including none, gives
        // false.
        contentVisible.j(showContent);
        View root = ((BaseMenuOptionsBinding) getBinding()).getRoot();
        h.d(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeOptionsPresenter presenter = this.viewModel;
        if (presenter == null) {
            h.m("viewModel");
            throw null;
        }
        // Recomputed on every resume, so returning from login or a country change updates the
        // sections.
        p<Boolean> loadingVisible = presenter.loadingVisible;
        User user = presenter.sessionUseCase.getUser();
        // loadingVisible follows home-bills access; no user gives false.
        loadingVisible.i(user != null && user.hasAccessToHomeBills());
        p<Boolean> errorVisible = presenter.errorVisible;
        User user2 = presenter.sessionUseCase.getUser();
        Country country = presenter.sessionUseCase.getCountry();
        // errorVisible needs both a logged user and Spain as the country.
        errorVisible.i(user2 != null && country == Country.Spain);
        p<Boolean> emptyVisible = presenter.emptyVisible;
        User user3 = presenter.sessionUseCase.getUser();
        emptyVisible.j(user3 == null ? false : user3.hasAccessToHomeExpenses());
        HomeOptionsPresenter presenter2 = this.viewModel;
        if (presenter2 == null) {
            h.m("viewModel");
            throw null;
        }
        // Error code 110 is consumed once and, for a logged user, leads back
        Integer errorCode = presenter2.sessionUseCase.getErrorCode();
        if (errorCode != null && errorCode.intValue() == 110) {
            // Cleared before the user check, so with no user the code is dropped without
            // navigating.
            presenter2.sessionUseCase.errorCode.i(null);
            if (presenter2.sessionUseCase.getUser() != null) {
                presenter2.routing.navigateUp();
            }
        }
    }

    /**
     * Wires the six option rows. The index given to each OptionClickListener selects its
     * destination, so rows and indices must stay paired.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        h.e(view, "view");
        super.onViewCreated(view, bundle);
        ((BaseMenuOptionsBinding) getBinding()).myExpensesOption.setOnClickListener(new OptionClickListener(0, this));
        ((BaseMenuOptionsBinding) getBinding()).billsOption.setOnClickListener(new OptionClickListener(1, this));
        ((BaseMenuOptionsBinding) getBinding()).bottledGasOption.setOnClickListener(new OptionClickListener(2, this));
        ((BaseMenuOptionsBinding) getBinding()).bulkPropaneOption.setOnClickListener(new OptionClickListener(3, this));
        ((BaseMenuOptionsBinding) getBinding()).heatingOilOption.setOnClickListener(new OptionClickListener(4, this));
        ((BaseMenuOptionsBinding) getBinding()).ordersHistoryOption.setOnClickListener(new OptionClickListener(5, this));
    }

    @Override
    public boolean handleBack() {
        // Back is always reported as handled here.
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_options;
    }

    @Override
    public View getTriggerView() {
        // The title bar's back button is the view the transition starts from.
        return ((BaseMenuOptionsBinding) getBinding()).titleBar.backButton;
    }

    @Override
    public float getElevationOffset() {
        return (float) 0.1f;
    }
}
