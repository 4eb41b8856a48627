/*
 * Callbacks the rating presenter drives: reveal panels, open a store link, send email, dismiss.
 */
package app.rate;

import app.mvp.View2;
import app.ui.EmailContent;

public interface RateUsView extends View2 {
  void dismiss();
  
  void openUrl(String url);
  
  void sendEmail(EmailContent email);
  
  void showRateOnPlay();
  
  void showTellUsWhy();
}
