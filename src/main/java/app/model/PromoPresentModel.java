/*
 * Immutable display model that pairs an int diff with a list of corner upgrade models, compared by
 * value.
 */
package app.model;

import java.util.List;

import app.upgrades.CornerUpgradeModel;

import kotlin.jvm.internal.Intrinsics;

public final class PromoPresentModel extends PresentModel {
  private final int diff;
  
  private final List<CornerUpgradeModel> upgrades;
  
  public PromoPresentModel(int diff, List<CornerUpgradeModel> upgrades) {
    super(null);
    this.diff = diff;
    this.upgrades = upgrades;
  }
  
  public final int getDiff() {
    return this.diff;
  }
  
  public final List<CornerUpgradeModel> getUpgrades() {
    return this.upgrades;
  }
  
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof PromoPresentModel))
      return false; 
    PromoPresentModel model = (PromoPresentModel)other;
    // diff is compared first, and only a match goes on to the list check. That check uses
    // Intrinsics.areEqual: two nulls count as equal, otherwise List.equals decides.
    return (this.diff != model.diff) ? false : Intrinsics.areEqual(this.upgrades, model.upgrades);
  }
  
  public int hashCode() {
    // Combines the same two fields as equals, so equal models share a hash.
    return this.diff * 31 + this.upgrades.hashCode();
  }
  
  public String toString() {
    return "PromoPresentModel(diff=" + this.diff + ", upgrades=" + this.upgrades + ")";
  }
}
