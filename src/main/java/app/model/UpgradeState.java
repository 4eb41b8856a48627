/*
 * The three states an upgrade entry can report: NONE, LOCKED or SPONSORED.
 */
package app.model;

public enum UpgradeState {
  NONE, LOCKED, SPONSORED;
}
