/*
 * Lists four error-correction levels, each holding a fixed bits value.
 */
package app.qr.level;

public enum ErrorCorrectionLevel {

  L(0x01),
  M(0x00),
  Q(0x03),
  H(0x02);

  public final int bits;

  private ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }
}
