package com.quavitro.conversation.sdk.type;

/** Currencies of a purchase, as the server names them */
public enum Currency {
  /**
   * rawValue() is the name used on the wire.
   */
  EUR("EUR");

  private final String rawValue;

  Currency(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }
}
