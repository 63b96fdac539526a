/*
 * Builds the view model behind the card detail flow. The constructor hands context, router, logout
 * use case and logger to the base class, then stores the card, consent, webview and session
 * collaborators. It reads the device language, the logged user's pager and the session token once,
 * so later changes to locale or session are not seen by this instance. Three LiveData holders
 * start with no value for the screen to observe. close is the only behaviour defined here: it asks
 * the router to run the action that finishes the card detail flow.
 */
package app.cards.flow;

import android.content.Context;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;

import java.util.Locale;

import app.cards.model.UiCard;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.domain.usecases.cards.AssociateCardUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.legal.collectives.GetConsentInfoUseCase;
import app.logging.Logger2;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;

public final class CardDetailViewModel2 extends BaseViewModelFragment {

     /**
      * Same object that the constructor passes to the base class as routing; close navigates
      * through it.
      */
     public final CardViewModelBase router;
     public final GetCardsUseCase getCardsUseCase;
     public final GetConsentInfoUseCase getConsentInfoUseCase;
     public final AssociateCardUseCase getAssociateCardUseCase;
     public final WebviewUseCase webviewUseCase;
     public final SessionHelper session;

     public final String language;
     /**
      * Unlike the other session values this field is not final, so it can be replaced after
      * construction.
      */
     public String pager;
     public final String sessionToken;

     /**
      * All three holders stay empty until something sets them, so observers are not called at
      * first.
      */
     public final androidx.lifecycle.MutableLiveData<UiCard> cardsData;
     public final androidx.lifecycle.MutableLiveData<Integer> messageRes;
     public final androidx.lifecycle.MutableLiveData<Boolean> flagData;

     public CardDetailViewModel2(
             Logger2 logger,
             Context context,
             CardViewModelBase routing,
             GetCardsUseCase getCardsUseCase,
             GetConsentInfoUseCase getConsentInfoUseCase,
             AssociateCardUseCase getAssociateCardUseCase,
             WebviewUseCase webviewUseCase,
             SessionHelper session,
             SessionLogOutUseCase logoutUseCase) {

          // Java requires the super call first, so a null argument reaches the base constructor
          // before the checks below run.
          super(context, routing, logoutUseCase, logger);

          // Each check throws at once on a null argument and names the parameter in the message.
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "logger");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(routing, "routing");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getCardsUseCase, "getCardsUseCase");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getConsentInfoUseCase, "getConsentInfoUseCase");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getAssociateCardUseCase, "getAssociateCardUseCase");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webviewUseCase, "webviewUseCase");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");

          this.router = routing;
          this.getCardsUseCase = getCardsUseCase;
          this.getConsentInfoUseCase = getConsentInfoUseCase;
          this.getAssociateCardUseCase = getAssociateCardUseCase;
          this.webviewUseCase = webviewUseCase;
          this.session = session;

          // Captured once, so a locale change while this view model lives does not update
          // language.
          Locale l = Locale.getDefault();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(l, "Locale.getDefault()");
          this.language = l.getLanguage();

          User user = this.session.getUser();
          // With no logged user the pager stays null rather than throwing.
          this.pager = user != null ? user.getPager() : null;
          // Token is read from the session once here and never refreshed by this class.
          this.sessionToken = this.session.getToken();

          this.cardsData = new androidx.lifecycle.MutableLiveData<>();
          this.messageRes = new androidx.lifecycle.MutableLiveData<>();
          this.flagData = new androidx.lifecycle.MutableLiveData<>();
     }

     @Override
     public void close() {
          // Close leaves the card detail flow; it does not fetch the data again.
          this.router.navigateToDestination(R.id.action_finishCardDetailFlow);
     }
}
