/*
 * Clickable span placed in the legal acceptance text of AssociateCollectiveFragment. A tap shows
 * progress and asks the fragment's view model for the legal-bases consent info in the view model's
 * language, with CollectiveConsentHandler as the callback. The link is drawn in corporate red
 * without an underline.
 */
package com.welnevo.app.presentation.cards;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.livedata.usecase.UseCase;
import app.legal.collectives.ConsentType;
import app.legal.collectives.GetConsentInfoInputParams;
import app.cards.flow.CardDetailViewModel2;
import app.cards.flow.CollectiveConsentHandler;

import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;

public final class AssociateCollectiveFragment$LegalBasesSpan extends ClickableSpan {
    /**
     * Used only to resolve the link color in updateDrawState.
     */
    public final Context context;
    public final AssociateCollectiveFragment fragment;

    public AssociateCollectiveFragment$LegalBasesSpan(Context context, TextView textView, AssociateCollectiveFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // Throws if the fragment's view model has not been created yet.
        CardDetailViewModel2 viewModel = AssociateCollectiveFragment.getViewModel(this.fragment);
        viewModel.showProgress();
        UseCase getConsentInfoUseCase = viewModel.getConsentInfoUseCase;
        ConsentType consentType = ConsentType.LEGAL_BASES_COLLECTIVES;
        String language = viewModel.language;
        Intrinsics.checkNotNullExpressionValue(language, "language");
        getConsentInfoUseCase.execute(new GetConsentInfoInputParams(consentType, language),
                new CollectiveConsentHandler(viewModel));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The parent call sets the link color and underline on the paint, so both are overridden
        // afterwards for this span.
        super.updateDrawState(ds);
        ds.setColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.corporateRed));
        ds.setUnderlineText(false);
    }
}
