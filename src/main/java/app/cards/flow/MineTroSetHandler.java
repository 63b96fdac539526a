/*
 * Success-only callback for setting a MineTro station. It stores the ServiceStation, clears the
 * cached cards and forwards the Boolean carried by the result to sendChangeResult. An Error
 * result, or any other result type, changes nothing and shows nothing.
 */
package app.cards.flow;

import app.presentation.base.PresentationResult;
import com.welnevo.app.domain.entities.cards.ServiceStation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MineTroSetHandler extends Lambda<Unit> implements Function1<PresentationResult<? extends Boolean>, Unit> {
    public final ChangeMineTroViewModel $cardsViewModel;
    public final ServiceStation $serviceStation;

    public MineTroSetHandler(ChangeMineTroViewModel changeMineTroViewModel, ServiceStation serviceStation) {
        super(1);
        this.$cardsViewModel = changeMineTroViewModel;
        this.$serviceStation = serviceStation;
    }

    @Override
    public Unit invoke(PresentationResult<? extends Boolean> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof PresentationResult.Success) {
            // The station is stored before the cards are cleared, the same order
            // MineTroChangeHandler uses.
            this.$cardsViewModel.getPTVServiceStationsUseCase.setMineTro(this.$serviceStation);
            this.$cardsViewModel.getCardsUseCase.localDataSource.clearCards();
            // Passes false first. MineTroChangeHandler passes true in that position.
            ChangeMineTroViewModel.sendChangeResult(this.$cardsViewModel, false, (Boolean) ((PresentationResult.Success) result).data);
        }
        return Unit.INSTANCE;
    }
}
