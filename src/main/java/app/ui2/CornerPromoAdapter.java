/*
 * Grid adapter showing corner previews. setCorners copies the given models into the adapter's own
 * list and refreshes it. onCreateViewHolder inflates one promo cell per position, and bindCorner
 * applies each model's image and rotation to that cell's image view. Item count and binding both
 * read the same internal list, which only setCorners changes.
 */
package app.ui2;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.upgrades.CornerUpgradeModel;
import app.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import garviza.smallapps.com.roundedcorners.R;

public final class CornerPromoAdapter extends RecyclerView.Adapter<CornerPromoAdapter.CornerViewHolder> {

    /**
     * Owned copy of the displayed models; it is replaced as a whole and never edited item by item.
     */
    private final List<CornerUpgradeModel> corners = new ArrayList();

    @Override
    public void onBindViewHolder(CornerViewHolder cornerViewHolder, int i) {
        Intrinsics.checkNotNullParameter(cornerViewHolder, "holder");
        cornerViewHolder.bindCorner(this.corners.get(i));
    }

    @Override
    public CornerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.item_corner_promo, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …ner_promo, parent, false)");
        return new CornerViewHolder(inflate);
    }

    public final void setCorners(List<CornerUpgradeModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing before adding means an empty list leaves no cells, and later changes to the
        // caller's list do not reach the adapter.
        this.corners.clear();
        this.corners.addAll(list);
        // Rebinds every visible cell, since no finer-grained change is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.corners.size();
    }

    public final class CornerViewHolder extends RecyclerView.ViewHolder {

        public CornerViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        public final void bindCorner(CornerUpgradeModel cornerUpgradeModel) {
            Intrinsics.checkNotNullParameter(cornerUpgradeModel, "corner");
            AppCompatImageView appCompatImageView = (AppCompatImageView) this.itemView.findViewById(ViewIds.ivCorner);
            appCompatImageView.setRotation(cornerUpgradeModel.getRotation());
            appCompatImageView.setImageResource(cornerUpgradeModel.getImageRes());
        }
    }
}
