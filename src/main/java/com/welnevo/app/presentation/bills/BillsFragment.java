/*
 * Shows the user's bills in a list and lets the user duplicate a bill into app storage or load
 * detail text from master data. onCreate builds the view model through the injected factory and
 * attaches lifecycle-bound observers to its loading, bill type, selection, bill list, PDF file,
 * alert and progress streams. onViewCreated uses the session user and a pending login request code
 * to decide whether to close, send the user to login, or start loading, and then sets up the list.
 * The static helpers at the bottom expose the view model and the progress, alert and PDF actions
 * to code that holds only a fragment reference. viewModel must be set by createViewModel in
 * onCreate before any later callback reads it.
 */
package com.welnevo.app.presentation.bills;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.NavigationViewModel;
import app.databinding.NavigationDirections;
import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.databinding2.AbstractRecyclerBinding;
import app.domain.bills.download.GetBillsInputParams;
import app.chat.master.LoadValueParams;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.presentation.base.BaseViewModel;
import app.bills.BillDuplicateErrorHandler;
import app.bills.BillDuplicateHandler;
import app.bills.BillsCallback;
import app.bills.BillsFileObserver;
import app.bills.BillsListObserver;
import app.bills.BillsResultHandler;
import app.bills.BillsRouting;
import app.bills.BillsStateObserver;
import app.bills.BillsViewModel;
import app.bills.BusinessesObserver;
import app.bills.SelectedBusinessObserver;
import app.bills.list.BillsAdapter;
import app.bills.model.UiBillType;

import com.welnevo.welnevo.R;

import java.io.File;
import java.util.Locale;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;

import unnamed.BillsObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class to handle the Bills View
 */
public final class BillsFragment extends BaseTransitionFragment<BillsViewModel, AbstractRecyclerBinding> {


    /**
     * Must be assigned before onCreate, because createViewModel throws
     * UninitializedPropertyAccessException when it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Returned by getRouting, which throws instead of returning null if this was never assigned.
     */
    public BillsRouting routing;
    /**
     * Set by createViewModel during onCreate. Every lifecycle method and getViewModel throw while
     * it is still null.
     */
    public BillsViewModel viewModel;
    /**
     * These view references are copied from the binding in onCreateView and stay null until then,
     * which is why onViewCreated null-checks them.
     */
    public Spinner spinner;
    public TextView detailText;
    public LinearLayout contentLayout;
    public View footerView;
    public RecyclerView recyclerView;
    public TextView amountText;
    /**
     * Replaced with a new adapter on each onViewCreated that has a context.
     */
    public BillsAdapter billsAdapter;
    public ArrayAdapter<UiBillType> spinnerAdapter;

    /**
     * Handles a pick from a bill row by tracking the duplicate action and fetching the bills for
     * the business. If the fragment is detached (no context) or getExternalFilesDir returns null
     * because shared storage is unavailable, it does nothing and gives no feedback.
     */
    public final BillsCallback billActionListener = new BillsCallback() {
        @Override
        public void onPicked(String businessId, String id) {
            Intrinsics.checkNotNullParameter(id, "billId");
            getEventTracking().trackEvent(UserAction.BILL_DUPLICATE, "",
                    ScreenName.MY_BILLS_SCREEN);
            Context context = getContext();
            if (context != null) {
                File folderDest = context.getExternalFilesDir(Environment
                        .DIRECTORY_DOCUMENTS);
                if (folderDest != null) {
                    BillsViewModel vm = getViewModel(BillsFragment.this);
                    Intrinsics.checkNotNullParameter(id, "billId");
                    Intrinsics.checkNotNullParameter(folderDest, "folderDest");
                    vm.showProgress();
                    BillDuplicateErrorHandler errorHandler = new BillDuplicateErrorHandler(vm);
                    vm.showProgress();
                    // The fetch is keyed only by businessId. The chosen bill id and the
                    // destination folder travel inside BillDuplicateHandler, which is the callback
                    // for this execute, and errorHandler wraps the same view model.
                    vm.getBillsUseCase.execute(new GetBillsInputParams(businessId),
                            new BillDuplicateHandler(vm, id, folderDest, errorHandler));
                }
            }
        }
    };

