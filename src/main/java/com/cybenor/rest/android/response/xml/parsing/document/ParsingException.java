/*
 * An IOException subtype for parsing failures that adds only a fixed serialVersionUID.
 */
package com.cybenor.rest.android.response.xml.parsing.document;

import java.io.IOException;

public class ParsingException extends IOException {

  public static final long serialVersionUID = 4388953474389676470L;

}
