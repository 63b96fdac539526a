/*
 * Handles the three customer-care actions of CustomerCareFragment; the kind given to the
 * constructor picks the action. Each branch first tracks a user action against the customer care
 * screen. Kinds 0 and 2 ask the view model's loadMasterDataValueUseCase for a master-data value in
 * the device language, and the result goes to a ResultWebviewHandler or ResultMessageHandler built
 * from the view model. Kind 1 opens the QuaviTro conversation screen.
 */
package com.welnevo.app.presentation.customer_care;

import android.content.Context;
import android.view.View;

import app.livedata.usecase.UseCase;
import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.chat.master.LoadValueParams;
import app.customercare.CustomerCareViewModel;
import app.customercare.ResultMessageHandler;
import app.customercare.ResultWebviewHandler;

import com.welnevo.app.domain.entities.authentication.Country;
import com.quavitro.conversation.sdk.QuaviTroConversationManager;

import java.util.Locale;
import java.util.Objects;

public final class CustomerCareClickListener implements View.OnClickListener {
    public final int kind;

    public final Object fragment;

    public CustomerCareClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        ScreenName screenName = ScreenName.CUSTOME_CARE_SCREEN;
        int i = this.kind;
        if (i == 0) {
            ((CustomerCareFragment) this.fragment).getEventTracking().trackEvent(UserAction.FAQS, "", screenName);
            CustomerCareViewModel viewModel = CustomerCareFragment.getViewModel((CustomerCareFragment) this.fragment);
            UseCase loadMasterDataValueUseCase = viewModel.loadMasterDataValueUseCase;
            Locale locale = Locale.getDefault();
            // The key is looked up with the default locale's language code, such as "es" or "pt",
            // so the value can differ by language.
            String language = locale.getLanguage();
            loadMasterDataValueUseCase.execute(new LoadValueParams("web_preguntas_frecuentes", language), new ResultWebviewHandler(viewModel));
        } else if (i == 1) {
            ((CustomerCareFragment) this.fragment).getEventTracking().trackEvent(UserAction.CHAT_CONTACT_US, "", screenName);
            // With no context the chat is not opened, but the event above has already been
            // tracked.
            Context context = ((CustomerCareFragment) this.fragment).getContext();
            if (context != null) {
                // This call only checks that the view model is non-null; the chat opens through
                // the SDK's static entry point.
                Objects.requireNonNull(CustomerCareFragment.getViewModel((CustomerCareFragment) this.fragment));
                QuaviTroConversationManager.presentConversationViewActivity(context);
            }
        } else if (i == 2) {
            ((CustomerCareFragment) this.fragment).getEventTracking().trackEvent(UserAction.CALL_CUSTOMER_CARE, "", screenName);
            CustomerCareViewModel viewModel = CustomerCareFragment.getViewModel((CustomerCareFragment) this.fragment);
            // Portugal sessions use masterDataKeyPt, and every other country uses masterDataKey.
            String str = viewModel.sessionUseCase.getCountry() == Country.Portugal ? viewModel.masterDataKeyPt : viewModel.masterDataKey;
            UseCase loadMasterDataValueUseCase = viewModel.loadMasterDataValueUseCase;
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            loadMasterDataValueUseCase.execute(new LoadValueParams(str, language), new ResultMessageHandler(viewModel));
        } else {
            // An unknown kind raises a NullPointerException through throw null.
            throw null;
        }
    }
}
