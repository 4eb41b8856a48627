/*
 * Immutable integer x/y pair with value equality over both fields.
 */
package app.model;

public final class Coordinates {
  private final int x;
  
  private final int y;
  
  public Coordinates(int x, int y) {
    this.x = x;
    this.y = y;
  }
  
  public final int getX() {
    return this.x;
  }
  
  public final int getY() {
    return this.y;
  }
  
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof Coordinates))
      return false; 
    Coordinates coordinates = (Coordinates)other;
    return (this.x != coordinates.x) ? false : ((this.y == coordinates.y));
  }
  
  /**
   * The hash is x * 31 + y, so (1, 2) gives 33. Equal pairs always hash alike, though (0, 31) and
   * (1, 0) both give 31.
   */
  public int hashCode() {
    return this.x * 31 + this.y;
  }
  
  public String toString() {
    return "Coordinates(x=" + this.x + ", y=" + this.y + ")";
  }
}
