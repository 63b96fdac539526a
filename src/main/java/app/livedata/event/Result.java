package app.livedata.event;

import kotlin.NoWhenBranchMatchedException;

import app.analytics.TrackingTarget;

import kotlin.jvm.internal.Intrinsics;

/**
 * A generic class that holds either a successful value or an error.
 *
 */
public abstract class Result<R> {

  public Result() { }

  /** Success represents a successful result. */
  public static final class Success<T> extends Result<T> {

    public final T data;

    public Success(T data) {
      this.data = data;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) { return true; }
      // Any Success matches whatever its type argument; only data is compared.
      if (!(other instanceof Success)) { return false; }
      var otherAsT = (Success<T>) other;
      if (!Intrinsics.areEqual(data, otherAsT.data)) { return false; }
      return true;
    }

    @Override
    public int hashCode() {
      return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Success(data=" + data + ")";
    }
  }

  /** Error represents unsuccessful result. */
  public static final class Error<T> extends Result<T> {

    public final Throwable error;
    public final TrackingTarget errorType;

    public Error(Throwable error, TrackingTarget errorType) {
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(errorType, "errorType");
      this.error = error;
      this.errorType = errorType;
    }

    /**
     * If bit 2 of the mask is set, APP is passed on;
     * otherwise the errorType argument is.
     */
    public Error(Throwable error, TrackingTarget errorType, int bitfieldSentinel) {
      this(error, (bitfieldSentinel & 2) != 0 ? TrackingTarget.APP : errorType);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) { return true; }
      if (!(other instanceof Error)) { return false; }
      var otherAsError = (Error) other;
      if (!Intrinsics.areEqual(error, otherAsError.error)) { return false; }
      if (!Intrinsics.areEqual(errorType, otherAsError.errorType)) { return false; }
      return true;
    }

    @Override
    public int hashCode() {
      // Computed as 31 * hash(error) + hash(errorType), with null counting as zero, over the same
      // fields equals compares.
      var resultVar = error != null ? error.hashCode() : 0;
      resultVar = 31 * resultVar;
      resultVar += errorType != null ? errorType.hashCode() : 0;
      return resultVar;
    }

    @Override
    public String toString() {
      return "Error(error=" + error + ", errorType=" + errorType + ")";
    }

    /** The form with the error alone: the error type is APP, as the sentinel form gives it. */
    public Error(Throwable error) {
      this(error, TrackingTarget.APP);
    }
  }

  @Override
  public String toString() {
    // Success and Error override this, so only another subclass calling it reaches the throw.
    if (this instanceof Success) {
      return "Success[data=" + ((Success) this).data + ']';
    } else if (this instanceof Error) {
      return "Error[error=" + ((Error) this).error + ']';
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}
