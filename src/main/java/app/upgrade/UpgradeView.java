/*
 * Declares what the upgrade picker presenter can ask its view to do: show topics, upgrades and
 * messages, open URLs, dialogs and a demo, and report unlocking. Error reporting comes from
 * ErrorHandler.
 */
package app.upgrade;

import app.base.ErrorHandler;
import app.model.UpgradePresentModel;
import app.picker.UpgradeState;

import java.util.List;

public interface UpgradeView extends ErrorHandler {
    void showMoreText(boolean all, int number);

    void showTopicName(String name);

    void showUpgrade(UpgradePresentModel<?> upgrade);

    void onReady();

    void showUpgrades(List<UpgradeState> items);

    void showDemoView(int lockedItem, int unlockItem, boolean fullScreen);

    final class UpgradeViewDefaults {
        /**
         * Applies a default for fullScreen. When bit 0x4 of mask is set, the passed value is
         * replaced with false, so mask 4 with true still gives a non-full-screen demo, while mask
         * 0 keeps the passed value. A non-null last argument throws UnsupportedOperationException.
         */
        public static void showDemoView(final UpgradeView view, final int lockedItem, final int unlockItem, boolean fullScreen, final int mask, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showDemoView");
            }
            if ((mask & 0x4) != 0x0) {
                fullScreen = false;
            }
            view.showDemoView(lockedItem, unlockItem, fullScreen);
        }
    }

    void openUrl(String url);

    void onDismiss();

    void openPaymentUrl(String payedUrl);

    void showUnlockDialog(UpgradePresentModel<?> upgrade);

    void onUnlocked();

    void showRandomMessage(boolean all);
}
