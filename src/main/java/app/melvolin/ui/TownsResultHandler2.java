/*
 * Kotlin function object that handles a towns lookup result for BulkPropanePresenter. It hides
 * progress for every outcome, publishes the town list to townsLiveData on success, and leaves that
 * list unchanged on error.
 */
package app.melvolin.ui;

import androidx.lifecycle.MutableLiveData;

import app.livedata.event.Result;
import com.welnevo.app.domain.entities.Town;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TownsResultHandler2 extends Lambda<Unit> implements Function1<Result<? extends List<? extends Town>>, Unit> {
  public final BulkPropanePresenter owner;

  public TownsResultHandler2(BulkPropanePresenter bulkPropanePresenter) {
    super(1);
    this.owner = bulkPropanePresenter;
  }

  @Override public Unit invoke(Result<? extends List<? extends Town>> result) {
    owner.hideProgress();

    // setValue must run on the main thread, so this handler has to be invoked there.
    if (result instanceof Result.Success) {
      ((MutableLiveData) owner.townsLiveData).setValue(((Result.Success<? extends List<? extends Town>>) result).data);
    } else if (result instanceof Result.Error) {
      // errors are not reported here
    }
    return Unit.INSTANCE;
  }
}
