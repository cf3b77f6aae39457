/*
 * Cellular network generations, each holding the integer code that getValue and toString both
 * expose. The codes skip 3, so LTE is 4.
 */
package unnamed;

public enum CellularNetworkType implements ValueHolder {
  CELLULAR_NETWORK_TYPE_UNSPECIFIED(0),
  TWO_G(1),
  THREE_G(2),
  LTE(4);

  public final int value;

  private CellularNetworkType(int value) {
    this.value = value;
  }

  @Override
  public final int getValue() {
    return value;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}
