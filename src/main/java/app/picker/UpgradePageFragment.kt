/*
 * A picker page builds its presenter lazily from the type and topic in its arguments, so the page
 * must be made through newInstance. onViewCreated connects the adapter to the two tap callbacks
 * and to the more row, then starts the presenter. The view methods put a list into the adapter and
 * open a link through IntentHelper.
 */
package app.picker

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.PresentModel
import app.model.UpgradePresentModel
import app.ui.ContextProviders
import app.ui.IntentHelper
import app.ui2.HomeAdapter

/**
 * One page of the picker: the upgrades of one topic of one type (0 remover, 1 corner, 2 nav bar)
 * in a list. A tap on a row goes to onItemClick, a tap on its icon to onItemLongClick.
 */
class UpgradePageFragment : Fragment(), UpgradePickerView {

    /**
     * Set by the host; the default does nothing, so taps are dropped until a callback is assigned.
     */
    var onItemClick: (UpgradePresentModel<*>) -> Unit = {}
    var onItemLongClick: (UpgradePresentModel<*>) -> Unit = {}

    private val adapter = HomeAdapter()

    /**
     * Built on first use in onViewCreated; arguments!! throws if the fragment was not made by
     * newInstance.
     */
    private val presenter by lazy {
        val args = arguments!!
        UpgradePickerPresenter(this, args.getInt(TYPE_KEY), args.getInt(TOPIC_KEY), ContextProviders.contextOf(this))
    }

    /**
     * The page is the list alone.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A bare RecyclerView with a vertical LinearLayoutManager, created in code with no layout
        // file.
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners read the callbacks when a tap happens, so a later assignment still counts.
        adapter.setOnItemClick { onItemClick(it) }
        adapter.setOnItemActionClick { onItemLongClick(it) }
        // The more row goes to the presenter, not to a callback of the host.
        adapter.setOnMoreClick { presenter.showGooglePlayApps() }
        (view as RecyclerView).adapter = adapter
        // Started only after the adapter is attached, so items set during start go into a list
        // that is already on screen.
        presenter.start()
    }

    override fun showUpgrades(upgrades: List<PresentModel>) {
        adapter.setItems(upgrades)
    }

    override fun openUrl(url: String) {
        IntentHelper.INSTANCE.openUrl(context, url)
    }

    companion object {
        private const val TYPE_KEY = "TYPE_KEY"
        private const val TOPIC_KEY = "TOPIC_KEY"

        /**
         * Type and topic go into the arguments bundle rather than into fields, so they survive
         * when the fragment is re-created.
         */
        fun newInstance(type: Int, topicId: Int): UpgradePageFragment {
            return UpgradePageFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE_KEY, type)
                    putInt(TOPIC_KEY, topicId)
                }
            }
        }
    }
}
