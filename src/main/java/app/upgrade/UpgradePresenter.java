/*
 * Presents a picker that works in one of three modes, 0, 1 or 2, each with its own interactor
 * getter and setter for the chosen id and its own Category source. Attaching loads that source,
 * maps each Category through itemMapper, sorts selected items first and hands the shared items
 * list to the view. onUpgradeClicked sends locked models to handleLockedUpgrade and shows a demo
 * for every other state. handleLockedUpgrade skips a model that is already the stored choice and
 * otherwise routes by state: NONE applies at once, and SPONSORED passes an optional dialog and a
 * chance roll, possibly with a one-second delay. applyUpgrade stores the id, calls
 * onUpgradeSelected and reloads.
 */
package app.upgrade;

import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import app.upgrades.CornerUpgradeModel;
import app.corners.DefaultFeatureConfigs;
import app.corners.FeatureConfigs;
import app.corners.PlayStoreUrlProvider;
import app.corners.StoreUrlProvider;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import app.model.Converter;
import app.model.UpgradePresentModel;
import app.model.UpgradeState;
import p1.NavBarUpgradeMapper;
import p1.NavBarUpgradeModel;
import app.mvp.BasePresenter;
import app.pro.ProFeatures;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import upgrademodel.RemoverUpgradeModel;
import app.repository.DefaultUpgradePickerRepository;
import app.repository.UpgradePickerRepository;
import app.scheduler.MainThreadSchedulers;
import app.settings.FlavorStoreUrlResolver;
import app.settings.StoreUrlResolver;
import app.topics.Category;
import app.ui.ChanceRoller;
import app.ui.DisposableUtils;
import app.ui.RandomChance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class UpgradePresenter extends BasePresenter<UpgradeView> {
    private final String flavor;
    private final int pickerMode;
    private final ChanceRoller lottery;
    private final StoreUrlResolver adsSettingsFactory;
    private final UpgradePickerRepository upgradePickerRepository;
    private final Converter<NavBarUpgradeModel, UpgradePresentModel<NavBarUpgradeModel>> navBarUpgradeMapper;
    private final StoreUrlProvider googlePlayApps;
    private final FeatureConfigs buildConfigProvider;
    private final Scheduler schedulerAsync;
    private final Scheduler schedulerMain;
    /**
     * Set only by handleLockedUpgrade and read only by startRefreshTimer. It is never cleared, so
     * a repeat refresh unlocks the same id again.
     */
    private UpgradePresentModel<?> pendingUpgrade;
    private boolean countdownFinished;
    /**
     * Subscription for the 500 ms reload, passed to disposeSafely in dispose().
     */
    private Disposable refreshTimer;
    /**
     * Called with each applied model. It starts as the do-nothing IgnoreUpgradeListener, so
     * applyUpgrade can invoke it without a null check.
     */
    private Function1<? super UpgradePresentModel<?>, Unit> onUpgradeSelected;
    /**
     * Refilled in place by replaceItems. onItemClicked indexes into it, so positions follow the
     * order last sent to showUpgrades.
     */
    private final List<app.picker.UpgradeState> items;
    private final Converter<Category, app.picker.UpgradeState> itemMapper;
    /**
     * Subscription for the one-second delayed apply; it stays null until startUpgradeCountdown
     * first rolls a loss.
     */
    private Disposable upgradeTimeout;

    public UpgradePresenter(UpgradeView view, String flavor, int pickerMode, ChanceRoller lottery, StoreUrlResolver adsSettingsFactory, UpgradePickerRepository upgradePickerRepository, Converter<NavBarUpgradeModel, UpgradePresentModel<NavBarUpgradeModel>> navBarUpgradeMapper, StoreUrlProvider googlePlayApps, FeatureConfigs buildConfigProvider, Scheduler schedulerAsync, Scheduler schedulerMain) {
        super(view);
        this.flavor = flavor;
        this.pickerMode = pickerMode;
        this.lottery = lottery;
        this.adsSettingsFactory = adsSettingsFactory;
        this.upgradePickerRepository = upgradePickerRepository;
        this.navBarUpgradeMapper = navBarUpgradeMapper;
        this.googlePlayApps = googlePlayApps;
        this.buildConfigProvider = buildConfigProvider;
        this.schedulerAsync = schedulerAsync;
        this.schedulerMain = schedulerMain;
        this.onUpgradeSelected = IgnoreUpgradeListener.INSTANCE;
        this.items = new ArrayList();
        // itemMapper is final and built only here, with the stored id that this mode's getter
        // returns at construction.
        int selectedId = 0;
        switch (this.pickerMode) {
            case 0:
                selectedId = this.getInteractor().getCurrentTopUpgrade();
                break;
            case 1:
                selectedId = this.getInteractor().getCurrentUpgrade();
                break;
            case 2:
                selectedId = this.getInteractor().getNavBarUpgrade();
                break;
            default:
                // Any mode other than 0, 1 or 2 fails construction, so every later switch on
                // pickerMode meets one of those three.
                throw new IllegalArgumentException("REWRITE THIS CLASS");
        }
        this.itemMapper = new UpgradeMapper(this.pickerMode, selectedId);
    }

    /**
     * Default-argument constructor. Each set bit of defaultsMask swaps one argument for a default,
     * from bit 8 for lottery up to bit 1024 for schedulerMain. Bits below 8 are never tested, so
     * view, flavor and pickerMode are always taken as given. Example: a mask of 520 (512 + 8)
     * gives a RandomChance and Schedulers.io() and keeps the rest.
     */
    public /* synthetic */ UpgradePresenter(UpgradeView view, String flavor, int pickerMode, ChanceRoller lottery, StoreUrlResolver adsSettingsFactory, UpgradePickerRepository upgradePickerRepository, Converter navBarUpgradeMapper, StoreUrlProvider googlePlayApps, FeatureConfigs buildConfigProvider, Scheduler schedulerAsync, Scheduler schedulerMain, int defaultsMask, DefaultConstructorMarker marker) {
        this(view, flavor, pickerMode,
                (defaultsMask & 8) != 0 ? new RandomChance() : lottery,
                (defaultsMask & 16) != 0 ? new FlavorStoreUrlResolver(null, null, null, 7, null) : adsSettingsFactory,
                (defaultsMask & 32) != 0 ? new DefaultUpgradePickerRepository(null, 1, null) : upgradePickerRepository,
                (defaultsMask & 64) != 0 ? new NavBarUpgradeMapper(null, 1, null) : navBarUpgradeMapper,
                (defaultsMask & 128) != 0 ? new PlayStoreUrlProvider() : googlePlayApps,
                (defaultsMask & 256) != 0 ? new DefaultFeatureConfigs() : buildConfigProvider,
                (defaultsMask & 512) != 0 ? Schedulers.io() : schedulerAsync,
                (defaultsMask & 1024) != 0 ? MainThreadSchedulers.mainThread() : schedulerMain);
    }

    @Override
    public void onViewAttached() {
        loadItems(this.pickerMode);
        UpgradeView upgradeView = (UpgradeView) getView();
        boolean HAS_PAYWALL = false;
        // Only mode 1 can show the paywall, and only with rounded corners off and pro disabled.
        // Example: mode 1 with isRoundedCorners() false and isProEnabled() false gives true. Any
        // other mode gives false without querying either flag.
        if (CollectionsKt.listOf(1).contains(Integer.valueOf(this.pickerMode))) {
            boolean hasRoundedCorners = this.buildConfigProvider.isRoundedCorners();
            if (!hasRoundedCorners) {
                if (!ProFeatures.isProEnabled()) {
                    HAS_PAYWALL = true;
                }
            }
        }
        upgradeView.showMoreText(HAS_PAYWALL, this.getInteractor().getStatusBarHeight());
    }

    public void closeView() {
        ((UpgradeView) getView()).close();
    }

    public void onBackPressed() {
        // Back opens the payment URL resolved for this flavor; it does not call close().
        openAdsSettings();
    }

    public void openGooglePlay() {
        ((UpgradeView) getView()).openUrl(this.googlePlayApps.getStoreUrl());
    }

    /**
     * position comes from the view and must be below items.size(), or get throws
     * IndexOutOfBoundsException.
     */
    public void onItemClicked(int position) {
        ((UpgradeView) getView()).showTopicName(this.items.get(position).getName());
    }

    /**
     * Only LOCKED models go through handleLockedUpgrade. Every other state, including any unlisted
     * one, shows the demo with pickerMode and true. A null state throws NullPointerException at
     * the switch.
     */
    public void onUpgradeClicked(UpgradePresentModel<?> model) {
        UpgradeState state = model.getState();
        switch (state) {
            case LOCKED:
                handleLockedUpgrade(model);
                break;
            case NONE:
            case SPONSORED:
            default:
                ((UpgradeView) getView()).showDemoView(model.getId(), this.pickerMode, true);
                break;
        }
    }

    /**
     * Called only from handleLockedUpgrade. For LOCKED it derives a goal type from the element's
     * class, numbered like pickerMode: RemoverUpgradeModel 0, CornerUpgradeModel 1,
     * NavBarUpgradeModel 2. These match the getters that handleLockedUpgrade compares each class
     * against.
     */
    private final void handleUpgradeState(UpgradePresentModel<?> model) {
        UpgradeState state = model.getState();
        switch (state) {
            case LOCKED:
                int goalType;
                UpgradeView upgradeView = (UpgradeView) getView();
                int id = model.getId();
                Object element = model.getElement();
                goalType = 1;
                if (element instanceof CornerUpgradeModel) {
                    goalType = 1;
                } else if (element instanceof NavBarUpgradeModel) {
                    goalType = 2;
                } else if (element instanceof RemoverUpgradeModel) {
                    goalType = 0;
                } else {
                    throw new IllegalArgumentException("RIP");
                }
                UpgradeView.UpgradeViewDefaults.showDemoView(upgradeView, id, goalType, false, 4, null);
                break;
            case NONE:
                applyUpgrade(model);
                break;
            case SPONSORED:
                handleSponsored(model);
                break;
            default:
                break;
        }
    }

    private final void handleSponsored(UpgradePresentModel<?> upgrade) {
        // The unlock dialog shows until confirmUpgrade stores true; after that, sponsored models
        // go straight to the chance roll.
        if (!this.getInteractor().isSponsoredInfoShow()) {
            ((UpgradeView) this.getView()).showUnlockDialog(upgrade);
        } else {
            startUpgradeCountdown(upgrade);
        }
    }

    private final void replaceItems(List<app.picker.UpgradeState> items) {
        // Clears and refills the one final list, so the object passed to showUpgrades and read by
        // onItemClicked is always the same.
        this.items.clear();
        this.items.addAll(items);
    }

    private final void loadItems(int pickerMode) {
        Iterable iterable;
        Converter<Category, app.picker.UpgradeState> converter;
        Collection collection;
        List goals;
        switch (pickerMode) {
            case 0:
                iterable = this.getInteractor().getBackgrounds();
                converter = this.itemMapper;
                // Presizes to the source's size when the source is a Collection, and to 10
                // otherwise.
                collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Category category : (Iterable<Category>) iterable) {
                    collection.add(converter.convert(category));
                }
                // The three modes differ only in source and comparator, and the three comparators
                // have identical code. Since the sort is stable, each list ends with selected
                // items first and keeps source order within each group.
                goals = CollectionsKt.sortedWith(collection, new PickerOrderFirst());
                break;
            case 1:
                iterable = this.getInteractor().getOverlays();
                converter = this.itemMapper;
                collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Category category : (Iterable<Category>) iterable) {
                    collection.add(converter.convert(category));
                }
                goals = CollectionsKt.sortedWith(collection, new PickerOrderSecond());
                break;
            case 2:
                iterable = this.getInteractor().getDecorations();
                converter = this.itemMapper;
                collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Category category : (Iterable<Category>) iterable) {
                    collection.add(converter.convert(category));
                }
                goals = CollectionsKt.sortedWith(collection, new PickerOrderThird());
                break;
            default:
                throw new IllegalArgumentException("REWRITE THIS CLASS PLS");
        }
        this.replaceItems(goals);
        ((UpgradeView) this.getView()).showUpgrades(this.items);
    }

    private final void startUpgradeCountdown(UpgradePresentModel<?> upgrade) {
        // Rolls through the interface's default-argument helper and passes the result to
        // showRandomMessage either way. True waits one second on schedulerAsync, then runs
        // applyUpgrade and showUpgrade on schedulerMain. False applies at once, without
        // showUpgrade.
        boolean isProc = ChanceRoller.DefaultCalls.isLost(this.lottery, (byte) 0, 1, null);
        if (isProc) {
            ((UpgradeView) this.getView()).showRandomMessage(isProc);
            // Each call replaces upgradeTimeout, so dispose() reaches only the latest delay.
            this.upgradeTimeout = Completable.timer(1L, TimeUnit.SECONDS).subscribeOn(this.schedulerAsync).observeOn(this.schedulerMain).subscribe(() -> {
                applyUpgrade(upgrade);
                ((UpgradeView) getView()).showUpgrade(upgrade);
            }, error -> {
                // errors of the delay are ignored
            });
        } else {
            ((UpgradeView) this.getView()).showRandomMessage(isProc);
            this.applyUpgrade(upgrade);
        }
    }

    private final void applyUpgrade(UpgradePresentModel<?> upgrade) {
        // Writes the id to this mode's interactor slot. Because the constructor already checked
        // the mode, one of the three cases always runs.
        switch (this.pickerMode) {
            case 0:
                this.getInteractor().setCurrentTopUpgrade(upgrade.getId());
                break;
            case 1:
                this.getInteractor().setCurrentUpgrade(upgrade.getId());
                break;
            case 2:
                this.getInteractor().setNavBarUpgrade(upgrade.getId());
                break;
        }

        // The listener runs before loadItems, so the view's list is rebuilt only after the
        // listener returns.
        this.onUpgradeSelected.invoke(upgrade);
        this.loadItems(this.pickerMode);
    }

    public void confirmUpgrade(boolean subscribed, UpgradePresentModel<?> upgrade) {
        // Storing subscribed as true makes later sponsored picks skip the dialog in
        // handleSponsored; the current pick goes to the roll either way.
        this.getInteractor().setSponsoredInfoShow(subscribed);
        this.startUpgradeCountdown(upgrade);
    }

    public void scheduleRefresh() {
        // When countdownFinished is false, unlocks the pending model and schedules a reload before
        // telling the view onDismiss.
        if (this.countdownFinished) {
            ((UpgradeView) this.getView()).onReady();
        } else {
            this.startRefreshTimer();
            ((UpgradeView) this.getView()).onDismiss();
        }
    }

    public void startRefreshTimer() {
        // Skipped when no locked model has been handled yet; onUnlocked is called either way.
        if (this.pendingUpgrade != null) {
            UpgradePresentModel pendingModel = this.pendingUpgrade;

            this.upgradePickerRepository.unlock(pendingModel.getId());
        }
        ((UpgradeView) this.getView()).onUnlocked();
        // Uses Schedulers.io() and the main-thread scheduler directly, not schedulerAsync and
        // schedulerMain, so injected schedulers don't govern this 500 ms reload. Each call
        // replaces refreshTimer.
        this.refreshTimer = Completable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(() -> loadItems(this.pickerMode));
    }

    public void handleLockedUpgrade(UpgradePresentModel<?> upgrade) {
        // Recorded before the selection check, so even a model that is already selected becomes
        // the pending one for startRefreshTimer.
        this.pendingUpgrade = upgrade;
        Object element = upgrade.getElement();
        Boolean navBarSelected = null;
        boolean alreadySelected = false;
        RemoverUpgradeModel localRemove = element instanceof RemoverUpgradeModel ? (RemoverUpgradeModel) element : null;
        // Each element class is compared with its own mode's stored id. Example: a
        // NavBarUpgradeModel with id 7, while getNavBarUpgrade() returns 7, makes alreadySelected
        // true, so nothing further happens.
        if (localRemove != null) {
            alreadySelected = localRemove.getId() == this.getInteractor().getCurrentTopUpgrade();
        } else {
            Object getCornerBound = upgrade.getElement();
            CornerUpgradeModel localGetCornerBound = getCornerBound instanceof CornerUpgradeModel ? (CornerUpgradeModel) getCornerBound : null;
            if (localGetCornerBound != null) {
                alreadySelected = localGetCornerBound.getId() == this.getInteractor().getCurrentUpgrade();
            } else {
                Object corner = upgrade.getElement();
                NavBarUpgradeModel navBarUpgradeModel = corner instanceof NavBarUpgradeModel ? (NavBarUpgradeModel) corner : null;
                if (navBarUpgradeModel != null) {
                    navBarSelected = navBarUpgradeModel.getId() == this.getInteractor().getNavBarUpgrade();
                }
                // Reached with navBarSelected null when the element is none of the three types. It
                // then counts as not selected and goes on to handleUpgradeState.
                alreadySelected = navBarSelected != null ? navBarSelected.booleanValue() : false;
            }
        }
        if (!alreadySelected) {
            this.handleUpgradeState(upgrade);
        }
    }

    public final void setOnUpgradeSelected(Function1<? super UpgradePresentModel<?>, Unit> onUpgradeSelected) {
        // Replaces the do-nothing default; applyUpgrade invokes whatever is set here on every
        // apply.
        this.onUpgradeSelected = onUpgradeSelected;
    }

    public void openAdsSettings() {
        ((UpgradeView) this.getView()).openPaymentUrl(this.adsSettingsFactory.resolveUrl(this.flavor));
    }

    /**
     * Disposes the delayed apply started in startUpgradeCountdown and the list reload started in
     * startRefreshTimer.
     */
    @Override
    public void dispose() {
        // upgradeTimeout stays null unless a delayed apply was scheduled.
        if (this.upgradeTimeout != null) {
            DisposableUtils.disposeSafely(this.upgradeTimeout);
        }
        DisposableUtils.disposeSafely(this.refreshTimer);
    }
}
