/*
 * Converts a boolean request result into a presentation result for the stored callback. It first
 * hides the view model's progress. A success passes its data on as a presentation success, and an
 * error passes its error on as a presentation error, built with null and 2 as the remaining
 * arguments. Any other result type only hides progress and calls nothing.
 */
package app.cards.flow;

import app.livedata.event.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeMineTroResultHandler extends Lambda<Unit> implements Function1<Result<? extends Boolean>, Unit> {
  public final ChangeMineTroViewModel viewModel;
  public final Function1 callback;

  public ChangeMineTroResultHandler(ChangeMineTroViewModel changeMineTroViewModel, Function1 callback) {
    super(1);
    this.viewModel = changeMineTroViewModel;
    this.callback = callback;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Unit invoke(Result<? extends Boolean> obj) {
    Result<? extends Boolean> result = (Result) obj;
    Intrinsics.checkNotNullParameter(result, "result");
    this.viewModel.hideProgress();
    if (result instanceof Result.Success) {
      this.callback.invoke(new app.presentation.base.PresentationResult.Success(((Result.Success) result).data));
    } else if (result instanceof Result.Error) {
      this.callback.invoke(new app.presentation.base.PresentationResult.Error(((Result.Error) result).error, null, 2));
    }
    return Unit.INSTANCE;
  }
}
