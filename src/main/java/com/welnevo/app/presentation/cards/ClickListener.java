/*
 * Handles the three clickable actions of the card request form, reaching the owning fragment's
 * binding, presenter and navigation through its static access methods. The submit path reads every
 * form widget and validates the email. When a physical card is requested it also validates the
 * main address fields, writes any error messages into the presenter's selectedProvinceNames map
 * keyed by ValidationField code, and publishes that map through provinceNames. It shows progress
 * and runs the request use case, with a RequestPtvCardHandler bound to the same presenter, only
 * when validation passes. The privacy policy path picks a consent type from the session country,
 * and the back path leaves the screen.
 */
package com.welnevo.app.presentation.cards;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;

import app.analytics.ScreenName;
import app.analytics.UserAction;
import app.domain.usecases.cards.PhysicalCardRequest;
import app.domain.usecases.cards.RequestPTVCardUseCaseInputParams;
import app.domain.usecases.cards.ResidenceType;
import app.legal.collectives.ConsentType;
import app.cards.flow.RequestPtvCardFormPresenter;
import app.cards.flow.RequestPtvCardHandler;
import app.crypto.ValidationUtils;

import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.RoadType;
import com.welnevo.welnevo.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatEditText;

// Click handler of the card request form; label selects the action: 0 back, 1 privacy policy, 2 submit.
public final class ClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; onClick branches on it and throws for any value outside 0 to 2.
     */
    public final int label;
    /**
     * Typed as Object but cast to RequestPTVCardFormFragment in every handled branch, so passing
     * anything else fails with a ClassCastException on the first click.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int action = label;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    // An unknown label throws null, which raises a NullPointerException.
                    throw null;
                }
                ((RequestPTVCardFormFragment) owner).getEventTracking().track(UserAction.CARD_REQUEST, "", ScreenName.CARD_REQUEST_SCREEN);
                RequestPTVCardFormFragment fragment = (RequestPTVCardFormFragment) owner;
                // The fragment's return transition is replaced with a new exit transition built by
                // the fragment before any form value is read.
                fragment.setReturnTransition(RequestPTVCardFormFragment.accessReturnTransition(fragment));
                Switch physicalCardToggle = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).physicalCardToggle;
                Intrinsics.checkNotNullExpressionValue(physicalCardToggle, "binding.physicalCardToggle");
                // All values are read up front, including address fields that are dropped later
                // when no physical card is requested.
                boolean physicalCard = physicalCardToggle.isChecked();
                RadioButton habitualResidenceButton = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).habitualResidenceButton;
                Intrinsics.checkNotNullExpressionValue(habitualResidenceButton, "binding.habitualResidenceButton");
                boolean habitualResidence = habitualResidenceButton.isChecked();
                AppCompatEditText emailEditText = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).emailEditText;
                Intrinsics.checkNotNullExpressionValue(emailEditText, "binding.emailEditText");
                String email = String.valueOf(emailEditText.getText());
                Spinner roadTypeSpinner = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).roadTypeSpinner;
                Intrinsics.checkNotNullExpressionValue(roadTypeSpinner, "binding.roadTypeSpinner");
                Object selectedRoadType = roadTypeSpinner.getSelectedItem();
                // The selected item is kept only if it is a RoadType; anything else, including no
                // selection, gives a null road type id that is passed on unchanged.
                RoadType roadType = (RoadType) (!(selectedRoadType instanceof RoadType) ? null : selectedRoadType);
                String roadTypeId = roadType != null ? roadType.getId() : null;
                AppCompatEditText addressNameEditText = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).addressNameEditText;
                Intrinsics.checkNotNullExpressionValue(addressNameEditText, "binding.addressNameEditText");
                String address = String.valueOf(addressNameEditText.getText());
                AppCompatEditText postalCodeEditText = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).postalCodeEditText;
                Intrinsics.checkNotNullExpressionValue(postalCodeEditText, "binding.postalCodeEditText");
                String zipCode = String.valueOf(postalCodeEditText.getText());
                Spinner provincesSpinner = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).provincesSpinner;
                Intrinsics.checkNotNullExpressionValue(provincesSpinner, "binding.provincesSpinner");
                Object selectedProvince = provincesSpinner.getSelectedItem();
                // Same pattern as the road type: a selection that is not a Province yields a null
                // provinceId.
                Province province = (Province) (!(selectedProvince instanceof Province) ? null : selectedProvince);
                String provinceId = province != null ? province.getId() : null;
                AppCompatEditText numberEditText = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).numberEditText;
                Intrinsics.checkNotNullExpressionValue(numberEditText, "binding.numberEditText");
                String number = String.valueOf(numberEditText.getText());
                AppCompatEditText blockEditText = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).blockEditText;
                Intrinsics.checkNotNullExpressionValue(blockEditText, "binding.blockEditText");
                String block = String.valueOf(blockEditText.getText());
                AppCompatEditText portalEditText = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).portalEditText;
                Intrinsics.checkNotNullExpressionValue(portalEditText, "binding.portalEditText");
                String portal = String.valueOf(portalEditText.getText());
                AppCompatEditText staircaseEditText = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).staircaseEditText;
                Intrinsics.checkNotNullExpressionValue(staircaseEditText, "binding.staircaseEditText");
                String staircase = String.valueOf(staircaseEditText.getText());
                AppCompatEditText floorEditText = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).floorEditText;
                Intrinsics.checkNotNullExpressionValue(floorEditText, "binding.floorEditText");
                String floor = String.valueOf(floorEditText.getText());
                AppCompatEditText letterEditText = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).letterEditText;
                Intrinsics.checkNotNullExpressionValue(letterEditText, "binding.letterEditText");
                String letter = String.valueOf(letterEditText.getText());
                AppCompatEditText townEditText = RequestPTVCardFormFragment.accessBinding((RequestPTVCardFormFragment) owner).townEditText;
                Intrinsics.checkNotNullExpressionValue(townEditText, "binding.townEditText");
                String location = String.valueOf(townEditText.getText());
                RequestPtvCardFormPresenter viewModel = RequestPTVCardFormFragment.accessViewModel((RequestPTVCardFormFragment) owner);
                Intrinsics.checkNotNullParameter(email, "email");
                RequestPtvCardFormPresenter.ValidationField emailField = RequestPtvCardFormPresenter.ValidationField.EMAIL;
                // A fresh map is created on each submit, so errors from an earlier attempt
                // disappear once their fields are corrected; it holds error messages keyed by
                // ValidationField code.
                viewModel.selectedProvinceNames = new HashMap<>();
                boolean validEmail = ValidationUtils.isValidEmail(email);
                // valid starts false and becomes true only by copying fieldsValid in the two
                // branches below, so it stays false whenever the number check fails.
                boolean valid = false;
                boolean fieldsValid;
                if (!validEmail) {
                    // An empty email gets the enter-email message, and a non-empty one that fails
                    // ValidationUtils.isValidEmail gets the enter-valid-email message; both go
                    // under the same EMAIL code, so at most one is stored.
                    if (email.length() == 0) {
                        Map<Integer, String> errors = viewModel.selectedProvinceNames;
                        Integer code = emailField.code;
                        String message = viewModel.context.getString(R.string.error_enter_email);
                        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.error_enter_email)");
                        errors.put(code, message);
                    } else {
                        Map<Integer, String> errors = viewModel.selectedProvinceNames;
                        Integer code = emailField.code;
                        String message = viewModel.context.getString(R.string.error_enter_valid_email);
                        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026.error_enter_valid_email)");
                        errors.put(code, message);
                    }
                    fieldsValid = false;
                } else {
                    fieldsValid = true;
                }

                // Address checks run only for a physical card, and only address, postal code, town
                // and number are required; province, road type, block, portal, staircase, floor
                // and letter may stay empty.
                if (physicalCard) {
                    if (address.length() == 0) {
                        Map<Integer, String> errors = viewModel.selectedProvinceNames;
                        Integer code = RequestPtvCardFormPresenter.ValidationField.ADDRESS.code;
                        String message = viewModel.context.getString(R.string.error_enter_address);
                        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.error_enter_address)");
                        errors.put(code, message);
                        fieldsValid = false;
                    }
                    if (zipCode.length() == 0) {
                        Map<Integer, String> errors = viewModel.selectedProvinceNames;
                        Integer code = RequestPtvCardFormPresenter.ValidationField.ZIP_CODE.code;
                        String message = viewModel.context.getString(R.string.postal_code_enter_empty);
                        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026.postal_code_enter_empty)");
                        errors.put(code, message);
                        fieldsValid = false;
                    }
                    if (location.length() == 0) {
                        Map<Integer, String> errors = viewModel.selectedProvinceNames;
                        Integer code = RequestPtvCardFormPresenter.ValidationField.TOWN.code;
                        String message = viewModel.context.getString(R.string.location_enter_empty);
                        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.location_enter_empty)");
                        errors.put(code, message);
                        fieldsValid = false;
                    }
                    // The number check settles the result: an empty number records its error and
                    // leaves valid false, otherwise valid takes fieldsValid. Example: physical
                    // card on, valid email, address and number filled but postal code empty gives
                    // fieldsValid false after the zip check, so valid becomes false and nothing is
                    // sent.
                    if (number.length() == 0) {
                        Map<Integer, String> errors = viewModel.selectedProvinceNames;
                        Integer code = RequestPtvCardFormPresenter.ValidationField.NUMBER.code;
                        String message = viewModel.context.getString(R.string.error_enter_number_address);
                        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026ror_enter_number_address)");
                        errors.put(code, message);
                    } else {
                        valid = fieldsValid;
                    }
                } else {
                    // Without a physical card only the email matters; for example, a valid email
                    // with every address field empty still submits.
                    valid = fieldsValid;
                }

                // The map is published on every submit, even when it is empty, so the observer
                // registered on provinceNames also receives a value when there are no errors.
                viewModel.provinceNames.setValue(viewModel.selectedProvinceNames);
                if (valid) {
                    // Progress is shown before the use case starts.
                    viewModel.showProgress();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                    // The request language is the language code of the device's default locale,
                    // such as "es" for a Spanish locale, and not a value taken from the form.
                    String language = locale.getLanguage();
                    PhysicalCardRequest cardRequest = physicalCard ? PhysicalCardRequest.REQUEST_PHYSICAL_CARD : PhysicalCardRequest.DONT_REQUEST_PHYSICAL_CARD;
                    RequestPTVCardUseCaseInputParams params;
                    if (!physicalCard) {
                        Intrinsics.checkNotNullExpressionValue(language, "language");
                        // Without a physical card only language, email and the card flag are sent,
                        // and the remaining twelve parameters are null. Any address text typed
                        // before the toggle was unchecked is therefore dropped.
                        params = new RequestPTVCardUseCaseInputParams(language, email, cardRequest, null, null, null, null, null, null, null, null, null, null, null, null);
                    } else {
                        // The residence type follows the habitual residence radio button; any
                        // other state, including neither option being checked, becomes
                        // OTHER_RESIDENCE.
                        ResidenceType residenceType = habitualResidence ? ResidenceType.HABITUAL_RESIDENCE : ResidenceType.OTHER_RESIDENCE;
                        Intrinsics.checkNotNullExpressionValue(language, "language");
                        params = new RequestPTVCardUseCaseInputParams(language, email, cardRequest, residenceType, zipCode, provinceId, location, roadTypeId, address, number, block, portal, staircase, floor, letter);
                    }

                    // RequestPtvCardHandler is given the same presenter instance that the fragment
                    // observes.
                    viewModel.requestPtvCardUseCase.execute(params, new RequestPtvCardHandler(viewModel));
                }
                return;
            }
            RequestPtvCardFormPresenter viewModel = RequestPTVCardFormFragment.accessViewModel((RequestPTVCardFormFragment) owner);
            // Branches on the country enum's ordinal: 0 selects the _SP privacy consent, 1 the _PT
            // one, and any other ordinal throws NoWhenBranchMatchedException. Reordering or adding
            // Country constants therefore changes or breaks this mapping.
            int ordinal = viewModel.sessionUseCase.getCountry().ordinal();
            ConsentType consentType;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                consentType = ConsentType.POLICY_PRIVACY_PTV_CARD_REQUEST_PT;
            } else {
                consentType = ConsentType.POLICY_PRIVACY_PTV_CARD_REQUEST_SP;
            }

            viewModel.requestConsent(consentType);
            return;
        }
        // Label 0 leaves the screen through the fragment's goBack accessor.
        RequestPTVCardFormFragment.accessGoBack((RequestPTVCardFormFragment) owner);
    }

    public ClickListener(int label, Object owner) {
        this.label = label;
        this.owner = owner;
    }
}
