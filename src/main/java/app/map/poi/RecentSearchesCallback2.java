/*
 * Adapts a recent-searches result into a presentation callback. On success it invokes the wrapped
 * callback with PresentationResult.Success of Unit and discards the list itself; any other result
 * produces no call.
 */
package app.map.poi;

import app.livedata.event.Result;
import com.welnevo.app.domain.entities.RecentSearchesEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecentSearchesCallback2  extends Lambda<Unit> implements 
Function1<Result<? extends List<? extends RecentSearchesEntity>>, Unit> {

	public final Function1 callback;

	public RecentSearchesCallback2(Function1 callback){
  	super(1);
  	this.callback=callback;
  }

  @Override
  public Unit invoke(Result<? extends List<? extends RecentSearchesEntity>> result) {
    if (result instanceof Result.Success) callback.invoke(new app.presentation.base.PresentationResult.Success<>(Unit.INSTANCE));
    return Unit.INSTANCE;
  }

}
