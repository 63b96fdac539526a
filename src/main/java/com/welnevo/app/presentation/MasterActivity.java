/*
 * Hosts the app's single screen: it makes the status bar transparent, wires a side drawer whose
 * entries are shown or hidden from the logged user's flags, and passes navigation commands from
 * MasterRouting to the NavController of the main host fragment. In onCreate it adds itself to the
 * listener lists of the push client and content manager singletons, and onDestroy removes it
 * again, so their callbacks reach this instance only while it exists. Background, foreground and
 * silent push callbacks log the event, report the tracking fields and hand the push type and id to
 * the view model's deep-link use case. The other push callbacks only log or do nothing. Sync
 * callbacks log a status text, and a finished sync re-applies content when config or translation
 * changed; onStart and onStop switch the push client's active flag and beacon background mode.
 */
package com.welnevo.app.presentation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.welnevo.app.components.FullDrawerLayout;
import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;
import app.analytics.AnalyticsListener;
import app.auth.biometric.BiometricAuthenticator;
import app.config.AppConfig;
import app.databinding2.MainDrawerBinding;
import app.poi.usecases.RegisterInputParams;
import app.chat.master.DownloadMasterDataParams;
import app.logging.Logger2;
import app.databinding.NavigationDirections;
import app.master.IAdviseResultObserver;
import app.master.MasterDataResultHandler;
import app.master.MasterDrawerListener;
import app.master.MasterRouting;
import app.master.MasterViewModel;
import app.master.DeepLinkHandler;
import app.master.UiUserLogged;
import app.modal.alerts.ModalAlertDialogFragment;
import app.modal.alerts.ModalAlertListener;
import app.alert.content.AlertContent;
import app.presentation.base.BackHandler;
import app.presentation.base.Retryable;
import app.maps.MapsAppLauncher;
import auth.manager.AuthManager;
import app.livedata.event.EventObserver;
import app.base.BaseActivity;
import app.locale.LocaleHelper;
import app.nav.NavigationEvent;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.ConnectionResult;
import com.facebook.LoggingBehavior;
import com.draderen.library.lottusse.LottusseException;
import app.sync.ContentManager;
import app.sync.SyncListener;
import app.sync.SyncResult;
import app.sync.SyncStatus;
import app.sync.SyncTask;
import mmm.push.MmmClient;
import mmm.push.MmmListener;
import mmm.push.MmmPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import unnamed.MasterClickListener;

import app.common.android.ui.extensions.ViewExtensions;
import static app.common.android.ui.extensions.ViewExtensions.setGone;
import static app.common.android.ui.extensions.ViewExtensions.setVisible;

/**
 * Single activity of the app. It hosts the main NavHostFragment, the side drawer and the
 * listeners for push messages and remote content updates.
 */
