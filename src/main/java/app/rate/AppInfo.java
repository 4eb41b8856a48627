/*
 * Supplies the app's display name and a support email address as strings.
 */
package app.rate;

public interface AppInfo {
  String getAppName();
  
  String getSupportEmail();
}
