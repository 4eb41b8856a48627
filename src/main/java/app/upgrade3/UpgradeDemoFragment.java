/*
 * A screen that shows a demo image of one upgrade, with unlock, unlock-all and close buttons. A
 * lazily built UpgradeDemoPresenter reads the upgrade id, type and demo flag from the arguments
 * once. The fragment starts the presenter in onViewCreated and stops it in onDestroy. Button
 * clicks go to the presenter, which calls back through the UpgradeDemoView methods here to render
 * the model, close the screen, open the store URL or show a no-internet snackbar. Views are looked
 * up through a cache that lasts for one view hierarchy and is emptied in onDestroyView.
 */
package app.upgrade3;

import app.ids.ViewIds;
import app.pro.ProFeatures;
import app.settings.FlavorStoreUrlResolver;
import app.ui.IntentHelper;
import app.ui.NetworkUtils;
import app.ui.ViewVisibilityKt;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import garviza.smallapps.com.roundedcorners.R;

import ui.snackbar.SnackbarUtilsKt;

public final class UpgradeDemoFragment extends Fragment implements UpgradeDemoView {
  public static final Companion Companion = new Companion(null);

  /**
   * Created on the first getPresenter call, from whatever arguments exist at that moment, so
   * arguments must already be set; newInstance sets them before returning the fragment.
   */
  private final Lazy presenter;

  /**
   * Maps view ids to views found in the current hierarchy; findViewByIdCached fills it and
   * onDestroyView empties it, so views from a destroyed hierarchy are not handed out again.
   */
  public Map<Integer, View> viewCache;

  /**
   * Starts as an action that asks the presenter to handle back, which closes the screen;
   * setUnlockCallback does not change this field but hands its value to the presenter.
   */
  private Function0<Unit> unlockCallback;

  public UpgradeDemoFragment() {
    this.viewCache = new LinkedHashMap<>();
    final class BackPressedAction extends Lambda implements Function0 {
      BackPressedAction() {
        super(0);
      }

      public final void backPressed() {
        presenterOf(UpgradeDemoFragment.this).onBackPressed();
      }

      @Override
      public Object invoke() {
        backPressed();
        return Unit.INSTANCE;
      }
    }

    this.unlockCallback = new BackPressedAction();
    final class PresenterFactory extends Lambda<UpgradeDemoPresenter> implements Function0<UpgradeDemoPresenter> {
      PresenterFactory() {
        super(0);
      }

      @Override
      public final UpgradeDemoPresenter invoke() {
        UpgradeDemoFragment fragment;
        return new UpgradeDemoPresenter(fragment = UpgradeDemoFragment.this, upgradeIdOf(fragment), typeOf(UpgradeDemoFragment.this), isDemoOf(UpgradeDemoFragment.this));
      }
    }

    this.presenter = LazyKt.lazy(new PresenterFactory());
  }

  /**
   * Connectivity is read at click time: when connected the presenter runs its unlock action,
   * otherwise it asks the view to show the no-internet snackbar.
   */
  private static final void onUnlockClick( UpgradeDemoFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getPresenter().onUnlockResult(NetworkUtils.isNetworkConnected(fragment.requireContext()));
  }

  private static final void onUnlockAllClick( UpgradeDemoFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getPresenter().purchase();
  }

  private static final void onCloseClick( UpgradeDemoFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getPresenter().onCloseClicked();
  }

  /**
   * Calling getPresenter here builds the presenter if it does not exist yet, so call this only
   * after arguments are set, or the presenter keeps id 0, type 0 and demo false.
   */
  public final void setUnlockCallback( Function0<Unit> value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.getPresenter().setOnUnlock(value);
  }

