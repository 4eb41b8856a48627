package app.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * An item decoration to add spacing between items in a RecyclerView.
 *
 * @param topSpacing    The spacing to be applied to the top of the first item.
 * @param bottomSpacing The spacing to be applied to the bottom of the last item.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /*顶部间距*/
    private final int topSpacing;

    /*底部间距*/
    private final int bottomSpacing;

    public SpacingItemDecoration(int topSpacing, int bottomSpacing) {
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                  RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // Index of the last item, e.g. 4 when the adapter holds five items.
        int itemCount = parent.getAdapter().getItemCount() - 1;

        // Apply top spacing to the first item.
        if (itemPosition == 0) {
            outRect.top = topSpacing;
        }

        // Apply bottom spacing to the last item, which may also be the first.
        if (itemPosition == itemCount) {
            outRect.bottom = bottomSpacing;
        }
    }
}
