/*
 * Screen calls the presenter drives: rows, rate-us dialog, more apps.
 */
package app.more;

import app.mvp.View2;

import java.util.List;

public interface MoreView extends View2 {
    void showItems(List<? extends MoreItem> list);

    void showMoreApps();

    void showRateUs();
}
