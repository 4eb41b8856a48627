package app.rate;

import app.mvp.MvpView;
import app.ui.EmailContent;

/**
 * Screen operations the rate-us presenter drives.
 */
public interface RateUsView extends MvpView {
  void dismiss();
  
  void openUrl(String url);
  
  void sendEmail(EmailContent email);
  
  void showRateOnPlay();
  
  void showTellUsWhy();
}
