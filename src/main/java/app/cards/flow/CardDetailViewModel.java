/*
 * Drives the card detail screen. Each load shows progress, asks GetSelectedFidelityCardUseCase for
 * the selected card, and hands a chain of handlers the session's pager, locale tag and collective
 * flag. The last handler in that chain hides progress, maps the domain transactions to UI models
 * and posts them to one of four LiveData lists. The list is picked by transaction kind (plain or
 * CarrefourTransaction) and by whether the collective view is active. Errors go through
 * handleViewStateError as card detail transaction errors. Each load writes only one list, so
 * observers must read the list that matches the flag they passed.
 */
package app.cards.flow;

import android.content.Context;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.domain.entities.cards.CarrefourTransaction;
import com.welnevo.app.domain.entities.cards.Transaction;

import java.util.List;
import java.util.Locale;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.domain.usecases.cards.CarrefourTransactionsUseCase;
import app.domain.usecases.cards.GetCardsUseCase;
import app.domain.usecases.cards.CollectiveFetcher;
import app.domain.usecases.cards.GetSelectedFidelityCardUseCase;
import app.domain.usecases.cards.TransactionsUseCase;
import app.domain.usecases.authentication.SessionHelper;
import app.domain.usecases.authentication.SessionLogOutUseCase;
import app.logging.Logger2;
import app.presentation.base.BaseViewModelFragment;
import app.presentation.base.PresentationResult;
import app.cards.mapper.CarrefourTransactionMapper;
import app.cards.mapper.FidelityCardDetailMapper;
import app.cards.mapper.TransactionMapper;
import app.cards.model.UiCardDetail;
import app.cards.model.UiCarrefourTransaction;
import app.cards.model.UiTransaction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

public final class CardDetailViewModel extends BaseViewModelFragment {
    /**
     * Navigator that close uses to go back; the same instance is also handed to the base class.
     */
    public final CardsNavigator routing;
    public final GetCardsUseCase getCardsUseCase;
    public final CollectiveFetcher collectiveDataUseCase;
    public final FidelityCardDetailMapper cardDetailFidelityMapper;
    public final SessionHelper sessionUseCase;
    public final TransactionsUseCase getTransactionsUseCase;
    public final CarrefourTransactionsUseCase getCarrefourTransactionsUseCase;
    public final GetSelectedFidelityCardUseCase getSelectedFidelityCardUseCase;
    public final TransactionMapper transactionListMapper;
    public final CarrefourTransactionMapper carrefourTransactionListMapper;
    public final MutableLiveData<UiCardDetail> cardDetailState;
    public UiCardDetail selectedCard;
    /**
     * Language code of the default locale, e.g. "en", read once at construction; a later locale
     * change does not update it. The transaction requests take their language from the session
     * locale instead.
     */
    public final String languageTag;
    /**
     * The card's own transactions; collectiveTransactions gets them when the collective view is
     * active, and the two CarrefourTransaction lists below split the same way.
     */
    public final MutableLiveData<List<UiTransaction>> transactions;
    public final MutableLiveData<List<UiTransaction>> collectiveTransactions;
    public final MutableLiveData<List<UiCarrefourTransaction>> carrefourTransactions;
    public final MutableLiveData<List<UiCarrefourTransaction>> collectiveCarrefourTransactions;
    public final MutableLiveData<Boolean> loading;

