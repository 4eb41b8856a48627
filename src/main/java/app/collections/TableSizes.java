/*
 * Rounds an int up to a power of two: 16 stays 16, and 17 becomes 32.
 */
package app.collections;

public final class TableSizes {
  public static int roundUpPow2(int value) {
    return 1 << 32 - Integer.numberOfLeadingZeros(value - 1);
  }
}