public final class MasterActivity extends BaseActivity<MasterViewModel, MainDrawerBinding>
        implements MmmListener, SyncListener, ModalAlertListener {

    // drawer
    public FullDrawerLayout drawerLayout;
    /**
     * Filled from the binding's contentLayout in onCreate, not from the binding's rootLayout,
     * which is the container that gets the status-bar margin; applyConstraints passes this view to
     * openDrawer.
     */
    public ConstraintLayout rootLayout;
    public ImageButton menuButton;
    /**
     * A ConstraintLayout Group, so one visibility change applies to every view it references at
     * once.
     */
    public Group closeSessionGroup;

    /**
     * Each drawer label below is read from the navigation binding in onCreate, and every read in
     * this class null-checks it before use.
     */
    public TextView closeSessionLabel;
    public TextView yourDataLabel;
    public TextView cardsLabel;
    public TextView promotionsLabel;
    public TextView rateLabel;
    public TextView expensesLabel;
    public TextView billsLabel;
    public TextView mineTroLabel;
    public TextView settingsLabel;
    public TextView loginLabel;
    public TextView languageLabel;
    public TextView termsLabel;
    public TextView privacyPolicyLabel;
    public TextView privacySettingsLabel;

    /**
     * Set by initViewModel. The callbacks further down read it without a null check, so they
     * depend on onCreate having already run.
     */
    public MasterViewModel masterViewModel;
    /**
     * Not assigned in this class; its events stream is observed in onCreate, so it has to be set
     * before onCreate runs.
     */
    public MasterRouting masterRouting;
    /**
     * Looked up from the mainHostFragment view in onCreate; the routing observer checks it for
     * null before navigating.
     */
    public NavController navController;

    /**
     * Passed to ViewModelProviders in initViewModel and not assigned here, so it must be set
     * before onCreate.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Read by logEvent; it is not assigned in this class.
     */
    public Logger2 logger;
    /**
     * Not assigned here; checkContinuousAuth reads its authenticator, so it must be set before
     * onStart.
     */
    public BiometricAuthenticator continuousAuthenticationManager;
    /**
     * Receives the category, action, label, value and extra strings from the background,
     * foreground and silent push callbacks.
     */
    public AnalyticsListener eventTracking;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_master;
    }

    /**
     * Fetches the MasterViewModel scoped to this activity through the factory and caches it in
     * masterViewModel. The provider returns the same instance for the activity's whole scope, so
     * the alert callbacks can call this again without creating a new view model.
     */
    public MasterViewModel initViewModel() {
        this.masterViewModel = ViewModelProviders.of(this, viewModelFactory).get(MasterViewModel.class);
        return this.masterViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is in effect before any view of the
        // activity is created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // The view model is kept in a local for the setup below; initViewModel has also stored the
        // same instance in masterViewModel for the other methods.
        MasterViewModel viewModel = initViewModel();
        // Lets the data binding observe LiveData with this activity's lifecycle.
        getBinding().setLifecycleOwner(this);
        // Set up for status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light flag draws dark status bar icons, and the two layout flags let content
            // extend under the status bar with a stable layout; together with the transparent
            // color, the window content shows through the bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Keep the drawer content below the transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Looks up the platform dimension by name. getIdentifier returns 0 when nothing
            // matches, and the check below then skips the margin.
            int statusBarHeightId = getResources()
                    .getIdentifier("status_bar_height", "dimen", "android");

            if (statusBarHeightId > 0) {
                int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);

                // Set margin to navigation container
                LinearLayout navigationContainer = getBinding().rootLayout;
                // The top margin is written only when the parameters carry margins; other kinds of
                // layout params are left as they are.
                ViewGroup.LayoutParams layoutParams = navigationContainer.getLayoutParams();

                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = statusBarHeight;
                }
            }
        }

        /*
        Master data download. It only takes place when the activity is not being restored.
         */
        if (savedInstanceState == null) {
            // Requests master data for the default locale's language code, for example "en" for an
            // English locale. The result is delivered to a MasterDataResultHandler built around
            // the view model.
            DownloadMasterDataParams master = new DownloadMasterDataParams(Locale.getDefault().getLanguage(), false, false, 6);
            viewModel.downloadMasterDataUseCase.execute(master, new MasterDataResultHandler(viewModel));
        }

        /*
        We take the NavController of the main NavHost and follow the navigation commands
        sent by the routing.
        */
        navController = Navigation.findNavController(this, R.id.mainHostFragment);

        // Only FromRootToChild commands are acted on; any other NavigationEvent falls through and
        // the callback just returns Unit.
        masterRouting.events
                .observe(this, new EventObserver<>(new Function1<NavigationEvent, Unit>() {
                    @Override
                    public Unit invoke(NavigationEvent command) {
                        if (command instanceof NavigationEvent.FromRootToChild) {
                            NavigationEvent.FromRootToChild directions = (NavigationEvent.FromRootToChild) command;

                            if (navController != null) {
                                NavDirections navDirection = ((NavigationEvent.FromRootToChild) command).directions;
                                NavDestination currentDestination = navController.getCurrentDestination();
                                // Navigation happens only if the current destination declares an
                                // action with the directions' id. Otherwise getAction gives null
                                // and the command is dropped, instead of reaching navigate with an
                                // action that destination doesn't have.
                                NavAction action = currentDestination != null ? currentDestination.getAction(navDirection.getActionId()) : null;
                                boolean shouldNavigate = action != null;

                                if (shouldNavigate) {
                                    // Navigates by action id, with the arguments taken from the
                                    // same directions object.
                                    navController.navigate(navDirection.getActionId(), directions.directions.getArguments());
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }));

        // Clears any alert the view model may still hold, so the observer added below receives
        // null and shows no dialog left over from a previous activity instance.
        viewModel.alertEvents.setValue(null);
        // On a true login event the drawer data is re-read, and the screen currently in the nav
        // host is asked to retry if it implements Retryable. A false value does nothing.
        viewModel.loggedInLiveData.observe(this, new EventObserver<>(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean logged) {
                if (logged) {
                    refreshUserInfo();
                    Fragment hostFragment = getSupportFragmentManager().findFragmentById(R.id.mainHostFragment);
                    NavHostFragment navHostFragment = hostFragment instanceof NavHostFragment ? (NavHostFragment) hostFragment : null;
                    List<Fragment> childFragments = navHostFragment != null ? navHostFragment.getChildFragmentManager().getFragments() : null;
                    // The first fragment in the host's child fragment manager is taken as the
                    // screen currently on display.
                    Fragment wrappedFragment = childFragments != null ? childFragments.get(0) : null;
                    Retryable fragment = wrappedFragment instanceof Retryable ? (Retryable) wrappedFragment : null;
                    if (fragment != null) {
                        fragment.retry();
                    }
                }
                return Unit.INSTANCE;
            }
        }));

        // Drawer

        drawerLayout = getBinding().drawerLayout;
        rootLayout = getBinding().contentLayout;

        menuButton = getBinding().headerBinding.closeButton;
        languageLabel = getBinding().navigationBinding.languageMenuButton;

        closeSessionLabel = getBinding().navigationBinding.closeSessionMenuButton;
        yourDataLabel = getBinding().navigationBinding.datasMenuButton;
        cardsLabel = getBinding().navigationBinding.cardsMenuButton;
        mineTroLabel = getBinding().navigationBinding.mineTroButton;

        promotionsLabel = getBinding().navigationBinding.promotionsMenuButton;
        expensesLabel = getBinding().navigationBinding.expensesMenuButton;
        billsLabel = getBinding().navigationBinding.billsMenuButton;
        settingsLabel = getBinding().navigationBinding.settingsMenuButton;
        loginLabel = getBinding().navigationBinding.loginMenuButton;

        closeSessionGroup = getBinding().navigationBinding.closeSessionGroup;
        rateLabel = getBinding().navigationBinding.rateMenuButton;

        privacySettingsLabel = getBinding().navigationBinding.privacySettingsMenuButton;
        termsLabel = getBinding().navigationBinding.termsAndConditionsMenuButton;
        privacyPolicyLabel = getBinding().navigationBinding.privacyPolicyMenuButton;

        // One mutable holder is shared by the drawer listener and every click listener below, so
        // they all read and write the same slot; it starts as null.
        final Ref.ObjectRef selectedOption = new Ref.ObjectRef();
        selectedOption.element = null;

        if (drawerLayout != null) {
            // The drawer starts locked closed.
            drawerLayout.setDrawerLockMode(FullDrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            MasterDrawerListener drawerListener = new MasterDrawerListener(drawerLayout, this, selectedOption);
            drawerLayout.addDrawerListener(drawerListener);
        }

        if (menuButton != null) {
            // Each drawer entry gets its own MasterClickListener with a distinct integer code from
            // 0 to 13, this activity, and the shared selection holder.
            menuButton.setOnClickListener(new MasterClickListener(6, this, selectedOption));
        }
        if (loginLabel != null) {
            loginLabel.setOnClickListener(new MasterClickListener(7, this, selectedOption));
        }

        if (yourDataLabel != null) {
            yourDataLabel.setOnClickListener(new MasterClickListener(8, this, selectedOption));
        }
        if (expensesLabel != null) {
            expensesLabel.setOnClickListener(new MasterClickListener(9, this, selectedOption));
        }
        if (billsLabel != null) {
            billsLabel.setOnClickListener(new MasterClickListener(10, this, selectedOption));
        }
        if (settingsLabel != null) {
            settingsLabel.setOnClickListener(new MasterClickListener(11, this, selectedOption));
        }

        if (privacySettingsLabel != null) {
            privacySettingsLabel.setOnClickListener(new MasterClickListener(12, this, selectedOption));
        }
        if (termsLabel != null) {
            termsLabel.setOnClickListener(new MasterClickListener(13, this, selectedOption));
        }
        if (privacyPolicyLabel != null) {
            privacyPolicyLabel.setOnClickListener(new MasterClickListener(0, this, selectedOption));
        }

        if (closeSessionLabel != null) {
            closeSessionLabel.setOnClickListener(new MasterClickListener(1, this, selectedOption));
        }
        if (promotionsLabel != null) {
            promotionsLabel.setOnClickListener(new MasterClickListener(2, this, selectedOption));
        }
        if (rateLabel != null) {
            rateLabel.setOnClickListener(new MasterClickListener(3, this, selectedOption));
        }
        if (languageLabel != null) {
            languageLabel.setOnClickListener(new MasterClickListener(4, this, selectedOption));
        }
        if (mineTroLabel != null) {
            mineTroLabel.setOnClickListener(new MasterClickListener(5, this, selectedOption));
        }

        // Register for content changes

        ContentManager manager = ContentManager.getInstance();
        // An earlier entry for this instance is removed before adding, so a single prior
        // registration is replaced rather than doubled.
        if (manager.syncListeners.contains(this)) {
            manager.syncListeners.remove(this);
        }
        manager.syncListeners.add(this);

        // Register for push changes

        MmmClient client = MmmClient.getInstance();

        // The same replace-then-add registration, applied to the push client's listener list.
        if (client.listeners.contains(this)) {
            client.listeners.remove(this);
        }
        client.listeners.add(this);

        if (client.listeners.contains(this)) {
            client.listeners.remove(this);
        }
        client.listeners.add(this);

        // Passes on the launch intent's extras, which hold the push data when the app is opened
        // from a notification. getExtras returns null for an intent without extras, and that null
        // is passed on as is.
        client.handleClickedPush(getIntent().getExtras());

        // Geofence data of the launch intent
        handleGeofenceIntent(getIntent());

        // User
        viewModel.stateLiveData.observe(this, new Observer<UiUserLogged>() {
            @Override
            public void onChanged(UiUserLogged user) {
                // Every user state change redraws the drawer entries, including the null that
                // refreshUserInfo posts when there is no session user.
                updateDrawerUser(MasterActivity.this, user);
            }
        });

        viewModel.chatUrlLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String iurl) {
                // Each chat URL that is posted opens in an ACTION_VIEW intent, so the system picks
                // the app that handles the link.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(iurl));
                startActivity(intent);
            }
        });

        viewModel.countryLiveData.observe(this, new Observer<Country>() {
            @Override
            public void onChanged(Country iCountry) {
                // A country change re-reads the current user and posts it to stateLiveData again,
                // which redraws the drawer through the observer above.
                refreshUserInfo();
            }
        });

        viewModel.alertEvents.observe(this, new Observer<AlertContent>() {
            @Override
            public void onChanged(AlertContent modalAlert) {
                MasterActivity masterActivity = MasterActivity.this;
                if (masterActivity == null) {
                    throw null;
                }
                // A null value, including the one set before observing, shows nothing. A non-null
                // alert becomes a ModalAlertDialogFragment in the AlertTheme style, tagged
                // "alert". This activity implements ModalAlertListener, and those callbacks
                // forward the alert id to the view model.
                if (modalAlert != null) {
                    ModalAlertDialogFragment dialogFragment = new ModalAlertDialogFragment();
                    dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertTheme);

                    dialogFragment.alert = modalAlert;

                    FragmentManager fragmentManager = masterActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        dialogFragment.show(fragmentManager, "alert");
                    }
                }
            }
        });

        // set user info
        refreshUserInfo();
        // Enables automatic initialization of the Facebook SDK and fully initializes it. Debug
        // mode follows AppConfig.isStaging, and app event logging is added as a logging behavior.
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        FacebookSdk.setIsDebugEnabled(AppConfig.isStaging);
        LoggingBehavior appEvents = LoggingBehavior.APP_EVENTS;
        FacebookSdk.addLoggingBehavior(appEvents);
    }

    /**
     * Reads the session's current user, maps it to the UI model and posts it to stateLiveData;
     * with no user it posts null, which the drawer renders as the guest layout. setValue must be
     * called on the main thread, and it notifies active observers synchronously.
     */
    public final void refreshUserInfo() {
        MasterViewModel viewModel = masterViewModel;
        User user = viewModel.sessionUseCase.getCurrentUser();
        if (user != null) {
            UiUserLogged uiUser = viewModel.userLoggedMapper.map(user);
            viewModel.stateLiveData.setValue(uiUser);
        } else {
            viewModel.stateLiveData.setValue(null);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Push extras are handled only for a non-null intent. The geofence and continuous-auth
        // handlers do their own null checks, so they get the intent unchanged.
        super.onNewIntent(intent);
        if (intent != null) {
            MmmClient mmm = MmmClient.getInstance();
            mmm.handleClickedPush(intent.getExtras());
        }
        handleGeofenceIntent(intent);

        checkContinuousAuth(intent);
    }

    @Override
    public void onStart() {
        // Marks the push client active and connects its Google API client when location is
        // enabled, Play services report SUCCESS and the client is not already connected. It then
        // starts location updates, takes a bound beacon manager out of background mode, and queues
        // a content sync unless bundled content is preferred.
        super.onStart();
        MmmClient mmm = MmmClient.getInstance();
        mmm.active = true;
        if (MmmClient.isLocationEnabled(mmm.context)) {
            // Any result other than ConnectionResult.SUCCESS, such as SERVICE_MISSING, skips the
            // connect call. Location updates below are started either way.
            int status = com.google.android.gms.common.GooglePlayServicesUtil.isGooglePlayServicesAvailable(mmm.context);
            if (status == ConnectionResult.SUCCESS) {
                if (!mmm.getGoogleApiClient().isConnected()) {
                    mmm.getGoogleApiClient().connect();
                }
            }
        }
        // locationUpdatesEnabled has to be true before startLocationUpdates runs.
        mmm.locationUpdatesEnabled = true;
        mmm.startLocationUpdates();
        if (mmm.beaconManager != null && mmm.beaconManager.isBound(mmm)) {
            mmm.beaconManager.setBackgroundMode(false);
        }
        ContentManager manager = ContentManager.getInstance();
        if (!manager.preferBundled) {
            // The sync task runs on the content manager's shared executor, off the main thread.
            ContentManager.ExecutorHolder.executor.execute(new SyncTask(manager));
        }
        // Checks getIntent(), the intent the activity was started with; intents that arrive later
        // are checked in onNewIntent.
        checkContinuousAuth(getIntent());
    }

    @Override
    public void onStop() {
        // Mirrors part of onStart: the push client is marked inactive and a bound beacon manager
        // goes to background mode. Location updates and the API client connection are left
        // unchanged here.
        super.onStop();
        MmmClient mmm = MmmClient.getInstance();
        mmm.active = false;
        if (mmm.beaconManager != null && mmm.beaconManager.isBound(mmm)) {
            mmm.beaconManager.setBackgroundMode(true);
        }
    }

    @Override
    public void onDestroy() {
        // Both unregistrations run before the superclass teardown, so the singletons stop calling
        // into this activity and no longer hold a reference to it.
        ContentManager.getInstance().syncListeners.remove(this);
        MmmClient.getInstance().listeners.remove(this);
        super.onDestroy();
    }

    /**
     * Writes the text at debug level through the logger field.
     */
    public final void logEvent(String event) {
        Logger2 logger2 = this.logger;
        if (logger2 == null) {
            throw null;
        }
        if (logger2 != null) {
            logger2.logDebug(event);
        }
    }

    /**
     * Static forms of logEvent and of reading masterViewModel, which take the activity as an
     * explicit parameter.
     */
    public static final void logMessage(MasterActivity activity, String event) {
        activity.logEvent(event);
    }

    public static final MasterViewModel getMasterViewModel(MasterActivity activity) {
        return activity.masterViewModel;
    }

    /**
     * Runs the use case that recovers deep-link ids from master data, with Unit as its input. The
     * DeepLinkHandler is given the view model, the push type and the push id so it can act on the
     * result.
     */
    public final void handlePushAction(int type, String id) {
        MasterViewModel viewModel = masterViewModel;
        viewModel.recoverDeepLinksIDsFromMasterDataUseCase.execute(Unit.INSTANCE, new DeepLinkHandler(viewModel, type, id));
    }

    /**
     * Maps the push client's integer status codes to log text: 0 is "OK", and -1 to -7 name
     * failures, for example -6 gives "No connectivity". Any other value, whether positive or below
     * -7, gives an empty string, so the log line ends right after its colon.
     */
    public final String getErrorMessage(int status) {
        switch (status) {
            case -7:
                return "Exception";
            case -6:
                return "No connectivity";
            case -5:
                return "Error timeout";
            case -4:
                return "Error parsing";
            case -3:
                return "Error http request";
            case -2:
                return "Error invalid key";
            case -1:
                return "Error invalid entry";
            case 0:
                return "OK";
            default:
                return "";
        }
    }

    /**
     * These three status callbacks do nothing.
     */
    public void onAirshipReportStatus(int status) {
    }

    public void onRegisterStatus(int status) {
    }

    public void onStatusReceived(int status) {
    }

    @Override
    public void onMainButtonClick(int alertId) {
        // Each alert callback calls initViewModel, which returns the cached activity-scoped view
        // model, and forwards the alert id so the view model chooses what to do.
        initViewModel().onMainButtonClick(alertId);
    }

    @Override
    public void onBackPressed2(int alertId) {
        initViewModel().onBackPressed2(alertId);
    }

    @Override
    public void onSecondaryButtonClick(int alertId) {
        initViewModel().onSecondaryButtonClick(alertId);
    }

    @Override
    public void onCloseClick(int alertId) {
        initViewModel().onCloseClick(alertId);
    }

    @Override
    public void onLinkClick(int alertId) {
        initViewModel().onLinkClick(alertId);
    }

    @Override
    public void onBackgroundPush(final String message, String sender, final int pushType, final String pushId, String title, String data, boolean hasSound, int badge, String url, String category, String action, String label, String value, String extra, int lastPushStatus) {
        // A push opened from the background is logged with its message, its tracking fields go to
        // eventTracking, and its type and id start deep-link handling.
        logEvent("mmmUserClickedPushNotificationFromMMM: " + message);

        this.eventTracking.onActionTracked(category, action, label, value, extra);

        this.handlePushAction(pushType, pushId);
    }

    @Override
    public void onCheckinStatus(int status) {
        // The status goes through getErrorMessage, so -5 logs
        // "mmmAnonymousUserPositionLoggingCheckinError: Error timeout".
        logEvent("mmmAnonymousUserPositionLoggingCheckinError: " + getErrorMessage(status));
    }

    @Override
    public void onContentStatus(SyncStatus updateStatus, String pathToContent) {
        // onConfigStatus uses the same log format with the fixed name GlobalConfig, and
        // onSiteContentStatus uses it with the site content name.
        logEvent("Lottusse Update content: " + getContentStatusText(updateStatus) + ", Content name: " + pathToContent);
    }

    @Override
    public void onConfigStatus(SyncStatus updateStatus) {
        logEvent("Lottusse Update content: " + getContentStatusText(updateStatus) + ", Content name: GlobalConfig");
    }

    /**
     * Switches on the enum's ordinal, so the texts follow the declaration order of SyncStatus:
     * ordinal 3 gives "Content download error", an ordinal above 6 throws
     * NoWhenBranchMatchedException, and reordering the constants changes the texts. A null status
     * gives an empty string.
     */
    public final String getContentStatusText(SyncStatus status) {
        String text;
        if (status != null) {
            switch (status.ordinal()) {
                case 0:
                    text = "Updated";
                    break;
                case 1:
                    text = "No update needed";
                    break;
                case 2:
                    text = "Timestamp download error";
                    break;
                case 3:
                    text = "Content download error";
                    break;
                case 4:
                    text = "Write file error";
                    break;
                case 5:
                    text = "No country or language selected";
                    break;
                case 6:
                    text = "Unknown content name";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            text = "";
        }

        return text;
    }

    @Override
    public void onDuplicatePush(String message, String sender, int pushType, String code, String title, String data, boolean hasSound, int badge, String url, String category, String action, String label, String value, String extra) {
        // Duplicate pushes are only logged; no tracking or deep-link handling runs for them.
        logEvent("mmmDuplicatedPushMessageReceived: " + message);
    }

    @Override
    public void onForegroundPush(String message, String sender, int pushType, String code, String title, String data, boolean hasSound, int badge, String url, String category, String action, String label, String value, String extra, int pushStatus) {
        // Handled like a background push: it is logged, tracked, and its code is passed on as the
        // deep-link id.
        logEvent("mmmAppReceivedForegroundPushNotificationFromMMM: " + message);

        this.eventTracking.onActionTracked(category, action, label, value, extra);

        this.handlePushAction(pushType, code);
    }

    @Override
    public void onGeofenceReceived(String message, String sender, int pushType, String code, String title, String data, boolean hasSound, int badge, String url, String category, String action, String label, String value, String extra, long startTime, long endTime, long creationTime, long updateTime, long expirationTime, boolean enabled, String geofenceName, double latitude, double longitude, int radius, String geofenceId) {
        // Only the message text is logged; the location, radius and time fields of the geofence
        // are not used here or in onGeofenceTriggered.
        logEvent("mmmDidReceiveGeofenceFromMMM: " + message);
    }

    @Override
    public void onGeofenceTriggered(String message, String sender, int pushType, String code, String title, String data, boolean hasSound, int badge, String url, String category, String action, String label, String value, String extra, long startTime, long endTime, long creationTime, long updateTime, long expirationTime, boolean enabled, String geofenceName, double latitude, double longitude, int radius, String geofenceId) {
        logEvent("mmmGeofenceTriggered: " + message);
    }

    @Override
    public void onInboxMessage(String s) {
        // The received string is logged as a screen name.
        logEvent("mmmDidReceiveSilentRequestToTrackAnalyticsPageView: screenName = " + s);
    }

    /**
     * Dismissed pushes and the region or beacon events below are ignored.
     */
    @Override
    public void onPushDismissed(int id) {
    }

    @Override
    public void onGeofenceEvent(int regionBeaconEventType, String geofenceId, int regionBeaconId, String message, String title, String sound, String action, String category, String label, int radius) {
    }

    @Override
    public void onInboxUpdated() {
        logEvent("mmmUpdateInboxAndGeofencesSuccess");
    }

    @Override
    public void onLocationUpdate() {
        // Logs the push client id obtained through getOrCreateMmmIdFromUuid with this activity as
        // the Context; onReady uses getOrCreateMmmId instead.
        logEvent("mmmCheckinSuccess with MID = " + MmmPreferences.getOrCreateMmmIdFromUuid((Context) this));
    }

    @Override
    public void onMessageFailed(String token) {
        logEvent("gcmUnregistrationSuccess with token: " + token);
    }

    @Override
    public void onPushStatus(int status) {
        logEvent("mmmCheckinError: " + getErrorMessage(status));
    }

    @Override
    public void onInboxUpdateError(int status) {
        // The status goes through getErrorMessage, so -3 logs "mmmUpdateInboxAndGeofencesError:
        // Error http request".
        logEvent("mmmUpdateInboxAndGeofencesError: " + getErrorMessage(status));
    }

    @Override
    public void onReady() {
        logEvent("mmmAnonymousUserPositionLoggingCheckinSuccess MID: " + MmmPreferences.getOrCreateMmmId(this));
    }

    @Override
    public void onSessionInfo(String eventCategory, String eventAction, String eventLabel) {
        logEvent("mmmDidReceiveSilentRequestToTrackAnalyticsEvent: eventCategory = " + eventCategory + ", eventAction = " + eventAction + ", eventLabel = " + eventLabel);
    }

    @Override
    public void onSiteContentStatus(SyncStatus status, String contentName) {
        logEvent("Lottusse Update content: " + this.getContentStatusText(status) + ", Content name: " + contentName);
    }

    public void onSilentPush(int pushType, String pushId, int badge, String data, String category, String action, String label, String value, String extra, int status) {
        // Silent pushes take the same tracking and deep-link path as the visible ones, but only
        // the numeric push type is logged.
        logEvent("mmmAppReceivedSilentPushNotificationFromMMM: " + pushType);

        this.eventTracking.onActionTracked(category, action, label, value, extra);

        this.handlePushAction(pushType, pushId);
    }

    @Override
    public void onTokenError(String error) {
        // The error text is logged as given.
        logEvent("gcmError: " + error);
    }

    /**
     * The quaviTro setup needs both the push token and the locale selected in settings.
     */
    @Override
    public void onTokenReceived(final String token) {
        logEvent("gcmRegistrationSuccess with token: " + token);
        logEvent("call setupQuaviTro with token " + token);

        // The locale code comes from the language saved by LocaleHelper, not from the device
        // locale. It goes with the token into RegisterInputParams, and IAdviseResultObserver
        // receives the view model, token and locale code to handle the result.
        MasterViewModel viewModel = masterViewModel;
        String localeCode = LocaleHelper.getSavedLanguage(this);
        viewModel.registerOnQuaviTroUseCase.execute(new RegisterInputParams(token, localeCode), new IAdviseResultObserver(viewModel, token, localeCode));
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped by LocaleHelper before the activity attaches it, which
        // happens before onCreate. Resources resolved later, such as R.string.options in the guest
        // drawer, therefore come from the wrapped context.
        super.attachBaseContext(LocaleHelper.wrapContext(base));
    }

    @Override
    public void onSyncFinished(SyncResult updateStatus) {
        // When the overall sync status is UPDATED, the whole content manager is refreshed.
        // Otherwise, if the "config" or "translation" site content was updated, the selected site
        // is applied again with true. A LottusseException from that is logged under the
        // ContentManager class name and does not propagate.
        if (updateStatus.overallStatus == SyncStatus.UPDATED) {
            ContentManager.getInstance().refresh();
        } else if (updateStatus.getSiteContentStatus("config") == SyncStatus.UPDATED
                || updateStatus.getSiteContentStatus("translation") == SyncStatus.UPDATED) {
            ContentManager contentManager = ContentManager.getInstance();

            if (contentManager == null) {
                throw null;
            }

            try {
                contentManager.applySite(contentManager.selectedSite, true);
            } catch (LottusseException exception) {
                Log.e(ContentManager.class.getName(), "Error refreshing selected site's content", exception);
            }
        }

        updateStatus.getSiteContentStatus("tranlation");
        updateStatus.getSiteContentStatus("config");
    }

    @Override
    public void onBackPressed() {
        // The screen shown in the nav host gets the first chance to handle back. If its first
        // child implements BackHandler and handleBack returns true, the event stops there. When it
        // returns false, or no such fragment exists, the default activity back handling runs.
        Fragment hostFragment = getSupportFragmentManager().findFragmentById(R.id.mainHostFragment);

        if (!(hostFragment instanceof NavHostFragment)) {
            hostFragment = null;
        }

        NavHostFragment navHostFragment = (NavHostFragment) hostFragment;
        List<Fragment> childFragments = navHostFragment != null ? navHostFragment.getChildFragmentManager().getFragments() : null;

        Fragment wrappedFragment = childFragments != null ? childFragments.get(0) : null;

        BackHandler fragment = wrappedFragment instanceof BackHandler ?  (BackHandler) wrappedFragment : null;

        if (fragment == null || !fragment.handleBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Reads the geofence id, coordinates and name from the intent extras. getDouble returns 0.0
     * for a missing key, so a missing coordinate, one that is exactly 0, or a missing id skips all
     * handling; lat 40.4, lng -3.7 with id "p1" goes through.
     */
    public final void handleGeofenceIntent(Intent intent) {
        Bundle extras = null;

        if (intent != null) {
            extras = intent.getExtras();
        }

        if (extras != null) {
            String geofenceId = extras.getString("GEO_FENCE_ID_EXTRA");
            double lat = extras.getDouble("GEO_FENCING_LATITUDE_EXTRA");
            double lng = extras.getDouble("GEO_FENCING_LONGITUDE_EXTRA");
            String address = extras.getString("GEO_FENCING_NAME_EXTRA");

            if (geofenceId != null && lat != 0 && lng != 0) {
                MasterViewModel viewModel = masterViewModel;
                // When navigateTo returns true, the point is removed from the route together with
                // its geofence. When it returns false and the point is still in the route, it
                // becomes the selected POI and its detail screen opens through root navigation.
                if (new MapsAppLauncher(this).navigateTo(lat, lng, address)) {
                    viewModel.getPoisInRouteUseCase.removePoi(geofenceId);
                    viewModel.geoFenceClient.removeGeoFence(geofenceId);
                    // For example, with two POIs left in the route, reaching one leaves one id and
                    // the route continues; reaching the last empties the list and finishRoute is
                    // called.
                    if (viewModel.getPoisInRouteUseCase.getPoiIds().isEmpty()) {
                        viewModel.finishRoute();
                    }
                } else if (viewModel.getPoisInRouteUseCase.getPoi(geofenceId) != null) {
                    viewModel.getPoisInRouteUseCase.localDataSource.setSelectedPoi(geofenceId);
                    // open the detail of the reached point, marked as coming from the alert
                    NavigationDirections.PlanRoutePoiDetailAction directions = new NavigationDirections.PlanRoutePoiDetailAction();
                    directions.arguments.put("NavigationFromAlert", Boolean.TRUE);
                    viewModel.navigation.navigateFromRoot(directions);
                }
            }
        }
    }

    /**
     * Hands the intent to the AuthManager only when both the intent and the manager's
     * authenticator are non-null. It is called from onStart with the launch intent and from
     * onNewIntent with each new intent.
     */
    public final void checkContinuousAuth(Intent intent) {
        if (intent != null) {
            AuthManager authenticator = continuousAuthenticationManager.authenticator;
            if (authenticator != null) {
                authenticator.handleAuthorizationIntent(this, intent);
            }
        }
    }

    // Drawer Methods

    /**
     * Activity.setVisible(boolean) hides the statically imported ViewExtensions.setVisible inside
     * this class; this overload passes the drawer's views on to it.
     */
    public static void setVisible(View view) {
        ViewExtensions.setVisible(view);
    }

    /**
     * Opens the drawer on the content panel, and does nothing until onCreate has bound both views.
     */
    public final void applyConstraints()  {
        if (rootLayout != null && drawerLayout != null) {
            drawerLayout.openDrawer(rootLayout);
        }
    }

    /**
     * A logged user gets name, initials, photo and account entries, plus the sections each flag
     * allows. A guest gets the "options" title, the login entry, and no member sections.
     */
    public static final void updateDrawerUser(MasterActivity activity, UiUserLogged user) {
        if (activity == null) {
            throw null;
        }

        // set initials
        if (user != null) {
            // The header shows name and surname joined by one space.
            String name = user.name + " " + user.surname;
            TextView userNameView = ((MainDrawerBinding) activity.getBinding()).headerBinding.userName;
            userNameView.setText(name);

            // Builds up to two upper-case letters from the first characters of name and surname,
            // skipping a part that is null or empty. For example, "abc" and "xyz" give "AX", and
            // an empty name with "xyz" gives "X".
            String initials = "";
            if (user.name != null) {

                String nameInitial = "";
                if (user.name.length() > 0) {
                    nameInitial = new StringBuilder().append(nameInitial).append(Character.toUpperCase(user.name.charAt(0))).toString();
                }
                initials = nameInitial;
            }

            if (user.surname != null) {
                String surnameInitials = initials + "";
                if (user.surname.length() > 0) {
                    surnameInitials = new StringBuilder().append(surnameInitials).append(Character.toUpperCase(user.surname.charAt(0))).toString();
                }

                initials = surnameInitials;
            }
            TextView initialsView = ((MainDrawerBinding) activity.getBinding()).headerBinding.userInitialTextView;
            initialsView.setText(initials);

            RelativeLayout photoLayout = ((MainDrawerBinding) activity.getBinding()).headerBinding.userPhotoLayout;
            setVisible(photoLayout);

            if (activity.yourDataLabel != null) {
                setVisible(activity.yourDataLabel);
            }

            if (user.canShowYourDatas) {
                if (activity.cardsLabel != null) {
                    setGone(activity.cardsLabel);
                }
            } else {
                if (activity.cardsLabel != null) {
                    setGone(activity.cardsLabel);
                }
            }

            // Promotions, expenses and bills each follow one flag: the entry is shown when the
            // flag is set and hidden when it is not.
            if (user.canShowYourPromotions) {
                if (activity.promotionsLabel != null) {
                    setVisible(activity.promotionsLabel);
                }
            } else {
                if (activity.promotionsLabel != null) {
                    setGone(activity.promotionsLabel);
                }
            }

            if (user.canShowYourConsumptions) {
                if (activity.expensesLabel != null) {
                    setVisible(activity.expensesLabel);
                }
            } else {
                if (activity.expensesLabel != null) {
                    setGone(activity.expensesLabel);
                }
            }

            if (user.canShowYourBills) {
                if (activity.billsLabel != null) {
                    setVisible(activity.billsLabel);
                }
            } else {
                if (activity.billsLabel != null) {
                    setGone(activity.billsLabel);
                }
            }

            // MineTro is shown only when both canShowYourDatas and canShowYourCards are set.
            if (user.canShowYourDatas && user.canShowYourCards) {
                if (activity.mineTroLabel != null) {
                    setVisible(activity.mineTroLabel);
                }
            } else {
                if (activity.mineTroLabel != null) {
                    setGone(activity.mineTroLabel);
                }
            }

            if (activity.loginLabel != null) {
                setGone(activity.loginLabel);
            }

            // closeSessionGroup is shown for logged users and hidden for guests.
            if (activity.closeSessionGroup != null) {
                setVisible(activity.closeSessionGroup);
            }

            // Rate and language are shown to logged users. In the guest branch rate is shown as
            // well, while language is not touched. Settings, terms and the privacy entries are
            // never changed by this method.
            if (activity.rateLabel != null) {
                setVisible(activity.rateLabel);
            }

            if (activity.languageLabel != null) {
                setVisible(activity.languageLabel);
            }
        } else {
            // Guests see the options title in place of a name, and the photo area is hidden.
            TextView userNameView = ((MainDrawerBinding) activity.getBinding()).headerBinding.userName;
            userNameView.setText(activity.getString(R.string.options));
            RelativeLayout photoLayout = ((MainDrawerBinding) activity.getBinding()).headerBinding.userPhotoLayout;
            setGone(photoLayout);

            if (activity.yourDataLabel != null) {
                setGone(activity.yourDataLabel);
            }

            if (activity.cardsLabel != null) {
                setGone(activity.cardsLabel);
            }

            if (activity.promotionsLabel != null) {
                setGone(activity.promotionsLabel);
            }

            if (activity.expensesLabel != null) {
                setGone(activity.expensesLabel);
            }

            if (activity.billsLabel != null) {
                setGone(activity.billsLabel);
            }

            // Login is offered only to guests; for logged users it is hidden above.
            if (activity.loginLabel != null) {
                setVisible(activity.loginLabel);
            }

            if (activity.closeSessionGroup != null) {
                setGone(activity.closeSessionGroup);
            }

            if (activity.rateLabel != null) {
                setVisible(activity.rateLabel);
            }

            if (activity.mineTroLabel != null) {
                setGone(activity.mineTroLabel);
            }
        }
    }
}
