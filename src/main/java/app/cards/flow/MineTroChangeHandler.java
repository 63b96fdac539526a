/*
 * Finishes a MineTro station change for ChangeMineTroViewModel. On success it stores the chosen
 * ServiceStation, clears the cached cards and reports the change with sendChangeResult. On error
 * it reports through handleViewStateError with the change-usual-station error type. Unlike
 * ErrorForwardingHandler, it does not hide progress itself.
 */
package app.cards.flow;

import app.analytics.ErrorType;
import app.analytics.TrackingTarget;
import app.presentation.base.PresentationResult;
import com.welnevo.app.domain.entities.cards.ServiceStation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MineTroChangeHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends Unit>, Unit> {
    public final ChangeMineTroViewModel $cardsViewModel;
    public final ServiceStation $serviceStation;

    public MineTroChangeHandler(ChangeMineTroViewModel changeMineTroViewModel, ServiceStation serviceStation) {
        super(1);
        this.$cardsViewModel = changeMineTroViewModel;
        this.$serviceStation = serviceStation;
    }

    @Override
    public Unit invoke(PresentationResult<? extends Unit> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof PresentationResult.Success) {
            // Same order as MineTroSetHandler: store the station, drop the cached cards (the
            // confirmation reads the station and the selected card), then notify.
            this.$cardsViewModel.getPTVServiceStationsUseCase.setMineTro(this.$serviceStation);
            this.$cardsViewModel.getCardsUseCase.localDataSource.clearCards();
            // Both flags are fixed here, true then false; MineTroSetHandler passes false and its
            // result's Boolean instead.
            ChangeMineTroViewModel.sendChangeResult(this.$cardsViewModel, true, false);
        } else if (result instanceof PresentationResult.Error) {
            // An error leaves the stored station and the card cache as they were.
            this.$cardsViewModel.handleViewStateError(TrackingTarget.APP, ErrorType.CARD_CHANGE_USUAL_STATION_ERROR, (PresentationResult.Error) result);
        }
        return Unit.INSTANCE;
    }
}
