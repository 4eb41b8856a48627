/*
 * Shows a mixed list of section titles and clickable entries in a RecyclerView. setItems replaces
 * the adapter's own list and refreshes everything. getItemViewType maps titles to 0 and entries to
 * 1, onCreateViewHolder inflates a layout for each type, and onBindViewHolder fills the matching
 * holder. Entry holders forward taps through the current onItemClick function, which starts as a
 * handler that does nothing until a caller replaces it.
 */
package app.more;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ids.ViewIds;
import app.ui.DrawableUtils;
import app.ui.ViewVisibilityKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import garviza.smallapps.com.roundedcorners.R;

public final class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final MoreAdapterCompanion companion = new MoreAdapterCompanion(null);
    /**
     * Read on every tap rather than captured, so replacing it also affects holders created
     * earlier.
     */
    private Function1<? super MoreItemPresentModel, Unit> onItemClick = NoOpItemClick.instance;
    /**
     * Owned by the adapter and changed only through setItems; positions from RecyclerView index
     * into it.
     */
    private final List<MoreItem> items = new ArrayList<>();

    public final class MoreTitleViewHolder extends RecyclerView.ViewHolder {
        public MoreTitleViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        /**
         * The title is a string resource id, resolved against the row's context.
         */
        public final void bindTitle(MoreItemTitlePresentModel moreItemTitlePresentModel) {
            Intrinsics.checkNotNullParameter(moreItemTitlePresentModel, "item");
            ((TextView) this.itemView.findViewById(ViewIds.titleText)).setText(this.itemView.getContext().getString(moreItemTitlePresentModel.getTitle()));
        }
    }

    public final class MoreItemViewHolder extends RecyclerView.ViewHolder {
        public MoreItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            final MoreItemViewHolder holder = this;
            // The listener looks up the item at click time, so a recycled holder reports the item
            // it currently shows.
            this.itemView.setOnClickListener(clicked -> onItemViewClicked(MoreAdapter.this, holder, clicked));
        }

        private static final void onItemViewClicked(MoreAdapter adapter, MoreItemViewHolder holder, View clicked) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // getAdapterPosition can be out of range, for example -1 while the row is being
            // removed; getOrNull then gives null and the tap is ignored, as are taps on title
            // rows.
            MoreItem item = (MoreItem) CollectionsKt.getOrNull(adapter.items, holder.getAdapterPosition());
            if (item != null && (item instanceof MoreItemPresentModel)) {
                adapter.getOnItemClick().invoke((MoreItemPresentModel) item);
            }
        }

        public final void bind(MoreItemPresentModel moreItemPresentModel, boolean isLast) {
            Intrinsics.checkNotNullParameter(moreItemPresentModel, "item");
            View root = this.itemView;
            // The icon and the fixed down-arrow are both tinted with colorPrimary through
            // DrawableUtils.tintedDrawable.
            View view = root.findViewById(ViewIds.iconImage);
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ((AppCompatImageView) view).setImageDrawable(DrawableUtils.tintedDrawable(context, ContextCompat.getColor(root.getContext(), (int) R.color.colorPrimary), moreItemPresentModel.getIconId()));
            View view2 = root.findViewById(ViewIds.arrowImage);
            Context context2 = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            ((AppCompatImageView) view2).setImageDrawable(DrawableUtils.tintedDrawable(context2, ContextCompat.getColor(root.getContext(), (int) R.color.colorPrimary), R.drawable.ic_arrow_down));
            ((AppCompatTextView) root.findViewById(ViewIds.itemText)).setText(root.getContext().getString(moreItemPresentModel.getTextId()));
            // The divider's visibility is driven by isLast through setGoneIf.
            View divider = root.findViewById(ViewIds.divider);
            Intrinsics.checkNotNullExpressionValue(divider, "vDivider");
            ViewVisibilityKt.setGoneIf(divider, isLast);
        }
    }

    public int getItemViewType(int position) {
        MoreItem item = this.items.get(position);
        if (item instanceof MoreItemTitlePresentModel) {
            return 0;
        }
        if (item instanceof MoreItemPresentModel) {
            return 1;
        }
        // Any other MoreItem subtype fails here, so a new subtype needs its own view type and
        // holder.
        throw new NoWhenBranchMatchedException();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MoreItem item = this.items.get(position);
        // isLast is true only when the list has more than one row and this item sits at the last
        // index; with a single row it is false. indexOf matches by equals, so if an equal item
        // appears earlier, the earlier index is found and isLast is false. Example: five rows,
        // entry at index 4 gives isLast true.
        if (holder instanceof MoreTitleViewHolder && (item instanceof MoreItemTitlePresentModel)) {
            ((MoreTitleViewHolder) holder).bindTitle((MoreItemTitlePresentModel) item);
        } else if ((holder instanceof MoreItemViewHolder) && (item instanceof MoreItemPresentModel)) {
            ((MoreItemViewHolder) holder).bind((MoreItemPresentModel) item, this.items.size() > 1 && this.items.indexOf(item) == CollectionsKt.getLastIndex(this.items));
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 0 gets an entry holder, matching the 1 returned for entries.
        if (viewType == 0) {
            viewHolder = new MoreTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate((int) R.layout.item_more_title, parent, false));
        } else {
            viewHolder = new MoreItemViewHolder(LayoutInflater.from(parent.getContext()).inflate((int) R.layout.item_more, parent, false));
        }
        return viewHolder;
    }

    /**
     * Clearing and then adding into the adapter's own list means later additions or removals on
     * the passed list do not reach the adapter.
     */
    public final void setItems(List<? extends MoreItem> moreItems) {
        Intrinsics.checkNotNullParameter(moreItems, "items");
        this.items.clear();
        this.items.addAll(moreItems);
        // Rebinds all rows, since no finer change information is computed.
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public final Function1<MoreItemPresentModel, Unit> getOnItemClick() {
        return (Function1<MoreItemPresentModel, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super MoreItemPresentModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    public static final class MoreAdapterCompanion {
        private MoreAdapterCompanion() {
        }

        public MoreAdapterCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
