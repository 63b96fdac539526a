package com.quavitro.conversation.sdk.type;

/** Languages of the conversation, as the server names them */
public enum Language {
  /**
   * rawValue() is the name used on the wire.
   */
  EN("EN"),
  ES("ES"),
  PT("PT");

  private final String rawValue;

  Language(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }
}
