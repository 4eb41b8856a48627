/*
 * Immutable display model for one selectable upgrade entry. It wraps an element of any type
 * together with an id, a title, image and icon ints, a selection flag and an UpgradeState, and
 * gives value semantics over all seven fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradePresentModel<T> extends PresentModel {
  private final T element;
  
  private final int iconId;
  
  private final int id;
  
  private final int imageId;
  
  private final boolean selected;
  
  private final UpgradeState state;
  
  private final String title;
  
  public UpgradePresentModel(T element, int id, String title, int imageId, int iconId, boolean selected, UpgradeState state) {
    super(null);
    this.element = element;
    this.id = id;
    this.title = title;
    this.imageId = imageId;
    this.iconId = iconId;
    this.selected = selected;
    this.state = state;
  }
  
  public final T getElement() {
    return this.element;
  }
  
  public final int getIconId() {
    return this.iconId;
  }
  
  public final int getId() {
    return this.id;
  }
  
  public final int getImageId() {
    return this.imageId;
  }
  
  public final boolean isSelected() {
    return this.selected;
  }
  
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof UpgradePresentModel))
      return false; 
    UpgradePresentModel<?> model = (UpgradePresentModel<?>)other;
    // Fields are checked in the order element, id, title, imageId, iconId, selected, state,
    // stopping at the first mismatch. element and title use the null-safe Intrinsics.areEqual, and
    // state is compared by reference, which is enough for enum constants.
    return !Intrinsics.areEqual(this.element, model.element) ? false : ((this.id != model.id) ? false : (!Intrinsics.areEqual(this.title, model.title) ? false : ((this.imageId != model.imageId) ? false : ((this.iconId != model.iconId) ? false : ((this.selected != model.selected) ? false : (this.state == model.state))))));
  }
  
  public final UpgradeState getState() {
    return this.state;
  }
  
  public final String getTitle() {
    return this.title;
  }
  
  /**
   * Folds the same seven fields as equals with multiplier 31, in that order. A null element
   * contributes 0 and selected contributes 1 or 0. title and state must be non-null, because their
   * hashCode is called directly.
   */
  public int hashCode() {
    int elementHash;
    T currentElement = this.element;
    if (currentElement == null) {
      elementHash = 0;
    } else {
      elementHash = currentElement.hashCode();
    } 
    int idHash = this.id;
    int titleHash = this.title.hashCode();
    int imageHash = this.imageId;
    int iconHash = this.iconId;
    int selectedHash = this.selected ? 1 : 0;
    return (((((elementHash * 31 + idHash) * 31 + titleHash) * 31 + imageHash) * 31 + iconHash) * 31 + selectedHash) * 31 + this.state.hashCode();
  }
  
  public String toString() {
    return "UpgradePresentModel(element=" + this.element + ", id=" + this.id + ", title=" + this.title + ", imageId=" + this.imageId + ", iconId=" + this.iconId + ", selected=" + this.selected + ", state=" + this.state + ")";
  }
}