    public  CardDetailViewModel(Logger2 logger, Context context, CardsNavigator routing, GetCardsUseCase getCardsUseCase,
                                CollectiveFetcher getCollectiveDataUseCase, FidelityCardDetailMapper cardDetailFidelityMapper, SessionHelper sessionUseCase,
                                SessionLogOutUseCase logoutUseCase, TransactionsUseCase getTransactionsUseCase, CarrefourTransactionsUseCase getCarrefourTransactionsUseCase,
                                GetSelectedFidelityCardUseCase getSelectedFidelityCardUseCase, TransactionMapper transactionListMapper, CarrefourTransactionMapper carrefourTransactionListMapper) {
        // Java requires super first, so the base class receives routing, logout use case and
        // logger before the null checks below can reject any of them.
        super(context, routing, logoutUseCase, logger);
        String loggerName = "logger";
        // Each check throws at construction when a dependency is null, instead of failing later
        // inside an async callback.
        Intrinsics.checkNotNullParameter(logger, loggerName);
        String contextName = "context";
        Intrinsics.checkNotNullParameter(context, contextName);
        String routingName = "routing";
        Intrinsics.checkNotNullParameter(routing, routingName);
        String getCardsUseCaseName = "getCardsUseCase";
        Intrinsics.checkNotNullParameter(getCardsUseCase, getCardsUseCaseName);
        String collectiveDataUseCaseName = "getCollectiveDataUseCase";
        Intrinsics.checkNotNullParameter(getCollectiveDataUseCase, collectiveDataUseCaseName);
        String fidelityMapperName = "cardDetailFidelityMapper";
        Intrinsics.checkNotNullParameter(cardDetailFidelityMapper, fidelityMapperName);
        String sessionUseCaseName = "sessionUseCase";
        Intrinsics.checkNotNullParameter(sessionUseCase, sessionUseCaseName);
        String logoutUseCaseName = "logoutUseCase";
        Intrinsics.checkNotNullParameter(logoutUseCase, logoutUseCaseName);
        String transactionsUseCaseName = "getTransactionsUseCase";
        Intrinsics.checkNotNullParameter(getTransactionsUseCase, transactionsUseCaseName);
        String carrefourTransactionsUseCaseName = "getCarrefourTransactionsUseCase";
        Intrinsics.checkNotNullParameter(getCarrefourTransactionsUseCase, carrefourTransactionsUseCaseName);
        String selectedCardUseCaseName = "getSelectedFidelityCardUseCase";
        Intrinsics.checkNotNullParameter(getSelectedFidelityCardUseCase, selectedCardUseCaseName);
        String transactionMapperName = "transactionListMapper";
        Intrinsics.checkNotNullParameter(transactionListMapper, transactionMapperName);
        String carrefourMapperName = "carrefourTransactionListMapper";
        Intrinsics.checkNotNullParameter(carrefourTransactionListMapper, carrefourMapperName);
        this.routing = routing;
        this.getCardsUseCase = getCardsUseCase;
        this.collectiveDataUseCase = getCollectiveDataUseCase;
        this.cardDetailFidelityMapper = cardDetailFidelityMapper;
        this.sessionUseCase = sessionUseCase;

        this.getTransactionsUseCase = getTransactionsUseCase;
        this.getCarrefourTransactionsUseCase = getCarrefourTransactionsUseCase;
        this.getSelectedFidelityCardUseCase = getSelectedFidelityCardUseCase;
        this.transactionListMapper = transactionListMapper;
        this.carrefourTransactionListMapper = carrefourTransactionListMapper;
        // Every LiveData starts with no value; observers get nothing until the first load posts.
        this.cardDetailState = new MutableLiveData<>();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");

        this.languageTag = locale.getLanguage();
        this.transactions = new MutableLiveData<>();
        this.collectiveTransactions = new MutableLiveData<>();
        this.carrefourTransactions = new MutableLiveData<>();
        this.collectiveCarrefourTransactions = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
    }

    /**
     * Close only goes back through routing. It triggers no new data load.
     */
    @Override
    public void close() {
        this.routing.navigateUp();
    }

