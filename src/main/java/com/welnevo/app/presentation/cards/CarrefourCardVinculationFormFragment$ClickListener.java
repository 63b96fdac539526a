/*
 * One click listener class serves the Carrefour card vinculation form, with the action fixed at
 * construction. Action 0 goes back, and action 1 requests the Carrefour privacy-policy consent.
 * Action 2 tracks the tap, sets the return transition, validates the typed card number and submits
 * it through the view model's vinculation use case.
 */
package com.welnevo.app.presentation.cards;

import android.view.View;

import com.welnevo.welnevo.R;

import java.util.Locale;

import androidx.appcompat.widget.AppCompatEditText;

import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.domain.usecases.cards.CarrefourCardVinculationUseCaseInputParams;
import app.legal.collectives.ConsentType;
import app.cards.flow.CardVinculationResponseHandler;
import app.cards.flow.CarrefourCardVinculationViewModel;
import app.livedata.usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class CarrefourCardVinculationFormFragment$ClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public CarrefourCardVinculationFormFragment$ClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                CarrefourCardVinculationFormFragment.getViewModel((CarrefourCardVinculationFormFragment) this.target).requestConsent(ConsentType.POLICY_PRIVACY_CARREFOUR_CARD_VINCULATION);
                return;
            } else if (i == 2) {
                ((CarrefourCardVinculationFormFragment) this.target).getEventTracking().trackEvent(UserAction.CARD_VINCULATION, "", ScreenName.CARD_VINCULATION_SCREEN);
                CarrefourCardVinculationFormFragment carrefourCardVinculationFormFragment = (CarrefourCardVinculationFormFragment) this.target;
                // The transition created here becomes the return transition before the request
                // starts.
                carrefourCardVinculationFormFragment.setReturnTransition(CarrefourCardVinculationFormFragment.getNavigationArgs(carrefourCardVinculationFormFragment));
                AppCompatEditText editText = CarrefourCardVinculationFormFragment.getBinding((CarrefourCardVinculationFormFragment) this.target).inputEditText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.cardNumberEditText");
                String cardNumber = String.valueOf(editText.getText());
                CarrefourCardVinculationViewModel viewModel = CarrefourCardVinculationFormFragment.getViewModel((CarrefourCardVinculationFormFragment) this.target);
                Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
                // Only a zero-length string counts as missing; a value such as " " passes this
                // check and is submitted.
                boolean z = cardNumber.length() == 0;
                if (z) {
                    // The error text goes to the message live data, which the form observes
                    // through CardNumberObserver2.
                    viewModel.message.postValue(viewModel.context.getString(R.string.error_card_number_empty));
                }
                if (!z) {
                    // Progress is shown before the asynchronous call;
                    // CardVinculationResponseHandler receives the outcome with the view model.
                    viewModel.showProgress();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                    // The device language code, for example "es" under a Spanish locale, is sent
                    // along with the card number.
                    String language = locale.getLanguage();
                    UseCase useCase = viewModel.cardVinculationUseCase;
                    Intrinsics.checkNotNullExpressionValue(language, "language");
                    useCase.execute(new CarrefourCardVinculationUseCaseInputParams(language, cardNumber), new CardVinculationResponseHandler(viewModel));
                    return;
                }
                return;
            } else {
                // Any action other than 0, 1 or 2 throws a NullPointerException on click.
                throw null;
            }
        }
        // Action 0 lands here and leaves the form through goBack.
        CarrefourCardVinculationFormFragment.onBackRequested((CarrefourCardVinculationFormFragment) this.target);
    }
}
