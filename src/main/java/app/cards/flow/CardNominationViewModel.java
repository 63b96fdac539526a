/*
 * Backs the card nomination flow and loads a consent text for display. loadConsent shows progress
 * and requests consent info for the given type and a language value. Its handler hides progress
 * whatever the outcome, copies the returned text and title into the shared webview use case, then
 * navigates to the logged or anonymous webview destination depending on whether the session has a
 * user at that moment. An error result ends with progress hidden and no navigation or message.
 * Back and close both route through the same finish action on the stored router.
 */
package app.cards.flow;

import android.content.Context;

import com.welnevo.app.domain.entities.cards.ConsentData;
import com.welnevo.app.domain.entities.cards.ConsentInfo;
import com.welnevo.app.domain.entities.cards.ConsentResponse;
import com.welnevo.welnevo.R;

import app.databinding.NavigationDirections;
import app.livedata.event.Result;
import app.nav.NavigationViewModel;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.cards.CardNominationUseCase;
import app.legal.collectives.ConsentType;
import app.legal.collectives.GetConsentInfoInputParams;
import app.legal.collectives.GetConsentInfoUseCase;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.text.MessageBuilder;

/**
 * View model for the card nomination flow. Back and close both finish the flow.
 */
public final class CardNominationViewModel extends BaseViewModelFragment {

     public final SessionHelper session;
     public final GetConsentInfoUseCase getConsentInfoUseCase;
     public final WebviewUseCase webviewUseCase;
     public final CardNominationUseCase cardNominationUseCase;

     /**
      * Passed to the base class as routing too, and cast to NavigationViewModel when navigating to
      * the webview.
      */
     public final CardNominationRouting2 router;

     public final androidx.lifecycle.MutableLiveData<String> consentTitle;

     @Override
     public boolean canGoBack() {
          this.router.navigateToDestination(R.id.action_finishCardNominationFlow);
          return true;
     }

     @Override
     public void close() {
          this.router.navigateToDestination(R.id.action_finishCardNominationFlow);
     }

     public final void loadConsent(ConsentType consentInfoType) {

          // Shown before the request; the handler hides it as its first step, so success and error
          // both clear it.
          this.showProgress();

          // A new handler is created for each call and reads webviewUseCase, session and router
          // from this view model.
          final class ConsentResultHandler extends Lambda<Unit> implements Function1<Result<? extends ConsentResponse>, Unit> {
               @Override
               public Unit invoke(Result<? extends ConsentResponse> result) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                    hideProgress();
                    if (result instanceof Result.Success) {
                         Result.Success sr = (Result.Success) result;
                         // Text and title are read separately; when either is missing, the webview
                         // use case is not updated for that part.
                         ConsentData consentData = ((ConsentResponse) sr.data).getData();
                         if (consentData != null) {
                              ConsentInfo consentInfo = consentData.getConsent();
                              if (consentInfo != null) {
                                   String text = consentInfo.getText();
                                   if (text != null) {
                                        webviewUseCase.setData(text);
                                   }
                              }
                         }

                         ConsentData consentData2 = ((ConsentResponse) sr.data).getData();
                         if (consentData2 != null) {
                              ConsentInfo consentInfo = consentData2.getConsent();
                              if (consentInfo != null) {
                                   String title = consentInfo.getTitle();
                                   if (title != null) {
                                        webviewUseCase.setTitle(title);
                                   }
                              }
                         }

                         // The user is checked when the result arrives, not when loading started,
                         // and navigation happens even if no text or title was set.
                         if (session.getUser() != null) {
                              ((NavigationViewModel) router).navigate(NavigationDirections.actionAnywhereToLoggedWebviewDest());
                         } else {
                              ((NavigationViewModel) router).navigate(NavigationDirections.actionAnywhereToWebviewDest());
                         }

                    } else if (result instanceof Result.Error) {
                         // errors are not reported here
                    }
                    return Unit.INSTANCE;
               }

               /**
                * super(1) declares a one-argument function.
                */
               ConsentResultHandler() {
                    super(1);
               }
          }

          // Pairs the requested consent type with a language value built by MessageBuilder.
          GetConsentInfoInputParams params = new GetConsentInfoInputParams(
                  consentInfoType,
                  MessageBuilder.defaultLanguage("Locale.getDefault()", "Locale.getDefault().language")
          );

          // Results come back through the handler above; nothing here waits for them.
          this.getConsentInfoUseCase.execute(params, new ConsentResultHandler());
     }

     public CardNominationViewModel(
           Context context,
           SessionHelper sessionUseCase,
           GetConsentInfoUseCase getConsentInfoUseCase,
           WebviewUseCase webviewUseCase,
           CardNominationUseCase cardNominationUseCase,
           CardNominationRouting2 routing
           ) {

          // Unlike CardDetailViewModel2, no logout use case or logger is handed to the base class.
          super(context, routing, null, null, 12);

          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getConsentInfoUseCase, "getConsentInfoUseCase");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardNominationUseCase, "cardNominationUseCase");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(routing, "routing");

          // The parameter named sessionUseCase is kept in the field session.
          this.session = sessionUseCase;
          this.getConsentInfoUseCase = getConsentInfoUseCase;
          this.webviewUseCase = webviewUseCase;
          this.cardNominationUseCase = cardNominationUseCase;
          this.router = routing;

          // Created empty; no method in this class sets it.
          this.consentTitle = new androidx.lifecycle.MutableLiveData<>();
     }
}
