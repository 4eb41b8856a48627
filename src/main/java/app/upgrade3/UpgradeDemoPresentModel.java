/*
 * An immutable value that the presenter hands to the fragment's renderModel, made of an image
 * resource, a demo flag and an icon rotation; equality and hashing cover all three fields.
 */
package app.upgrade3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeDemoPresentModel {
  private final int imageRes;
  private final boolean isDemo;
  private final float rotation;

  public UpgradeDemoPresentModel(int imageRes, boolean isDemo, float rotation) {
    this.imageRes = imageRes;
    this.isDemo = isDemo;
    this.rotation = rotation;
  }

  // Default-argument form: when bit 4 of the mask is set, rotation falls back to 0.
  public UpgradeDemoPresentModel(int imageRes, boolean isDemo, float rotation, int mask, DefaultConstructorMarker marker) {
    // Example: a mask of 4 with rotation 90 stores 0, while a mask of 0 keeps 90.
    this(imageRes, isDemo, (mask & 4) != 0 ? 0.0F : rotation);
  }

  public final int getImageRes() {
    return this.imageRes;
  }

  public final boolean isDemo() {
    return this.isDemo;
  }

  public final float getRotation() {
    return this.rotation;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof UpgradeDemoPresentModel)) {
      return false;
    } else {
      UpgradeDemoPresentModel other = (UpgradeDemoPresentModel)o;
      if (this.imageRes != other.imageRes) {
        return false;
      } else if (this.isDemo != other.isDemo) {
        return false;
      } else {
        // Rotation is compared as boxed Floats, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches the bit-based hash below.
        return Intrinsics.areEqual((Float) this.rotation, (Float) other.rotation);
      }
    }
  }

  @Override
  public int hashCode() {
    // Example: imageRes 2, isDemo true, rotation 0f gives (62 + 1) * 31 + 0 = 1953.
    int result = this.imageRes * 31;
    int demoHash = this.isDemo ? 1 : 0;
    return (result + demoHash) * 31 + Float.floatToIntBits(this.rotation);
  }

  @Override
  public String toString() {
    return "UpgradeDemoPresentModel(imageRes=" + this.imageRes + ", isDemo=" + this.isDemo + ", rotation=" + this.rotation + ")";
  }
}
