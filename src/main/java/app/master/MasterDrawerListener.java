/*
 * Drives the side menu of MasterActivity. It keeps the drawer's lock mode in step with opening and
 * closing, reports the menu screen to analytics, and runs the chosen menu action only once the
 * drawer has fully closed. The tapped row is shared with other code through the selectedItem
 * reference: onDrawerClosed reads it, matches it by equality against the activity's menu labels,
 * acts on the match and then clears it. Most actions navigate through the master view model's
 * MasterRouting, while the terms and privacy policy rows load a URL from master data first.
 */
package app.master;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welnevo.app.components.FullDrawerLayout;
import com.welnevo.app.presentation.MasterActivity;
import com.welnevo.welnevo.R;

import app.databinding.NavigationDirections;
import app.analytics.AnalyticsListener;
import app.analytics.ScreenName;
import app.chat.master.LoadValueParams;
import app.presentation.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import outline.Outlines;

public final class MasterDrawerListener implements DrawerLayout.DrawerListener {
    public final FullDrawerLayout drawerLayout;
    public final MasterActivity activity;
    /**
     * Holds the tapped menu view and is written outside this class; null means no action is
     * pending when the drawer closes.
     */
    public final Ref.ObjectRef selectedItem;

    public MasterDrawerListener(FullDrawerLayout drawerLayout, MasterActivity activity, Ref.ObjectRef selectedItem) {
        this.drawerLayout = drawerLayout;
        this.activity = activity;
        this.selectedItem = selectedItem;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // Every drawer state change reposts the session country, so observers of countryLiveData
        // get the current value whenever the drawer moves.
        MasterViewModel viewModel = MasterActivity.getMasterViewModel(activity);
        viewModel.countryLiveData.postValue(viewModel.sessionUseCase.getCountry());
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Unlocked while the drawer is open, so the user can swipe it shut.
        drawerLayout.setDrawerLockMode(FullDrawerLayout.LOCK_MODE_UNLOCKED);
        AnalyticsListener eventTracking = activity.eventTracking;
        eventTracking.onScreenOpened(ScreenName.LATERAL_MENU_SCREEN);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Locked closed again; in DrawerLayout this stops the user from swiping it open, though
        // code can still open it.
        drawerLayout.setDrawerLockMode(FullDrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Acting on close rather than on tap means the new screen opens after the drawer has
        // finished closing; the chosen item is logged first.
        MasterActivity.logMessage(activity, "the item selected: " + selectedItem.element);
        View item = (View) this.selectedItem.element;
        // With no pending item, closing the drawer does nothing.
        if (item != null) {
            if (Intrinsics.areEqual(item, activity.loginLabel)) {
                MasterActivity.getMasterViewModel(activity).navigation.navigateFromRoot(NavigationDirections.actionAnywhereToLoginDest());
            } else if (Intrinsics.areEqual(item, activity.yourDataLabel)) {
                Outlines.navigateToAction(R.id.action_anywhere_to_brateLioDest, "BrateLioFragmentDirection\u2026onAnywhereToBrateLioDest()", MasterActivity.getMasterViewModel(activity).navigation);
            } else if (Intrinsics.areEqual(item, activity.expensesLabel)) {
                Outlines.navigateToAction(R.id.action_anywhere_to_myExpensesDest, "MyExpensesFragmentDirect\u2026nywhereToMyExpensesDest()", MasterActivity.getMasterViewModel(activity).navigation);
            } else if (Intrinsics.areEqual(item, activity.billsLabel)) {
                Outlines.navigateToAction(R.id.action_anywhere_to_billsDest, "BillsFragmentDirections.\u2026tionAnywhereToBillsDest()", MasterActivity.getMasterViewModel(activity).navigation);
            } else if (Intrinsics.areEqual(item, activity.closeSessionLabel)) {
                MasterViewModel viewModel = MasterActivity.getMasterViewModel(activity);
                // Shows the close-session confirmation dialog with request code 555556, the same
                // code MasterViewModel.onSecondaryButtonClick checks before it calls logout.
                BaseViewModel.showErrorMessage$default(viewModel, viewModel.context.getString(R.string.close_session_confirm_message), 555556, null , viewModel.context.getString(R.string.close_session), null, null, 0, R.drawable.ico_warning, viewModel.context.getString(R.string.close_session), null, 512, null);
            } else if (Intrinsics.areEqual(item, activity.promotionsLabel)) {
                Outlines.navigateToAction(R.id.action_anywhere_to_YourPromosDest, "YourPromosFragmentDirect\u2026nywhereToYourPromosDest()", MasterActivity.getMasterViewModel(activity).navigation);
            } else if (Intrinsics.areEqual(item, activity.settingsLabel)) {
                Outlines.navigateToAction(R.id.action_anywhere_to_settingsDest, "SettingsFragmentDirectio\u2026nAnywhereToSettingsDest()", MasterActivity.getMasterViewModel(activity).navigation);
            } else if (Intrinsics.areEqual(item, activity.rateLabel)) {
                Outlines.navigateToAction(R.id.action_anywhere_rateAppFlow, "RateAppFragmentDirection\u2026tionAnywhereRateAppFlow()", MasterActivity.getMasterViewModel(activity).navigation);
            } else if (Intrinsics.areEqual(item, activity.privacySettingsLabel)) {
                MasterViewModel viewModel2 = MasterActivity.getMasterViewModel(activity);
                // The privacy settings store is set to disabled before the privacy settings screen
                // opens.
                viewModel2.privacySettingsLocalDataSource.setEnabled(false);
                Outlines.navigateToAction(R.id.action_anywhere_to_PrivacySettingsDest, "PrivacySettingsFragmentD\u2026reToPrivacySettingsDest()", viewModel2.navigation);
            } else if (Intrinsics.areEqual(item, activity.termsLabel)) {
                MasterViewModel viewModel3 = MasterActivity.getMasterViewModel(activity);
                // Terms and privacy policy both show progress first, then read a URL key from the
                // view model (termsKey or privacyKey) in the device's default language. The result
                // goes to StartupResultObserver here and to PrivacyPolicyHandler below, which
                // hides the progress again.
                viewModel3.showProgress();
                viewModel3.loadMasterDataValueUseCase.execute(new LoadValueParams(viewModel3.termsKey, Outlines.defaultLanguage("Locale.getDefault()", "Locale.getDefault().language")), new StartupResultObserver(viewModel3));
            } else if (Intrinsics.areEqual(item, activity.privacyPolicyLabel)) {
                MasterViewModel viewModel4 = MasterActivity.getMasterViewModel(activity);
                viewModel4.showProgress();
                viewModel4.loadMasterDataValueUseCase.execute(new LoadValueParams(viewModel4.privacyKey, Outlines.defaultLanguage("Locale.getDefault()", "Locale.getDefault().language")), new PrivacyPolicyHandler(viewModel4));
            } else if (Intrinsics.areEqual(item, activity.languageLabel)) {
                Outlines.navigateToAction(R.id.action_anywhere_to_languageDest, "LanguageFragmentDirectio\u2026nAnywhereToLanguageDest()", MasterActivity.getMasterViewModel(activity).navigation);
            } else if (Intrinsics.areEqual(item, activity.mineTroLabel)) {
                Outlines.navigateToAction(R.id.action_anywhere_to_mineTroDest, "MineTroFragmentDire\u2026whereToMineTroDest()", MasterActivity.getMasterViewModel(activity).navigation);
            }
            // Cleared whether or not a label matched, so a later close without a new tap repeats
            // no action.
            this.selectedItem.element = null;
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }
}
