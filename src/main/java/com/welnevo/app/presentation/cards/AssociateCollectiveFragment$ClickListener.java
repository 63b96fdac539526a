/*
 * One click listener class serves three controls of AssociateCollectiveFragment, selected by the
 * kind given at construction. Kind 0 goes back, kind 1 requests privacy-policy consent info, and
 * kind 2 validates the activation code and starts card association. It reaches the fragment only
 * through that class's static accessors, casting the stored reference on each click.
 */
package com.welnevo.app.presentation.cards;

import android.view.View;

import app.livedata.usecase.UseCase;
import app.databinding.ExtensionsKt;
import app.domain.usecases.cards.AssociateCardInputParams;
import app.legal.collectives.ConsentType;
import app.legal.collectives.GetConsentInfoInputParams;
import app.cards.flow.AssociateCollectiveResultHandler;
import app.cards.flow.CardDetailViewModel2;
import app.cards.flow.AssociateConsentHandler;
import app.cards.model.UiCard;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.welnevo.R;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class AssociateCollectiveFragment$ClickListener implements View.OnClickListener {
    /**
     * Stored as Object and cast to AssociateCollectiveFragment in every branch, so any other type
     * fails with ClassCastException on click.
     */
    public final Object fragment;
    /**
     * Expected to be 0, 1 or 2. Any other value reaches the default branch, where throw null
     * raises a NullPointerException.
     */
    public final int kind;

    public AssociateCollectiveFragment$ClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                AssociateCollectiveFragment.goBack((AssociateCollectiveFragment) this.fragment);
                return;
            }
            // Progress is shown before the asynchronous consent request, and
            // AssociateConsentHandler receives the result with the same view model.
            case 1: {
                CardDetailViewModel2 viewModel = AssociateCollectiveFragment.getViewModel((AssociateCollectiveFragment) this.fragment);
                viewModel.showProgress();
                UseCase getConsentInfoUseCase = viewModel.getConsentInfoUseCase;
                ConsentType consentType = ConsentType.POLICY_PRIVACY;
                String language = viewModel.language;
                Intrinsics.checkNotNullExpressionValue(language, "language");
                getConsentInfoUseCase.execute(new GetConsentInfoInputParams(consentType, language),
                        new AssociateConsentHandler(viewModel));
                return;
            }
            // A null or empty field falls through to the error below, for example showing
            // error_empty_activation_code when the user taps submit with nothing typed. Non-empty
            // text with a known card starts the association. Non-empty text with no card returns
            // without a request or an error.
            case 2: {
                AppCompatEditText A = AssociateCollectiveFragment.getBinding((AssociateCollectiveFragment) this.fragment).inputField;
                Intrinsics.checkNotNullExpressionValue(A, "binding.activationCodeEditText");
                if (A.getText() != null) {
                    AppCompatEditText k2 = AssociateCollectiveFragment.getBinding((AssociateCollectiveFragment) this.fragment).inputField;
                    Intrinsics.checkNotNullExpressionValue(k2, "binding.activationCodeEditText");
                    CharSequence charSequence = k2.getText();
                    Intrinsics.checkNotNull(charSequence);
                    if (charSequence.length() != 0) {
                        AppCompatEditText k3 = AssociateCollectiveFragment.getBinding((AssociateCollectiveFragment) this.fragment).inputField;
                        Intrinsics.checkNotNullExpressionValue(k3, "binding.activationCodeEditText");
                        // String.valueOf turns the field's Editable into its current text.
                        String activationCode = String.valueOf(k3.getText());
                        String cardId = null;
                        UiCard legalBases = ((AssociateCollectiveFragment) this.fragment).legalBasesSpan;
                        if (legalBases != null) {
                            cardId = legalBases.id;
                        }
                        CardDetailViewModel2 viewModel = AssociateCollectiveFragment.getViewModel((AssociateCollectiveFragment) this.fragment);
                        if (cardId != null) {
                            viewModel.showProgress();
                            viewModel.getAssociateCardUseCase.execute(new AssociateCardInputParams(cardId, null, activationCode),
                                    new AssociateCollectiveResultHandler(viewModel));
                        }
                        // Returns here even when cardId was null, so no error is shown in that
                        // case.
                        return;
                    }
                }
                CustomTextInputLayout customTextInputLayout = AssociateCollectiveFragment.getBinding((AssociateCollectiveFragment) this.fragment).inputLayout;
                Intrinsics.checkNotNullExpressionValue(customTextInputLayout, "binding.activationCodeInputLayout");
                ExtensionsKt.setErrorManagingSpace(customTextInputLayout, ((AssociateCollectiveFragment) this.fragment).getString(R.string.error_empty_activation_code));
                return;
            }
            default: {
                throw null;
            }
        }
    }
}
