/*
 * Logs the user out. logout empties six local stores at once on the calling thread, then asks the
 * HTTP client, on the main thread, to clear its cookies, and reports back through onResult on the
 * main thread. The stores are cleared before any cookie work starts, so local data is dropped even
 * if the cookie callback never arrives. Null constructor arguments are rejected.
 */
package app.domain.usecases.authentication;

import android.os.Handler;
import android.os.Looper;
import app.bills2.BillsCache;
import app.cards.CardsCache;
import app.client.Client;
import app.consent.cache.ConsentCache;
import app.expenses2.ExpensesStore;
import app.http.HttpClient;
import app.livedata.event.Result;
import app.poi.state.PromotionsStore;
import app.registration2.SessionStore;
import kotlin.jvm.internal.Intrinsics;

public final class SessionClearer {

    public final HttpClient restClient;
    public final SessionStore sessionDataSource;
    public final CardsCache cardsDataSource;
    public final ExpensesStore expensesDataSource;
    public final PromotionsStore userPromotionsDataSource;
    public final ConsentCache legalDataSource;
    public final BillsCache billsLocalDataSource;

    public SessionClearer(HttpClient restClient, SessionStore sessionDataSource, CardsCache cardsDataSource, ExpensesStore expensesDataSource, PromotionsStore userPromotionsDataSource, ConsentCache legalDataSource, BillsCache billsLocalDataSource) {
        Intrinsics.checkNotNullParameter(restClient, "restClient");
        Intrinsics.checkNotNullParameter(sessionDataSource, "sessionDataSource");
        Intrinsics.checkNotNullParameter(cardsDataSource, "cardsDataSource");
        Intrinsics.checkNotNullParameter(expensesDataSource, "expensesDataSource");
        Intrinsics.checkNotNullParameter(userPromotionsDataSource, "userPromotionsDataSource");
        Intrinsics.checkNotNullParameter(legalDataSource, "legalDataSource");
        Intrinsics.checkNotNullParameter(billsLocalDataSource, "billsLocalDataSource");

        this.restClient = restClient;
        this.sessionDataSource = sessionDataSource;
        this.cardsDataSource = cardsDataSource;
        this.expensesDataSource = expensesDataSource;
        this.userPromotionsDataSource = userPromotionsDataSource;
        this.legalDataSource = legalDataSource;
        this.billsLocalDataSource = billsLocalDataSource;
    }

    /**
     * onResult is called only from inside the cookie callback, once for each report from
     * clearCookies, and every call passes a Success holding Unit.
     */
    final public void logout(final kotlin.jvm.functions.Function1<? super Result<kotlin.Unit>, kotlin.Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // These clear calls run synchronously in this order before anything is posted, so all of
        // them have run by the time logout returns.
        this.sessionDataSource.clear();
        this.cardsDataSource.clear();
        this.expensesDataSource.clear();
        this.userPromotionsDataSource.clear();
        this.legalDataSource.clear();
        this.billsLocalDataSource.clear();

        // The handler is bound to the main looper, so both the cookie call and the result callback
        // run on the main thread, whatever thread called logout.
        final Handler handler;
        (handler = new Handler(Looper.getMainLooper()))
                .post(new Runnable() {

                    @Override
                    public void run() {
                        // Cookie clearing starts only when the posted runnable runs, which is
                        // after logout has returned.
                        restClient.clearCookies(new Client.ClearCallback() {

                            @Override
                            public void onResult(boolean cleared) {
                                // The result is reported whatever the outcome of the clearing
                                handler.post(new Runnable() {

                                    @Override
                                    public void run() {

                                        // Posting again through the main handler makes onResult
                                        // run on the main thread even if clearCookies reports from
                                        // another thread.
                                        onResult.invoke(new Result.Success<>(kotlin.Unit.INSTANCE));
                                    }
                                });
                            }
                        });
                    }
                });
    }

}
