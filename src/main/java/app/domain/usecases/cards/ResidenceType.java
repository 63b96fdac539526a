/*
 * Residence kinds, each carrying the one-letter code stored in code.
 */
package app.domain.usecases.cards;

public enum ResidenceType
{
  HABITUAL_RESIDENCE("H"),
  OTHER_RESIDENCE("P");

  public final String code;

  ResidenceType(String code)
  {
    this.code = code;
  }
}
