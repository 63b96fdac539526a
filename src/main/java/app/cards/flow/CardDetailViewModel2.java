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

/**
 * View model for the card detail screen. Session data is captured once, when the instance is
 * built.
 */
public final class CardDetailViewModel2 extends BaseViewModelFragment {

     public final CardViewModelBase router;
     public final GetCardsUseCase getCardsUseCase;
     public final GetConsentInfoUseCase getConsentInfoUseCase;
     public final AssociateCardUseCase getAssociateCardUseCase;
     public final WebviewUseCase webviewUseCase;
     public final SessionHelper session;

     public final String language;
     public String pager;
     public final String sessionToken;

     public final t1.r.p<UiCard> cardsData;
     public final t1.r.p<Integer> messageRes;
     public final t1.r.p<Boolean> flagData;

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

          super(context, routing, logoutUseCase, logger);

          x1.n.c.h.e(logger, "logger");
          x1.n.c.h.e(context, "context");
          x1.n.c.h.e(routing, "routing");
          x1.n.c.h.e(getCardsUseCase, "getCardsUseCase");
          x1.n.c.h.e(getConsentInfoUseCase, "getConsentInfoUseCase");
          x1.n.c.h.e(getAssociateCardUseCase, "getAssociateCardUseCase");
          x1.n.c.h.e(webviewUseCase, "webviewUseCase");
          x1.n.c.h.e(session, "session");
          x1.n.c.h.e(logoutUseCase, "logoutUseCase");

          this.router = routing;
          this.getCardsUseCase = getCardsUseCase;
          this.getConsentInfoUseCase = getConsentInfoUseCase;
          this.getAssociateCardUseCase = getAssociateCardUseCase;
          this.webviewUseCase = webviewUseCase;
          this.session = session;

          // Language, pager and token are read once here and never refreshed, so a later login or
          // logout is not seen by this instance.
          Locale l = Locale.getDefault();
          x1.n.c.h.d(l, "Locale.getDefault()");
          this.language = l.getLanguage();

          User user = this.session.getUser();
          // pager is null when the session has no user.
          this.pager = user != null ? user.getPager() : null;
          this.sessionToken = this.session.getToken();

          this.cardsData = new t1.r.p<>();
          this.messageRes = new t1.r.p<>();
          this.flagData = new t1.r.p<>();
     }

     @Override
     public void reload() {
          // Reload leaves the card detail flow instead of fetching the data again.
          this.router.navigateToDestination(R.id.action_finishCardDetailFlow);
     }
}
