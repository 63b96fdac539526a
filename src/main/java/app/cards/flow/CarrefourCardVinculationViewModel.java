/*
 * Drives the card vinculation screen. requestConsent shows progress and asks the consent use case
 * for a consent of the given type in the device language. ConsentResultHandler hides progress and
 * copies the consent text and title into the webview use case. It then navigates to the logged-in
 * or anonymous webview depending on whether the session has a user. Back always finishes the
 * vinculation flow, while close uses fromCardDetail to choose which flow to finish.
 */
package app.cards.flow;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.databinding.NavigationDirections;
import app.poi.usecases.WebviewUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.cards.CarrefourCardVinculationUseCase;
import app.legal.collectives.ConsentType;
import app.legal.collectives.GetConsentInfoInputParams;
import app.legal.collectives.GetConsentInfoUseCase;
import app.presentation.base.BaseViewModelFragment;
import com.welnevo.app.domain.entities.cards.ConsentData;
import com.welnevo.app.domain.entities.cards.ConsentInfo;
import com.welnevo.app.domain.entities.cards.ConsentResponse;
import com.welnevo.welnevo.R;
import app.livedata.event.Result;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * View model for the card vinculation flow: it fetches consent info and opens it in a webview, or
 * closes the flow on back and in close().
 */
public final class CarrefourCardVinculationViewModel extends BaseViewModelFragment {

    /**
     * The handler writes the text and title here before navigating, so the values are in place
     * when the webview destination opens.
     */
    public final WebviewUseCase webviewUseCase;
    public final GetConsentInfoUseCase getConsentInfoUseCase;
    public final CarrefourCardVinculationUseCase cardVinculationUseCase;
    public final CardsBaseHelper routing;
    public final SessionHelper sessionUseCase;
    public final MutableLiveData<String> message;

    /**
     * Selects which flow close() finishes. It must be set before close() runs.
     */
    public boolean fromCardDetail;

    public CarrefourCardVinculationViewModel(Context context, SessionHelper sessionUseCase,
            GetConsentInfoUseCase getConsentInfoUseCase, WebviewUseCase webviewUseCase,
            CarrefourCardVinculationUseCase cardVinculationUseCase,
            CardsBaseHelper routing) {
        // Mask 12 leaves the logout use case and the logger at their defaults
        super(context, routing, null, null, 12);

        this.sessionUseCase = sessionUseCase;
        this.getConsentInfoUseCase = getConsentInfoUseCase;
        this.webviewUseCase = webviewUseCase;
        this.cardVinculationUseCase = cardVinculationUseCase;
        this.routing = routing;
        message = new MutableLiveData<>();
    }

    public final void requestConsent(ConsentType consentType) {
        // Progress is shown here and hidden only in the result handler, which hides it first for
        // every result type.
        showProgress();

        getConsentInfoUseCase.execute(
                new GetConsentInfoInputParams(consentType,
                        Locale.getDefault().getLanguage()), new ConsentResultHandler());
    }

    @Override
    public boolean canGoBack() {
        // Unlike close, this ignores fromCardDetail and always finishes the vinculation flow, then
        // returns true.
        this.routing.navigateToDestination(R.id.action_finishCarrefourCardVinculationFlow);

        return true;
    }

    @Override
    public void close() {
        // When opened from card detail, close finishes the card detail flow instead of the
        // vinculation flow.
        if (fromCardDetail) {
            routing.navigateToDestination(R.id.action_finishCardDetailFlow);
        } else {
            this.routing.navigateToDestination(R.id.action_finishCarrefourCardVinculationFlow);
        }
    }

    // Stores the consent text and title, then opens the matching webview
    private final class ConsentResultHandler extends Lambda<Unit> implements Function1<Result<? extends ConsentResponse>, Unit> {

        @Override
        public Unit invoke(Result<? extends ConsentResponse> result) {
            Result<? extends ConsentResponse> result2 = result;

            hideProgress();

            // Only Success navigates. An Error leaves the user on the current screen with progress
            // already hidden.
            if (result2 instanceof Result.Success) {
                Result.Success success = (Result.Success) result2;

                // Text and title are set independently. A null data, consent or field skips that
                // setter and keeps whatever value the webview use case held before.
                ConsentData data = ((ConsentResponse) success.data).getData();

                if (data != null) {
                    ConsentInfo consent = data.getConsent();
                    if (consent != null) {
                        String text = consent.getText();
                        if (text != null) {
                            webviewUseCase.setData(text);
                        }
                    }
                }

                ConsentData data2 = ((ConsentResponse) success.data).getData();

                if (data2 != null) {
                    ConsentInfo consent2 = data2.getConsent();
                    if (consent2 != null) {
                        String title = consent2.getTitle();
                        if (title != null) {
                            webviewUseCase.setTitle(title);
                        }
                    }
                }

                // Login is checked when the result arrives, not when requestConsent was called.
                if (sessionUseCase.getUser() != null) {
                    routing.navigate(NavigationDirections.actionAnywhereToLoggedWebviewDest());
                } else {
                    routing.navigate(NavigationDirections.actionAnywhereToWebviewDest());
                }

            } else if (result2 instanceof Result.Error) {
                // Errors are not handled here
            }
            return Unit.INSTANCE;
        }

        public ConsentResultHandler() {
            // Arity 1 matches the single Result parameter of invoke.
            super(1);
        }
    }
}
