/*
 * Shows a home-options menu whose sections are switched by five Boolean LiveData fields on the
 * presenter, and routes taps on the menu to other screens. onCreate gets the presenter from
 * viewModelFactory and registers one HomeOptionsObserver per field, each with its own index from 0
 * to 4. onCreateView and onResume then fill those fields from the session's user and country. A
 * sign-in prompt built on a ClickableSpan calls the presenter's navigateToLogin, and onViewCreated
 * gives each menu item an OptionClickListener. viewModelFactory must be set before onCreate, and
 * routing before getRouting is called, because this class assigns neither.
 */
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

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import unnamed.HomeOptionsObserver;

import kotlin.jvm.internal.Intrinsics;

public final class HomeOptionsFragment extends BaseTransitionFragment<HomeOptionsPresenter, BaseMenuOptionsBinding> {
    /**
     * Static accessor that lets code outside this instance, such as listeners, reach the binding.
     */
    public static final BaseMenuOptionsBinding bindingOf(HomeOptionsFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Returns the presenter, or throws Kotlin's UninitializedPropertyAccessException naming
     * "viewModel" if createViewModel has not run yet; because that call throws, the throw after it
     * is never reached. The login span and OptionClickListener reach the presenter through this
     * method.
     */
    public static final HomeOptionsPresenter requireViewModel(HomeOptionsFragment fragment) {
        HomeOptionsPresenter presenter = fragment.viewModel;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return presenter;
    }

    /**
     * Holds the sectionTitle view after onCreateView has run; it carries the sign-in prompt.
     */
    public TextView loginPromptView;
    /**
     * Not assigned in this class; createViewModel throws while it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Not assigned in this class; getRouting returns it as the NavigationViewModel and throws
     * while it is null.
     */
    public HomeOptionsRouting routing;
    /**
     * Stays null until createViewModel runs, and every read below throws if it is still unset.
     */
    public HomeOptionsPresenter viewModel;

    @Override
    public void onDelayedStart() {
        // Fade mode 2 is Fade.OUT, so the fragment fades out when its return transition plays.
        setReturnTransition(new Fade(2));
    }

    @Override
    public HomeOptionsPresenter createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // ViewModelProviders keeps the presenter in this fragment's ViewModelStore, so repeated
        // calls return the same instance for as long as the fragment lives.
        ViewModel provided = androidx.lifecycle.ViewModelProviders.of(this, factory).get(HomeOptionsPresenter.class);
        Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProviders.of(th…ider).get(VM::class.java)");
        HomeOptionsPresenter presenter = (HomeOptionsPresenter) provided;
        this.viewModel = presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return presenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracking happens in onCreate, so it runs once per fragment creation and not on every
        // resume.
        getEventTracking().trackScreen(ScreenName.HOME_OPTIONS_SCREEN);
        // The presenter has to exist before the five observe calls below. Each call ties delivery
        // to this fragment's lifecycle, and the index passed to HomeOptionsObserver tells the five
        // registrations apart.
        createViewModel();
        HomeOptionsPresenter presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        presenter.loadingVisible.observe(this, new HomeOptionsObserver<>(0, this));
        HomeOptionsPresenter presenter2 = this.viewModel;
        if (presenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        presenter2.errorVisible.observe(this, new HomeOptionsObserver<>(1, this));
        HomeOptionsPresenter presenter3 = this.viewModel;
        if (presenter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        presenter3.emptyVisible.observe(this, new HomeOptionsObserver<>(2, this));
        HomeOptionsPresenter presenter4 = this.viewModel;
        if (presenter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        presenter4.refreshVisible.observe(this, new HomeOptionsObserver<>(3, this));
        HomeOptionsPresenter presenter5 = this.viewModel;
        if (presenter5 != null) {
            presenter5.contentVisible.observe(this, new HomeOptionsObserver<>(4, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public NavigationViewModel getRouting() {
        HomeOptionsRouting homeOptionsRouting = this.routing;
        if (homeOptionsRouting != null) {
            return homeOptionsRouting;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homeOptionsRouting");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        BaseMenuOptionsBinding binding = (BaseMenuOptionsBinding) getBinding();
        // The presenter should already exist from onCreate; if it does not, this throws before any
        // view is set up.
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // With a lifecycle owner set, the binding can observe LiveData used in its layout
        // expressions.
        getBinding().setLifecycleOwner(this);
        ((BaseMenuOptionsBinding) getBinding()).titleBar.titleText.setText((int) R.string.home_options);
        TextView textView = ((BaseMenuOptionsBinding) getBinding()).sectionTitle;
        this.loginPromptView = textView;
        // Stays false unless the session country is Portugal, as checked below.
        boolean showContent = false;
        // If the binding has no sectionTitle view, the prompt is not set up and loginPromptView
        // stays null.
        if (textView != null) {
            ClickableSpan loginSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "textView");
                    HomeOptionsFragment.requireViewModel(HomeOptionsFragment.this).navigateToLogin();
                }

                // Draws the link in corporateRed with no underline; the color step is skipped when
                // the fragment has no context.
                @Override
                public void updateDrawState(TextPaint textPaint) {
                    Intrinsics.checkNotNullParameter(textPaint, "ds");
                    super.updateDrawState(textPaint);
                    Context context = HomeOptionsFragment.this.getContext();
                    if (context != null) {
                        textPaint.setColor(ContextCompat.getColor(context, R.color.corporateRed));
                    }
                    textPaint.setUnderlineText(false);
                }
            };
            LinkSpanFormatter linkSpanFormatter = new LinkSpanFormatter();
            Context context = getContext();
            Resources resources;
            // When the fragment is detached, null is passed in place of the prompt string.
            textView.setText(linkSpanFormatter.applyLinkSpans((context == null || (resources = context.getResources()) == null) ? null : resources.getString(R.string.login_to_see_your_consumptions), loginSpan));
            // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the span
            // does not respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // A highlight color of 0 is fully transparent, so a tapped span shows no background
            // flash.
            textView.setHighlightColor(0);
            // A tap anywhere on the view opens login too, not only a tap on the span.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HomeOptionsFragment.requireViewModel(HomeOptionsFragment.this).navigateToLogin();
                }
            });
        }
        HomeOptionsPresenter presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // refreshVisible is true exactly when the session has a user. postValue applies the value
        // later on the main thread, not immediately.
        presenter.refreshVisible.postValue(presenter.sessionUseCase.getUser() != null);
        HomeOptionsPresenter presenter2 = this.viewModel;
        if (presenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        MutableLiveData<Boolean> contentVisible = presenter2.contentVisible;
        // Example: country Portugal gives true, while Spain or any other value leaves it false.
        // setValue applies the value at once.
        if (presenter2.sessionUseCase.getCountry() == Country.Portugal) {
            showContent = true;
        }
        contentVisible.setValue(showContent);
        View root = ((BaseMenuOptionsBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The three values are recomputed on every resume. Example: a logged user in Spain with
        // home-bills access but without home-expenses access gives loadingVisible true,
        // errorVisible true and emptyVisible false. With no user, all three are false.
        MutableLiveData<Boolean> loadingVisible = presenter.loadingVisible;
        User user = presenter.sessionUseCase.getUser();
        loadingVisible.postValue(user != null && user.hasAccessToHomeBills());
        MutableLiveData<Boolean> errorVisible = presenter.errorVisible;
        User user2 = presenter.sessionUseCase.getUser();
        Country country = presenter.sessionUseCase.getCountry();
        errorVisible.postValue(user2 != null && country == Country.Spain);
        MutableLiveData<Boolean> emptyVisible = presenter.emptyVisible;
        User user3 = presenter.sessionUseCase.getUser();
        emptyVisible.setValue(user3 == null ? false : user3.hasAccessToHomeExpenses());
        HomeOptionsPresenter presenter2 = this.viewModel;
        if (presenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Error code 110 is consumed once and, for a logged user, leads back
        Integer errorCode = presenter2.sessionUseCase.getErrorCode();
        if (errorCode != null && errorCode.intValue() == 110) {
            presenter2.sessionUseCase.errorCode.postValue(null);
            if (presenter2.sessionUseCase.getUser() != null) {
                // Goes back through the presenter's own routing, not through this fragment's
                // routing field.
                presenter2.routing.navigateUp();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // After super, each menu item gets an OptionClickListener whose index, 0 to 5, must match
        // the branch order in OptionClickListener.onClick.
        super.onViewCreated(view, bundle);
        ((BaseMenuOptionsBinding) getBinding()).welnevoHomeItem.setOnClickListener(new OptionClickListener(0, this));
        ((BaseMenuOptionsBinding) getBinding()).billsItem.setOnClickListener(new OptionClickListener(1, this));
        ((BaseMenuOptionsBinding) getBinding()).orderBottledGasItem.setOnClickListener(new OptionClickListener(2, this));
        ((BaseMenuOptionsBinding) getBinding()).orderBulkPropaneItem.setOnClickListener(new OptionClickListener(3, this));
        ((BaseMenuOptionsBinding) getBinding()).orderHeatingGasItem.setOnClickListener(new OptionClickListener(4, this));
        ((BaseMenuOptionsBinding) getBinding()).ordersHistoryItem.setOnClickListener(new OptionClickListener(5, this));
    }

    @Override
    public boolean handleBack() {
        // Hides the keyboard first, then goes back, and reports the back press as handled.
        hideKeyboardAndGoBack();
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_options;
    }

    @Override
    public View getTriggerView() {
        // The close button in the title bar serves as the trigger view for the transition.
        return ((BaseMenuOptionsBinding) getBinding()).titleBar.closeButton;
    }

    @Override
    public float getElevationOffset() {
        return (float) 0.1f;
    }
}
