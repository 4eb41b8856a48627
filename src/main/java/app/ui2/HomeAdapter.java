/*
 * Adapter for a mixed list of upgrade rows and promo rows. setItems copies PresentModel items into
 * an internal list. getItemViewType maps each item to a view type, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder passes the model, plus a separator flag for upgrade rows.
 * Clicks flow back out through three replaceable callbacks that default to no-ops, so nothing
 * happens until a caller sets them. Each promo row owns a nested three-column grid fed by
 * CornerPromoAdapter.
 */
package app.ui2;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.upgrades.CornerUpgradeModel;
import app.model.PresentModel;
import app.model.PromoPresentModel;
import app.model.UpgradePresentModel;
import app.model.UpgradeState;
import app.ids.ViewIds;
import app.ui.ViewVisibilityKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import garviza.smallapps.com.roundedcorners.R;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion companion = new Companion(null);

    /**
     * Backing list read by counting, binding and the holders' click lookups. Only setItems
     * rewrites it here, but getItems hands out the live list.
     */
    private final List<PresentModel> items = new ArrayList();

    /**
     * Runs when an upgrade row's icon is tapped; the default ignores the item.
     */
    private Function1<? super UpgradePresentModel<?>, Unit> onItemActionClick = item -> Unit.INSTANCE;

    /**
     * Runs when an upgrade row's body is tapped.
     */
    private Function1<? super UpgradePresentModel<?>, Unit> onItemClick = item -> Unit.INSTANCE;

    /**
     * Runs for taps on the promo row itself and on its more button.
     */
    private Function0<Unit> onMoreClick = () -> Unit.INSTANCE;

    // Promo rows use view type 2, upgrade rows view type 1.
    @Override
    public int getItemViewType(int i) {
        // Any item that is not a PromoPresentModel, including other PresentModel subtypes, gets
        // type 1.
        return this.items.get(i) instanceof PromoPresentModel ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        PresentModel presentModel = this.items.get(i);
        // Both type checks must pass, otherwise nothing is bound. For items [upgrade, upgrade,
        // promo], index 0 shows its separator and index 1 hides it. A lone upgrade item is also
        // the last index, but i != 0 keeps its separator visible.
        if ((viewHolder instanceof UpgradeViewHolder) && (presentModel instanceof UpgradePresentModel)) {
            // The separator is hidden after the last item and before a promo row.
            ((UpgradeViewHolder) viewHolder).bind((UpgradePresentModel) presentModel, (i == CollectionsKt.getLastIndex(this.items) && i != 0) || (CollectionsKt.getOrNull(this.items, i + 1) instanceof PromoPresentModel));
        } else if ((viewHolder instanceof PromoViewHolder) && (presentModel instanceof PromoPresentModel)) {
            ((PromoViewHolder) viewHolder).bind((PromoPresentModel) presentModel);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 1 yields an upgrade row; any other type, including 2, falls through to a promo row.
        if (i == 1) {
            // The parent supplies layout params, but attachToRoot is false because RecyclerView
            // attaches holders itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.item_upgrade, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …m_upgrade, parent, false)");
            return new UpgradeViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.item_promo, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context)\n   …tem_promo, parent, false)");
        return new PromoViewHolder(inflate2);
    }

    /**
     * Copies the caller's elements and then rebinds everything, so each row's separator is
     * recomputed against its possibly new neighbours.
     */
    public final void setItems(List<? extends PresentModel> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holders read the callback through the getter at click time, so a replacement also applies to
     * rows already on screen.
     */
    public final void setOnItemActionClick(Function1<? super UpgradePresentModel<?>, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemActionClick = function1;
    }

    public final void setOnItemClick(Function1<? super UpgradePresentModel<?>, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    public final void setOnMoreClick(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onMoreClick = function0;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final List<PresentModel> getItems() {
        return this.items;
    }

    public final Function1<UpgradePresentModel<?>, Unit> getOnItemActionClick() {
        // The cast only narrows the generic type, which is erased at runtime, so it performs no
        // check.
        return (Function1<UpgradePresentModel<?>, Unit>) this.onItemActionClick;
    }

    public final Function1<UpgradePresentModel<?>, Unit> getOnItemClick() {
        return (Function1<UpgradePresentModel<?>, Unit>) this.onItemClick;
    }

    public final Function0<Unit> getOnMoreClick() {
        return this.onMoreClick;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Row for one UpgradePresentModel. Its listeners are attached once at creation and look up the
     * model by adapter position on each click.
     */
    public final class UpgradeViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        public UpgradeViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
            // Listeners are set in the constructor rather than in bind, so a recycled holder keeps
            // a single listener per view.
            this.itemView.setOnClickListener(v -> onItemClicked(HomeAdapter.this, this, v));
            ((ImageView) this.itemView.findViewById(ViewIds.ivIcon)).setOnClickListener(v -> onItemActionClicked(HomeAdapter.this, this, v));
        }

        private static final void onItemClicked(HomeAdapter homeAdapter, UpgradeViewHolder upgradeViewHolder, View view) {
            Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
            Intrinsics.checkNotNullParameter(upgradeViewHolder, "this$1");
            // getAdapterPosition returns -1 while the holder has no valid position. getOrNull then
            // yields null, so such a click is dropped instead of throwing.
            Object item = CollectionsKt.getOrNull(homeAdapter.getItems(), upgradeViewHolder.getAdapterPosition());
            UpgradePresentModel<?> upgradePresentModel = null;
            // A promo item at this position also results in no callback.
            if ((item instanceof UpgradePresentModel) != false) {
                upgradePresentModel = (UpgradePresentModel) item;
            }
            if (upgradePresentModel != null) {
                homeAdapter.getOnItemClick().invoke(upgradePresentModel);
            }
        }

        private static final void onItemActionClicked(HomeAdapter homeAdapter, UpgradeViewHolder upgradeViewHolder, View view) {
            Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
            Intrinsics.checkNotNullParameter(upgradeViewHolder, "this$1");
            // Same position lookup as the body click, but reports to the icon callback.
            Object item = CollectionsKt.getOrNull(homeAdapter.getItems(), upgradeViewHolder.getAdapterPosition());
            UpgradePresentModel<?> upgradePresentModel = null;
            if ((item instanceof UpgradePresentModel) != false) {
                upgradePresentModel = (UpgradePresentModel) item;
            }
            if (upgradePresentModel != null) {
                homeAdapter.getOnItemActionClick().invoke(upgradePresentModel);
            }
        }

        /**
         * onBindViewHolder computes hideSeparator from the row's neighbours.
         */
        public final void bind(UpgradePresentModel<?> upgradePresentModel, boolean hideSeparator) {
            Intrinsics.checkNotNullParameter(upgradePresentModel, "item");
            ((ImageView) this.itemView.findViewById(ViewIds.ivIcon)).setImageResource(upgradePresentModel.getIconId());
            Object element = upgradePresentModel.getElement();
            // Any element that is not a CornerUpgradeModel, including null, becomes null here.
            CornerUpgradeModel cornerUpgradeModel = (CornerUpgradeModel) (!(element instanceof CornerUpgradeModel) ? null : element);
            // Only corner elements rotate the icon; other rows reset it.
            ((ImageView) this.itemView.findViewById(ViewIds.ivIcon)).setRotation(cornerUpgradeModel != null ? cornerUpgradeModel.getRotation() : 0.0f);
            ((TextView) this.itemView.findViewById(ViewIds.tvTitle)).setText(upgradePresentModel.getTitle());
            // Both branches set a colour, so a recycled row never keeps the accent of a previously
            // selected item. The state icon below uses resource 0 for states other than SPONSORED
            // and LOCKED, which leaves it without an image, and only LOCKED turns it 135 degrees.
            if (upgradePresentModel.isSelected()) {
                ((TextView) this.itemView.findViewById(ViewIds.tvTitle)).setTextColor(this.itemView.getContext().getResources().getColor(R.color.colorAccent));
            } else {
                ((TextView) this.itemView.findViewById(ViewIds.tvTitle)).setTextColor(this.itemView.getContext().getResources().getColor(android.R.color.black));
            }
            ((ImageView) this.itemView.findViewById(ViewIds.ivState)).setImageResource(upgradePresentModel.getState() == UpgradeState.SPONSORED ? R.drawable.ic_monetization_sponsored : upgradePresentModel.getState() == UpgradeState.LOCKED ? R.drawable.ic_key_24dp : 0);
            ((ImageView) this.itemView.findViewById(ViewIds.ivState)).setRotation(upgradePresentModel.getState() == UpgradeState.LOCKED ? 135.0f : 0.0f);
            View separator = this.itemView.findViewById(ViewIds.vSeparator);
            Intrinsics.checkNotNullExpressionValue(separator, "itemView.vSeparator");
            ViewVisibilityKt.setGoneIf(separator, hideSeparator);
        }
    }

    /**
     * Promo row with a nested grid. Each holder owns one CornerPromoAdapter and reuses it across
     * binds.
     */
    public final class PromoViewHolder extends RecyclerView.ViewHolder {
        private final CornerPromoAdapter cornerAdapter = new CornerPromoAdapter();

        public PromoViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The row tap and the more button both end in the same onMoreClick callback.
            this.itemView.setOnClickListener(v -> onPromoClicked(HomeAdapter.this, v));
            this.itemView.findViewById(ViewIds.btnMore).setOnClickListener(v -> onMoreClicked(HomeAdapter.this, v));
            RecyclerView recyclerView = (RecyclerView) this.itemView.findViewById(ViewIds.rvCorners);
            // Three columns; nested scrolling is switched off so the inner grid does not take part
            // in nested scrolling with the outer list.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            recyclerView.setAdapter(this.cornerAdapter);
            recyclerView.setNestedScrollingEnabled(false);
        }

        private static final void onPromoClicked(HomeAdapter homeAdapter, View view) {
            Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
            homeAdapter.getOnMoreClick().invoke();
        }

        private static final void onMoreClicked(HomeAdapter homeAdapter, View view) {
            Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
            homeAdapter.getOnMoreClick().invoke();
        }

        public final void bind(PromoPresentModel promoPresentModel) {
            Intrinsics.checkNotNullParameter(promoPresentModel, "promo");
            TextView textView = (TextView) this.itemView.findViewById(ViewIds.tvMore);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String string = this.itemView.getContext().getString(R.string.and_more_template);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri….string.and_more_template)");
            // The template receives getDiff() minus 6 as its single argument, so a diff of 10
            // formats as 4.
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(promoPresentModel.getDiff() - 6)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            // Replaces the grid's models on every bind, so a recycled promo row shows only this
            // promo's upgrades.
            this.cornerAdapter.setCorners(promoPresentModel.getUpgrades());
        }
    }
}
