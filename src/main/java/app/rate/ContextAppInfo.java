/*
 * Supplies the app name and a support address for the rating feedback email, reading the name from
 * string resources through a ContextProvider.
 */
package app.rate;

import android.content.Context;

import garviza.smallapps.com.roundedcorners.R;

import app.ui.ContextProvider;

public final class ContextAppInfo implements AppInfo {
  private final ContextProvider contextProvider;
  
  public ContextAppInfo(ContextProvider contextProvider) {
    this.contextProvider = contextProvider;
  }
  
  public String getAppName() {
    String str;
    Context context = this.contextProvider.getContext();
    if (context != null) {
      str = context.getString(R.string.app_name);
    } else {
      str = null;
    } 
    // Falls back to an empty string when no Context is available.
    return (str != null) ? str : "";
  }
  
  public String getSupportEmail() {
    return "support@mail.example";
  }
}