    public final void loadCarrefourTransactions(boolean isCollectiveActive) {
        // Progress is shown before the async call and hidden by the handler, so any path that ends
        // by invoking the handler clears it.
        showProgress();
        // Final step of the load chain; it captures isCollectiveActive and the outer view model.
        final class CarrefourTransactionsHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends List<? extends CarrefourTransaction>>, Unit> {
            @Override
            public Unit invoke(PresentationResult result) {
                PresentationResult transactionsResult = (PresentationResult) result;
                Intrinsics.checkNotNullParameter(transactionsResult, "result");
                CardDetailViewModel.this.hideProgress();
                if (transactionsResult instanceof PresentationResult.Success) {
                    // The domain list is mapped to UI models and copied into a mutable list before
                    // posting. postValue lets this run off the main thread, and only the last
                    // value posted before the main thread runs is delivered.
                    List transactions = (List) ((PresentationResult.Success) transactionsResult).data;
                    // true writes the collective list and false the card's own; the other list
                    // keeps whatever it held before.
                    if (isCollectiveActive) {
                        CardDetailViewModel.this.collectiveCarrefourTransactions.postValue(kotlin.collections.CollectionsKt.toMutableList(CardDetailViewModel.this.carrefourTransactionListMapper.map(transactions)));
                    } else {
                        CardDetailViewModel.this.carrefourTransactions.postValue(kotlin.collections.CollectionsKt.toMutableList(CardDetailViewModel.this.carrefourTransactionListMapper.map(transactions)));
                    }
                } else if (transactionsResult instanceof PresentationResult.Error) {
                    // Errors are tracked against the app target with the card-detail transactions
                    // error type; results that are neither Success nor Error only hide progress.
                    CardDetailViewModel.this.handleViewStateError(TrackingTarget.APP, ErrorType.CARD_DETAIL_TRANSACTIONS_ERROR, (PresentationResult.Error) transactionsResult);
                }
                return Unit.INSTANCE;
            }

            CarrefourTransactionsHandler() {
                // Arity 1: the handler takes a single result argument.
                super(1);
            }
        }

        CarrefourTransactionsHandler carrefourHandler = new CarrefourTransactionsHandler();

        User user = this.sessionUseCase.getCurrentUser();
        // With no signed-in user the pager is null; it is passed on as is to the next handler.
        String pager = user != null ? user.getPager() : null;
        // The request language comes from the session locale as an RFC 5646 tag, not from
        // languageTag.
        String language = this.sessionUseCase.getLocale().toRFC5646();

        // Unit input: finding the selected card needs no parameters. Its result goes to
        // FidelityCardHandler along with what the transaction request needs.
        this.getSelectedFidelityCardUseCase.execute(Unit.INSTANCE, new FidelityCardHandler(this, pager, language, isCollectiveActive, carrefourHandler));
    }

    /**
     * Same flow as loadCarrefourTransactions but for plain transactions. FidelityCardResultHandler
     * receives the card result and turns a missing pager or card id into an error for this
     * handler.
     */
    public final void loadTransactions(boolean isCollectiveActive) {
        showProgress();
        final class TransactionsHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends List<? extends Transaction>>, Unit> {
            @Override
            public Unit invoke(PresentationResult result) {
                PresentationResult transactionsResult = (PresentationResult) result;
                Intrinsics.checkNotNullParameter(transactionsResult, "result");
                CardDetailViewModel.this.hideProgress();
                if (transactionsResult instanceof PresentationResult.Success) {
                    List transactions = (List) ((PresentationResult.Success) transactionsResult).data;
                    if (isCollectiveActive) {
                        CardDetailViewModel.this.collectiveTransactions.postValue(kotlin.collections.CollectionsKt.toMutableList(CardDetailViewModel.this.transactionListMapper.map(transactions)));
                    } else {
                        // Same mapping and copy as the collective branch, using
                        // transactionListMapper.
                        CardDetailViewModel.this.transactions.postValue(kotlin.collections.CollectionsKt.toMutableList(CardDetailViewModel.this.transactionListMapper.map(transactions)));
                    }
                } else if (transactionsResult instanceof PresentationResult.Error) {
                    // Plain transaction errors use the same tracking target and error type as the
                    // CarrefourTransaction path.
                    CardDetailViewModel.this.handleViewStateError(TrackingTarget.APP, ErrorType.CARD_DETAIL_TRANSACTIONS_ERROR, (PresentationResult.Error) transactionsResult);
                }
                return Unit.INSTANCE;
            }

            TransactionsHandler() {
                super(1);
            }
        }

        TransactionsHandler transactionsHandler = new TransactionsHandler();

        User user = this.sessionUseCase.getCurrentUser();
        String pager = user != null ? user.getPager() : null;
        String language = this.sessionUseCase.getLocale().toRFC5646();

        // The view model is passed in so the handler can reach getTransactionsUseCase.
        this.getSelectedFidelityCardUseCase.execute(Unit.INSTANCE, new FidelityCardResultHandler(this, pager, language, isCollectiveActive, transactionsHandler));
    }

    /**
     * Expanding the summary loads the collective's transactions; collapsing it loads the card's
     * own.
     */
    public final void setSummaryExpanded(boolean expanded) {
        loadTransactions(expanded);
    }

    /**
     * Carrefour cards have no transaction summary; they load their Carrefour movements instead,
     * the collective's when visible is true.
     */
    public final void setSummaryVisible(boolean visible) {
        loadCarrefourTransactions(visible);
    }

    /**
     * Loads the Carrefour movements of the card again, the collective's when isCollectiveActive is
     * true.
     */
    public final void loadCardDetail(boolean isCollectiveActive) {
        loadCarrefourTransactions(isCollectiveActive);
    }
}
