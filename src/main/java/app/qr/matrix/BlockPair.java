package app.qr.matrix;

/**
 * Holds a block of data bytes together with its error-correction bytes.
 */
public final class BlockPair {

  public final byte[] data;
  public final byte[] ecc;

  /**
   * Both arrays are stored as given, so later writes to them show through here.
   */
  public BlockPair(byte[] data, byte[] ecc) {
    this.data = data;
    this.ecc = ecc;
  }
}