  @Override
  public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_upgrade_demo, container, false);
    Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…e_demo, container, false)");
    return view;
  }

  @Override
  public void onDestroy() {
    this.getPresenter().stop();
    super.onDestroy();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);

    ((TextView) findViewByIdCached(ViewIds.vUnlock)).setOnClickListener(view1 -> onUnlockClick(UpgradeDemoFragment.this, view1));

    ((TextView) findViewByIdCached(ViewIds.vUnlockAll)).setOnClickListener(view1 -> onUnlockAllClick(UpgradeDemoFragment.this, view1));

    ((FrameLayout) findViewByIdCached(ViewIds.flClose)).setOnClickListener(view1 -> onCloseClick(UpgradeDemoFragment.this, view1));

    // Runs after the listeners are set; start renders the model right away, and findViewByIdCached
    // succeeds because getView is already non-null when onViewCreated runs.
    this.getPresenter().start();
  }

  @Override
  public void renderModel( UpgradeDemoPresentModel model) {
    Intrinsics.checkNotNullParameter(model, "model");
    ((AppCompatImageView) this.findViewByIdCached(ViewIds.ivIcon)).setImageResource(model.getImageRes());
    ((AppCompatImageView) this.findViewByIdCached(ViewIds.ivIcon)).setRotation(model.getRotation());
    // vUnlock and the demo description pass the model's demo flag to setGoneIf as the condition,
    // while vUnlockAll passes the pro state.
    TextView textView = (TextView) this.findViewByIdCached(ViewIds.vUnlock);
    Intrinsics.checkNotNullExpressionValue(textView, "vUnlock");
    ViewVisibilityKt.setGoneIf(textView, model.isDemo());
    textView = (TextView) this.findViewByIdCached(ViewIds.tvDemoDescription);
    Intrinsics.checkNotNullExpressionValue(textView, "tvDemoDescription");
    ViewVisibilityKt.setGoneIf(textView, model.isDemo());
    textView = (TextView) this.findViewByIdCached(ViewIds.vUnlockAll);
    Intrinsics.checkNotNullExpressionValue(textView, "vUnlockAll");
    ViewVisibilityKt.setGoneIf(textView, ProFeatures.isProEnabled());
    textView = (TextView) this.findViewByIdCached(ViewIds.vUnlockAll);
    // Reads the flag from the arguments rather than the model; both hold the same value because
    // the presenter copies it from those arguments. Example: true shows remove_ads, false shows
    // unlock_all.
    boolean isDemo = this.isDemoArg();
    int textRes = isDemo ? R.string.remove_ads : R.string.unlock_all;
    textView.setText(this.getString(textRes));
  }

  public static final UpgradeDemoPresenter presenterOf(UpgradeDemoFragment fragment) {
    return fragment.getPresenter();
  }

  public static final int typeOf(UpgradeDemoFragment fragment) {
    return fragment.getType();
  }

  public static final int upgradeIdOf(UpgradeDemoFragment fragment) {
    return fragment.getUpgradeId();
  }

  public static final boolean isDemoOf(UpgradeDemoFragment fragment) {
    return fragment.isDemoArg();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  private final UpgradeDemoPresenter getPresenter() {
    return (UpgradeDemoPresenter) this.presenter.getValue();
  }

  /**
   * A missing bundle or key gives 0 for both int getters and false for the demo flag.
   */
  private final int getType() {
    Bundle arguments = this.getArguments();
    return arguments != null ? arguments.getInt("ARG_TYPE", 0) : 0;
  }

  private final int getUpgradeId() {
    Bundle arguments = this.getArguments();
    return arguments != null ? arguments.getInt("ARG_UPG_ID", 0) : 0;
  }

  private final boolean isDemoArg() {
    Bundle arguments = this.getArguments();
    return arguments != null ? arguments.getBoolean("ARG_IS_DEMO") : false;
  }

  @Override
  public void close() {
    // getActivity is null once the fragment is detached, and then the close request is dropped.
    FragmentActivity activity = this.getActivity();
    if (activity != null) {
      activity.onBackPressed();
    }

  }

  @Override
  public void startPurchase() {
    IntentHelper intentHelper = IntentHelper.INSTANCE;
    Context context = this.requireContext();
    // Mask 7 makes the resolver use the defaults for its first three parameters; the URL resolved
    // for the roundedcorners key is opened through IntentHelper.
    String url = (new FlavorStoreUrlResolver(null, null, null, 7, (DefaultConstructorMarker)null)).resolveUrl("roundedcorners");
    intentHelper.openUrl(context, url);
  }

  @Override
  public void goBack() {
    // Reached when an unlock click finds no network; it shows a snackbar and does not navigate.
    SnackbarUtilsKt.showNoInternetSnackbar(this);
  }

  public final Function0<Unit> getUnlockCallback() {
    return this.unlockCallback;
  }

  public void clearViewCache() {
    this.viewCache.clear();
  }

  // Looks views up once and keeps them until the view hierarchy is destroyed.
  public View findViewByIdCached(int id) {
    Map<Integer, View> cache = this.viewCache;
    View view = cache.get(id);
    // Only non-null results are cached, so an id that is absent is searched for again on every
    // call; before onCreateView or after the view is destroyed, getView is null and the method
    // returns null.
    if (view == null) {
      View root = this.getView();
      view = root != null ? root.findViewById(id) : null;
      if (view != null) {
        cache.put(id, view);
      }
    }

    return view;
  }

  public static final class Companion {
    /**
     * Stores the values under the same keys the argument getters read, so the presenter sees them
     * when it is first built.
     */
    public final UpgradeDemoFragment newInstance(int upgrId, int type, boolean isDemo) {
      UpgradeDemoFragment fragment = new UpgradeDemoFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("ARG_UPG_ID", upgrId);
      bundle.putInt("ARG_TYPE", type);
      bundle.putBoolean("ARG_IS_DEMO", isDemo);
      fragment.setArguments(bundle);
      return fragment;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
