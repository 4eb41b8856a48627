package app.upgrade3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value passed from the presenter to the view.
 */
public final class UpgradeDemoPresentModel {
  private final int upgradeId;
  private final boolean isDemo;
  private final float rotation;

  public UpgradeDemoPresentModel(int upgradeId, boolean isDemo, float rotation) {
    this.upgradeId = upgradeId;
    this.isDemo = isDemo;
    this.rotation = rotation;
  }

  // Default-argument form: when bit 4 of the mask is set, rotation falls back to 0.
  public UpgradeDemoPresentModel(int upgradeId, boolean isDemo, float rotation, int mask, DefaultConstructorMarker marker) {
    this(upgradeId, isDemo, (mask & 4) != 0 ? 0.0F : rotation);
  }

  public final int getUpgradeId() {
    return this.upgradeId;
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
      if (this.upgradeId != other.upgradeId) {
        return false;
      } else if (this.isDemo != other.isDemo) {
        return false;
      } else {
        // Rotations are compared as boxed Floats, so NaN equals NaN while 0.0 and -0.0 differ.
        // This matches hashCode's use of floatToIntBits.
        return Intrinsics.areEqual((Float) this.rotation, (Float) other.rotation);
      }
    }
  }

  @Override
  public int hashCode() {
    // Example: upgradeId 2, isDemo true, rotation 0f gives (62 + 1) * 31 + 0 = 1953.
    int result = this.upgradeId * 31;
    int demoHash = this.isDemo ? 1 : 0;
    return (result + demoHash) * 31 + Float.floatToIntBits(this.rotation);
  }

  @Override
  public String toString() {
    return "UpgradeDemoPresentModel(upgradeId=" + this.upgradeId + ", isDemo=" + this.isDemo + ", rotation=" + this.rotation + ")";
  }
}