    @Override
    public NavigationViewModel getRouting() {
        BillsRouting billsRouting = routing;
        if (billsRouting == null) {
            // throwUninitializedPropertyAccessException always throws. The throw null after it is
            // never reached and only tells the compiler that the branch ends.
            Intrinsics.throwUninitializedPropertyAccessException("routing");
            throw null;
        }
        return billsRouting;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBar.closeButton;
    }

    /**
     * createViewModel must run before the observe calls, because each of them re-reads
     * this.viewModel and would throw if it were still null. The observers are bound to the
     * fragment, not to its view, so they are registered once per fragment instance and survive
     * view recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getEventTracking().trackScreen(ScreenName.MY_BILLS_SCREEN);

        createViewModel();
        BillsViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.isLoading.observe(this, new BillsObserver<>(0, this));
        BillsViewModel viewModel1 = this.viewModel;
        if(viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel1.billTypes.observe(this, new BusinessesObserver<>(this));
        BillsViewModel viewModel2 = this.viewModel;
        if(viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel2.selectedBillType.observe(this, new SelectedBusinessObserver<>(this));
        BillsViewModel viewModel3 = this.viewModel;
        if(viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel3.bills.observe(this, new BillsListObserver<>(this));
        BillsViewModel viewModel4 = this.viewModel;
        if(viewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel4.pdfFile.observe(this, new BillsFileObserver<>(this));

        // alertEvents and progressEvents are declared on BaseViewModel, so the view model is read
        // through that type here.
        BaseViewModel baseViewModel = this.viewModel;
        if(baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        baseViewModel.alertEvents.observe(this, new BillsStateObserver<>(this));
        BaseViewModel baseViewModel2 = this.viewModel;
        if(baseViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        baseViewModel2.progressEvents.observe(this, new BillsObserver<>(1, this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);

        AbstractRecyclerBinding binding = getBinding();
        BillsViewModel vm = this.viewModel;
        if(vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        binding.setLifecycleOwner(this);
        TextView screenTitleText = getBinding().titleBar.titleText;
        Intrinsics.checkNotNullExpressionValue(screenTitleText, "binding.titleBar.screenTitle");
        screenTitleText.setText(getString(R.string.your_bills));
        // Field names differ from binding names: detailText is the binding's titleText (the
        // tappable detail link wired in onViewCreated), footerView is separatorView, and
        // amountText is emptyText.
        this.spinner = getBinding().filterSpinner;
        this.detailText = getBinding().titleText;
        this.contentLayout = getBinding().contentLayout;
        this.footerView = getBinding().separatorView;
        this.recyclerView = getBinding().ordersRecyclerView;
        this.amountText = getBinding().emptyText;
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        BillsViewModel vm = this.viewModel;
        if(vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Example: opening the screen signed out with no pending request takes the second branch,
        // which posts 110 and navigates to login. Coming back without signing in finds 110 and no
        // user, so the first branch clears the request and closes. After a successful login the
        // third branch starts loading and clears 110. A restored state with no user always closes
        // rather than reopening login.
        boolean restored = savedInstanceState != null;
        // 110 is kept as the request code while the login screen opened from here is pending
        if (vm.sessionUseCase.getUser() == null
                && (restored || Integer.valueOf(110).equals(vm.sessionUseCase.getLoginRequest()))) {
            // postValue is applied on a later main-loop pass, so the new request code is not
            // visible to reads later in this same call.
            vm.sessionUseCase.loginRequest.postValue(null);
            vm.close();
        } else if (vm.sessionUseCase.getUser() == null
                && !Integer.valueOf(110).equals(vm.sessionUseCase.getLoginRequest())) {
            vm.sessionUseCase.loginRequest.postValue(110);
            NavDirections directions = NavigationDirections.actionAnywhereToLoginDest();
            Intrinsics.checkNotNullExpressionValue(directions, "BillsFragmentDirections.\u2026tionAnywhereToLoginDest()");
            vm.billsRouting.navigate(directions);
        } else if (vm.sessionUseCase.getUser() != null) {
            // postValue delivers on a later main-loop pass, not immediately.
            vm.isLoading.postValue(Boolean.TRUE);
            if (Integer.valueOf(110).equals(vm.sessionUseCase.getLoginRequest())) {
                vm.sessionUseCase.loginRequest.postValue(null);
            }
        }

        // Without a context the adapter, layout manager and divider are all skipped, and the list
        // stays empty.
        Context context = this.getContext();
        if (context != null) {
            BillsAdapter billAdapter = billsAdapter = new BillsAdapter(context);
            if (billAdapter != null) {
                billAdapter.listener = billActionListener;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(billAdapter);
            }

            if (recyclerView != null) {
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not
                // reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            }
            // If the drawable cannot be resolved, the list is shown without dividers.
            Drawable dividerDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bills_custom_divider);
            if (dividerDrawable != null) {
                int insertMargin = this.getResources().getDimensionPixelSize(R.dimen
                        .divider_left_margin);
                // Only the left edge is inset by divider_left_margin, so each divider starts
                // indented and runs to the right edge.
                InsetDrawable drawable = new InsetDrawable(dividerDrawable, insertMargin, 0, 0, 0);
                // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a divider below
                // each row.
                androidx.recyclerview.widget.DividerItemDecoration itemDecor = new androidx.recyclerview.widget.DividerItemDecoration(context, 1);
                itemDecor.setDrawable(drawable);
                RecyclerView invoicesRv = this.recyclerView;
                if (invoicesRv != null) {
                    invoicesRv.addItemDecoration(itemDecor);
                }
            }
        }
        TextView textView = this.detailText;
        if(textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Tracks the tap, then requests a fixed master-data key in the device
                    // language, for example "es" under a Spanish locale. Progress is shown before
                    // the request, and BillsResultHandler receives the answer.
                    getEventTracking().trackEvent(UserAction.BILL_SEE_DETAIL, "", ScreenName.MY_BILLS_SCREEN);
                    BillsViewModel vm = BillsFragment.getViewModel(BillsFragment.this);
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                    String language = locale.getLanguage();
                    Intrinsics.checkNotNullExpressionValue(language, "language");
                    vm.showProgress();
                    vm.loadMasterDataValueUseCase.execute(new LoadValueParams("web_facturas_w020", language),
                            new BillsResultHandler(vm));
                }
            });
        }

    }

    /**
     * ViewModelProviders.of(this, factory) scopes the view model to this fragment, so the same
     * instance survives configuration changes and the factory is only used when none exists yet.
     * Storing the result in the field is what every later accessor depends on.
     */
    @Override
    public BillsViewModel createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if(factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(this, factory).get(BillsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
        BillsViewModel _viewModel = (BillsViewModel) viewModel;
        this.viewModel = _viewModel;
        return _viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Hides the keyboard and navigates back, and reports true on every call.
     */
    @Override
    public boolean handleBack() {
        hideKeyboardAndGoBack();
        return true;
    }


    @Override
    public void onDestroyBinding() {
    }




    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bills;
    }


    /**
     * Static access to the view model for the listener and click handler above. It throws instead
     * of returning null when onCreate has not run yet.
     */
    public static final BillsViewModel getViewModel(BillsFragment $this) {
        BillsViewModel vm = $this.viewModel;
        if(vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return vm;
    }

    /**
     * Static forwarders that let code holding only a BillsFragment trigger its progress and alert
     * UI.
     */
    public static final void showProgressIndicator(BillsFragment fragment) {
        fragment.showProgressIndicator();
    }

    public static final void showAlert(BillsFragment fragment, AlertContent alert) {
        fragment.showAlert(alert);
    }

    /**
     * Shares the file through FileProvider under the authority package name + ".fileprovider"; for
     * example, package com.x gives com.x.fileprovider. That authority must match a provider
     * declared in the manifest, and getUriForFile throws if the file lies outside that provider's
     * configured paths. Any failure is logged and swallowed, and a detached fragment does nothing.
     */
    public static final void openPdf(BillsFragment fragment, File file) {
        Context context = fragment.getContext();
        if (context != null) {
            try {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Uri uriForFile = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uriForFile, "application/pdf");
                // grant read access to the shared file uri
                intent.setFlags(1);
                // The chooser with a null title lets the user pick which PDF viewer opens the
                // file.
                fragment.startActivity(Intent.createChooser(intent, null));
            } catch (Throwable e) {
                fragment.getLogger().logError(e);
            }
        }
    }

    public static final void dismissProgressIndicator(BillsFragment fragment) {
        fragment.dismissProgressIndicator();
    }


}
