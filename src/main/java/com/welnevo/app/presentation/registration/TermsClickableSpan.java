/*
 * Clickable link inside the consent text of the second registration step. On tap it copies the
 * legal text from the view model's registration config into the web view use case, then navigates
 * to the web view screen. The fragment's viewModel is read at click time, so the fragment must
 * have created it. The link is drawn in the corporate red color with no underline.
 */
package com.welnevo.app.presentation.registration;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.welnevo.app.domain.entities.authentication.RegistrationConfigData;
import com.welnevo.app.domain.entities.cards.ConsentInfo;
import com.welnevo.welnevo.R;

import androidx.navigation.NavDirections;

import app.databinding.NavigationDirections;
import app.registration.RegistrationStepViewModel;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TermsClickableSpan extends ClickableSpan {
    /**
     * Kept only to resolve the link color in updateDrawState.
     */
    public final Context context;
    public final RegistrationSecondStepFragment fragment;

    public TermsClickableSpan(Context context, TextView textView, RegistrationSecondStepFragment registrationSecondStepFragment) {
        this.context = context;
        this.fragment = registrationSecondStepFragment;
    }

    // Shows the legal text in the web view screen
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        // Read from the fragment at click time, not at construction, so a view model created later
        // is still found.
        RegistrationStepViewModel registrationStepViewModel = this.fragment.viewModel;
        if (registrationStepViewModel != null) {
            RegistrationConfigData registrationConfigData = registrationStepViewModel.registrationConfig;
            // Falls back to an empty string when the config, its legal info or its text is null,
            // so the web view never receives null.
            String str = "";
            if (registrationConfigData != null) {
                ConsentInfo baseLegalSif = registrationConfigData.getBaseLegalSif();
                if (baseLegalSif != null) {
                    String text = baseLegalSif.getText();
                    if (text != null) {
                        str = text;
                    }
                }
            }
            // The text is stored before navigating so the web view screen finds it when it opens.
            registrationStepViewModel.webviewUseCase.setData(str);
            NavigationViewModel navigationViewModel = registrationStepViewModel.routing;
            if (navigationViewModel != null) {
                NavDirections directions = NavigationDirections.actionAnywhereToWebviewDest();
                Intrinsics.checkNotNullExpressionValue(directions, "RegistrationSecondStepFr\u2026onAnywhereToWebviewDest()");
                navigationViewModel.navigate(directions);
                return;
            }
            // A null routing raises a NullPointerException.
            throw null;
        }
        // Reached when the fragment never created its view model.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The super call applies the default link color and underline, and the two lines below
        // override them.
        super.updateDrawState(textPaint);
        textPaint.setColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.corporateRed));
        textPaint.setUnderlineText(false);
    }
}
