/*
 * Singleton callback that accepts a PresentationResult of Unit and does nothing with it. selectPoi
 * passes it where the detail outcome needs no further handling.
 */
package app.map.poi;

import app.presentation.base.PresentationResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultIgnorer extends Lambda<Unit> implements Function1<PresentationResult<? extends Unit>, Unit> {

	public static final ResultIgnorer INSTANCE=new ResultIgnorer();

	public ResultIgnorer(){
  	super(1);
  }

  @Override
  public Unit invoke(PresentationResult<? extends Unit> result) {
    boolean isError = result instanceof PresentationResult.Error;
    return Unit.INSTANCE;
  }

}
