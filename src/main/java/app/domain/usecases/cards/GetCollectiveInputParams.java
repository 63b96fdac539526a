/*
 * Wraps a single GetCollectiveRequestParams as the input of a collective request, with value
 * equality based on that one field.
 */
package app.domain.usecases.cards;

import com.welnevo.app.domain.entities.cards.GetCollectiveRequestParams;

import kotlin.jvm.internal.Intrinsics;

/**
 * Input parameters for requesting a collective.
 * <p>
 * @property requestParams The parameters of the request.
 */
public final class GetCollectiveInputParams
{
  public final GetCollectiveRequestParams requestParams;

  public GetCollectiveInputParams (GetCollectiveRequestParams requestParams)
  {
    this.requestParams = requestParams;
  }

  @Override public boolean equals (Object other)
  {
    if (this == other)
    {
      return true;
    }
    else if (!(other instanceof GetCollectiveInputParams))
    {
      return false;
    }
    else
    {
      GetCollectiveInputParams that = (GetCollectiveInputParams) other;
      // Intrinsics.areEqual treats two null fields as equal and otherwise defers to the field's
      // equals.
      return Intrinsics.areEqual(this.requestParams, that.requestParams);
    }
  }

  @Override public int hashCode ()
  {
    // A null field hashes to 0, which matches equals, where two nulls compare equal.
    return requestParams != null ? requestParams.hashCode() : 0;
  }

  @Override public String toString ()
  {
    return "GetCollectiveInputParams(requestParams=" + requestParams + ")";
  }
}
