/*
 * Shows a list of AppPresentModel rows in a RecyclerView, filling each row from a layout with its
 * title, description and icon resources. setApps replaces the whole backing list and redraws every
 * row. A click on a row looks up the model at the holder's current adapter position and passes it
 * to the onItemClick function, which does nothing until a caller sets one.
 */
package app.moreapps;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import garviza.smallapps.com.roundedcorners.R;

import app.ids.ViewIds;

public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

    /**
     * Starts as the shared do-nothing function, so a click that comes before setOnItemClick never
     * invokes a null callback.
     */
    private Function1<? super AppPresentModel, Unit> onItemClick = NoOpItemClickListener.INSTANCE;

    /**
     * The adapter's own list; setApps copies items into it rather than keeping the caller's list.
     */
    private final List<AppPresentModel> apps = new ArrayList();

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);

        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppListAdapter.AppViewHolder holder, int position) {
        holder.bind(apps.get(position));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public final void setApps(List<AppPresentModel> apps) {
        // Clears and then adds, so passing an empty list empties the adapter; notifyDataSetChanged
        // redraws every row because no finer change events are sent.
        this.apps.clear();

        this.apps.addAll(apps);

        notifyDataSetChanged();
    }

    public final Function1<AppPresentModel, Unit> getOnItemClick() {
        return (Function1<AppPresentModel, Unit>) onItemClick;
    }

    public final void setOnItemClick(Function1<? super AppPresentModel, Unit> function1) {
        onItemClick = function1;
    }

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public AppViewHolder(android.view.View v) {
            super(v);

            // The listener is set once per holder, not on each bind, so it reads the position when
            // the click happens instead of holding on to a model.
            itemView.setOnClickListener(view -> onItemClicked(this, view));
        }

        public final void bind(AppPresentModel app) {
            ((AppCompatTextView)itemView.findViewById(ViewIds.appTitle))
                    .setText(app.getTitleRes());

            ((AppCompatTextView)itemView.findViewById(ViewIds.appDescription))
                    .setText(app.getDescriptionRes());

            ((AppCompatImageView)itemView.findViewById(ViewIds.appIcon))
                    .setImageResource(app.getIconRes());
        }

        private final void onItemClicked(AppViewHolder holder, android.view.View view) {
            // getOrNull returns null for a position outside the list, such as NO_POSITION (-1)
            // while a row is being removed, so such a click is dropped.
            AppPresentModel appPresentModel = CollectionsKt.getOrNull(apps, holder.getAdapterPosition());

            if (appPresentModel != null) {
                onItemClick.invoke(appPresentModel);
            }
        }
    }
}
