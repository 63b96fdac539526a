package app.qr.matrix;

import java.lang.reflect.Array;

/**
 * A class which wraps a 2D array of bytes. The default usage is signed. If you want to use it as a
 * unsigned container, it's up to you to do byteValue & 0xff at each location.
 */
public final class ByteMatrix {

  public final byte[][] matrix;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    // Rows come first: the array is indexed [y][x], while get and set take x before y.
    matrix = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public byte get(int x, int y) {
    return matrix[y][x];
  }

  public void set(int x, int y, int value){
    // Only the low eight bits are kept, so 255 reads back as -1 and 256 as 0.
    matrix[y][x] = (byte) value;
  }

  public void setBoolean(int x, int y, boolean value){
    matrix[y][x] = (byte) (value ? 1 : 0);
  }

  /**
   * Renders the matrix row by row: " 0" and " 1" for those values, two spaces for anything else.
   */
  @Override
  public String toString() {
    // Room for two characters per cell plus two; the height newlines can still grow it. For 3x3
    // the capacity is 20 and the output is 21 characters.
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    var matrx = this.matrix;
    for (int y = 0; y < height; ++y) {
      var matry = matrx[y];
      for (int x = 0; x < width; ++x) {
        switch (matry[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }

}
