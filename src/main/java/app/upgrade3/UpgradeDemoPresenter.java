/*
 * Chooses the demo image for one upgrade and routes the screen's button actions. start looks up
 * the upgrade id among the categories the interactor returns for the given mode, falls back to the
 * last upgrade, and hands the view one UpgradeDemoPresentModel. Purchase, close and back requests
 * are forwarded to view methods. An unlock instead runs the onUnlock action set from outside when
 * connected, and otherwise calls the view's goBack.
 */
package app.upgrade3;

import app.upgrades.CornerUpgradeModel;
import app.mvp.BasePresenter;
import p1.NavBarUpgradeModel;
import upgrademodel.RemoverUpgradeModel;
import app.topics.Category;
import app.topics.TopicUpgrades;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeDemoPresenter extends BasePresenter<UpgradeDemoView> {
  private final int upgradeId;
  private final int mode;
  private final boolean isDemo;
  /**
   * Defaults to EmptyAction, so a connected unlock does nothing until setOnUnlock replaces it.
   */
  private Function0<Unit> onUnlock;

  public UpgradeDemoPresenter( UpgradeDemoView view, int upgradeId, int mode, boolean isDemo) {
    super(view);
    this.upgradeId = upgradeId;
    this.mode = mode;
    this.isDemo = isDemo;
    this.onUnlock = (Function0)(EmptyAction.INSTANCE);
  }

  @Override
  public void start() {
    UpgradeDemoView view = this.getView();
    UpgradeDemoPresentModel model;
    // Mode 0 is remover, 1 is corner and 2 is nav bar; any other value throws. The model's
    // imageRes field receives the demo image of the matching upgrade, and the fragment passes it
    // to setImageResource.
    switch(this.mode) {
   case 0:
      // Mask 4 makes the model's rotation 0; only the corner branch supplies a real rotation.
      model = new UpgradeDemoPresentModel(this.findImageRes(this.getInteractor().getBackgrounds()), this.isDemo, 0.0F, 4, null);
      break;
   case 1:
      UpgradeDemoPresenter.RotationInfo rotationInfo = this.selectRotationInfo(this.getInteractor().getOverlays());
      model = new UpgradeDemoPresentModel(rotationInfo.getImageRes(), this.isDemo, rotationInfo.getRotation());
      break;
   case 2:
      model = new UpgradeDemoPresentModel(this.findPresentationUpgrade(this.getInteractor().getDecorations()).getImageRes(), this.isDemo, 0.0F, 4, null);
      break;
   // The mode comes from the fragment's type argument, which is 0 when missing.
   default:
      throw new IllegalArgumentException("RIP");
    }

    view.renderModel(model);
  }

  // Returns the matching upgrade's value, or the last upgrade's when none matches.
  private final int findImageRes( List<Category> removerUpgradeModels) {
    RemoverUpgradeModel candidate;
    List<RemoverUpgradeModel> upgrades = TopicUpgrades.flattenRemoverUpgrades(removerUpgradeModels);
    Iterator<RemoverUpgradeModel> iterator = upgrades.iterator();

    // A linear search for the first upgrade whose id equals upgradeId; candidate is null when the
    // iterator runs out. Example: for ids 3, 5, 7, upgradeId 5 stops at the second, while
    // upgradeId 9 ends with null and the style of id 7 is used.
    do {
      if (!iterator.hasNext()) {
        candidate = null;
        break;
      }

      candidate = iterator.next();
   } while(!(candidate.getUpgradeId() == this.upgradeId));

    RemoverUpgradeModel removerUpgradeModel = candidate;
    int imageRes;
    if (removerUpgradeModel != null) {
      imageRes = removerUpgradeModel.getStyle();
    } else {
      // CollectionsKt.last throws NoSuchElementException on an empty list, so empty categories
      // make start fail.
      imageRes = ((RemoverUpgradeModel) CollectionsKt.last(upgrades)).getStyle();
    }

    return imageRes;
  }

  /**
   * Uses the same search as findImageRes but keeps both image and rotation. It also falls back to
   * the last upgrade.
   */
  private final UpgradeDemoPresenter.RotationInfo selectRotationInfo( List<Category> cornerUpgradeModels) {
    CornerUpgradeModel candidate;
    List<CornerUpgradeModel> upgrades = TopicUpgrades.flattenCornerUpgrades(cornerUpgradeModels);
    Iterator<CornerUpgradeModel> iterator = upgrades.iterator();

    do {
      if (!iterator.hasNext()) {
        candidate = null;
        break;
      }

      candidate = iterator.next();
   } while(!(candidate.getUpgradeId() == this.upgradeId));

    CornerUpgradeModel selected = candidate;
    if (selected == null) {
      selected = (CornerUpgradeModel) CollectionsKt.last(upgrades);
    }
    return new RotationInfo(selected.getImageRes(), selected.getRotation());
  }

  private final NavBarUpgradeModel findPresentationUpgrade( List<Category> navBarModels) {
    NavBarUpgradeModel candidate;
    List<NavBarUpgradeModel> upgrades = TopicUpgrades.flattenNavBarUpgrades(navBarModels);
    Iterator<NavBarUpgradeModel> iterator = upgrades.iterator();

    do {
      if (!iterator.hasNext()) {
        candidate = null;
        break;
      }

      candidate = iterator.next();
   } while(!(candidate.getUpgradeId() == this.upgradeId));

    NavBarUpgradeModel selected = candidate;
    // Uses the same search and last-upgrade fallback as the other two finders, but returns the
    // whole model so start can read its image.
    return selected == null ? (NavBarUpgradeModel) CollectionsKt.last(upgrades) : selected;
  }

  /**
   * The fragment measures isConnected at click time; when offline, onUnlock is not run and the
   * view's goBack shows the no-internet snackbar.
   */
  public final void onUnlockResult(boolean isConnected) {
    if (isConnected) {
      this.onUnlock.invoke();
    } else {
      this.getView().goBack();
    }
  }

  public final void onCloseClicked() {
    this.getView().close();
  }

  @Override
  public void stop() {
  }

  /**
   * Behaves exactly like onCloseClicked; the fragment's default unlockCallback reaches it.
   */
  public final void onBackPressed() {
    this.getView().close();
  }

  public final void purchase() {
    this.getView().startPurchase();
  }

  /**
   * Rejects null, and the most recent value replaces any earlier one, including the EmptyAction
   * default.
   */
  public final void setOnUnlock( Function0<Unit> onUnlock) {
    Intrinsics.checkNotNullParameter(onUnlock, "<set-?>");
    this.onUnlock = onUnlock;
  }

  /**
   * Pairs the selected corner upgrade's image with its rotation.
   */
  private final class RotationInfo {
    private final int imageRes;
    private final float rotation;

    public RotationInfo(int imageRes, float rotation) {
      this.imageRes = imageRes;
      this.rotation = rotation;
    }

    public final int getImageRes() {
      return this.imageRes;
    }

    public final float getRotation() {
      return this.rotation;
    }
  }
}
