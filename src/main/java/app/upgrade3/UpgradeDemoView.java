/*
 * Screen operations the presenter calls: render a model, close, start a purchase, go back.
 */
package app.upgrade3;

import app.mvp.View2;

public interface UpgradeDemoView extends View2 {
  void renderModel(UpgradeDemoPresentModel model);

  void close();

  void startPurchase();

  void goBack();
}
