/*
 * Callbacks the presenter uses to drive the screen: show a list of apps, open a URL, or close.
 */
package app.moreapps;

import java.util.List;

import app.mvp.View2;

public interface MoreAppsView extends View2 {

    void showApps(List<AppPresentModel> list);

    void openUrl(String url);

    void close();
}
