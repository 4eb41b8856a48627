/*
 * Abstract base for the display models; subclasses reach it through the marker constructor,
 * passing null.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PresentModel {
  private PresentModel() {}

  public PresentModel(DefaultConstructorMarker marker) {
    this();
  }
}
