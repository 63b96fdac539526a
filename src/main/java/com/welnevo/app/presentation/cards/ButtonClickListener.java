/*
 * Dispatches clicks on the card nomination form by the integer id given at construction, and every
 * branch casts the owner to CardNominationFormFragment, so the owner must be that fragment. Each
 * branch reaches the fragment's binding and view model through its static accessors rather than
 * holding them itself. The submit branch reads the two text fields, checks them, and either starts
 * the nomination use case with a result handler bound to the same view model or posts an error
 * message for the fragment to show.
 */
package com.welnevo.app.presentation.cards;

import android.view.View;

import com.welnevo.welnevo.R;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import androidx.appcompat.widget.AppCompatEditText;

import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.domain.usecases.cards.CardNominationInputParams;
import app.legal.collectives.ConsentType;
import app.cards.flow.CardNominationResultHandler;
import app.cards.flow.CardNominationViewModel;
import app.livedata.usecase.UseCase;

public final class ButtonClickListener implements View.OnClickListener {
    public final int id;
    public final Object owner;

    public ButtonClickListener(int i, Object obj) {
        this.id = i;
        this.owner = obj;
    }

    // 0: close, 1: privacy policy, 2: submit the card nomination
    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                CardNominationFormFragment.onCloseClick((CardNominationFormFragment) this.owner);
                return;
            case 1:
                CardNominationViewModel viewModel = CardNominationFormFragment.viewModelOf((CardNominationFormFragment) this.owner);
                // Country ordinal 0 selects the SP consent type and 1 the PT one; any other
                // ordinal throws, so a new country needs its own branch here.
                int ordinal = viewModel.session.getCountry().ordinal();
                ConsentType consentType;
                if (ordinal == 0) {
                    consentType = ConsentType.POLICY_PRIVACY_CARD_NOMINATION_SP;
                } else if (ordinal == 1) {
                    consentType = ConsentType.POLICY_PRIVACY_CARD_NOMINATION_PT;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                viewModel.loadConsent(consentType);
                return;
            case 2:
                ((CardNominationFormFragment) this.owner).getEventTracking().trackEvent(UserAction.CARD_NOMINATION, "", ScreenName.CARD_NOMINATION_SCREEN);
                CardNominationFormFragment cardNominationFormFragment = (CardNominationFormFragment) this.owner;
                // The exit transition is set as the return transition before submitting, so it is
                // already in place if the flow leaves this screen.
                cardNominationFormFragment.setReturnTransition(CardNominationFormFragment.buildReturnTransition(cardNominationFormFragment));
                AppCompatEditText cardNumberEditText = CardNominationFormFragment.bindingOf((CardNominationFormFragment) this.owner).cardNumberEditText;
                String cardNumber = String.valueOf(cardNumberEditText.getText());
                AppCompatEditText cvvEditText = CardNominationFormFragment.bindingOf((CardNominationFormFragment) this.owner).cvvEditText;
                String cvv = String.valueOf(cvvEditText.getText());
                // Only an empty card number blocks submission; an empty CVV is still sent.
                boolean valid = true;
                if (cardNumber.length() == 0) {
                    valid = false;
                }
                CardNominationViewModel formViewModel = CardNominationFormFragment.viewModelOf((CardNominationFormFragment) this.owner);
                if (valid) {
                    formViewModel.showProgress();
                    // The default locale's language code, for example "es", travels with the card
                    // data in the input params.
                    Locale locale = Locale.getDefault();
                    String language = locale.getLanguage();
                    UseCase useCase = formViewModel.cardNominationUseCase;
                    // The handler wraps the view model, so the use case result is delivered back
                    // into it.
                    useCase.execute(new CardNominationInputParams(language, cardNumber, cvv), new CardNominationResultHandler(formViewModel));
                } else {
                    // The error text goes through consentTitle, which the fragment observes with a
                    // CardNumberObserver.
                    formViewModel.consentTitle.postValue(formViewModel.context.getString(R.string.error_card_number_empty));
                }
                break;
            default:
                // Any id other than 0, 1 or 2 ends in a NullPointerException.
                throw null;
        }
    }
}
