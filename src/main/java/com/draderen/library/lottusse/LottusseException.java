/*
 * A checked exception built from a status code and a message, with an optional cause. Only the
 * message and the cause are passed on to Exception.
 */
package com.draderen.library.lottusse;

public class LottusseException extends Exception {

  public static final long serialVersionUID = -2287249216159026242L;

  public LottusseException(int status, String msg) {
    super(msg);
  }

  public LottusseException(int status, String msg, Throwable err) {
    super(msg, err);
  }

}
