/*
 * Hosts the navigation-bar settings screen: an upgrade chooser, a transparency slider and a mask
 * checkbox, each widget wired to its own small presenter in onViewCreated. Slider and checkbox
 * changes go straight out through the public callbacks, while upgrade clicks are passed to
 * NavBarPresenter. showUpgrade and showUpgradePicker are this fragment's NavBarView side. Picking
 * an upgrade in the pushed UpgradeFragment both notifies the host and tells NavBarPresenter, so
 * the host should assign the callbacks before the user can interact.
 */
package app.navbar

import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.upgrade.UpgradeFragment
import ui.base.BaseFragment
import app.model.UpgradePresentModel
import app.ui.ViewFinderKt
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.CheckboxWidget
import garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar.SeekBarWidgetKt
import garviza.smallapps.com.garviza.ui.ui.widgets.phonetopupgrade.TopUpgradeWidget
import garviza.smallapps.com.roundedcorners.R
import p1.NavBarUpgradeModel
import checkboxcontrol.CheckboxPresenter
import seekbarcontrol.SeekBarPresenter
import topupgrade.TopUpgradePresenter

class NavBarFragment : BaseFragment(), NavBarView {

    /**
     * Host callbacks; they default to no-ops, so any event fired before a host assigns them is
     * dropped.
     */
    var onUpgradeSelected: (NavBarUpgradeModel) -> Unit = {}
    var onTransparencyChanged: (Int) -> Unit = {}
    var onMaskChanged: (Boolean) -> Unit = {}

    /**
     * Lazy, so the presenter is built on first use, which is the start call in onCreate, with this
     * fragment as its view.
     */
    private val presenter by lazy { NavBarPresenter(this) }

    private val vNavBarUpgradeWidget: TopUpgradeWidget by ViewFinderKt.bindActivityView(this, R.id.vNavBarUpgradeWidget)
    private val vNavBarTransparency: SeekBarWidgetKt by ViewFinderKt.bindActivityView(this, R.id.vNavBarTransparency)
    private val vMaskNavBarCheckbox: CheckboxWidget by ViewFinderKt.bindActivityView(this, R.id.vMaskNavBarCheckbox)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_navbar, container, false)
    }

    override fun onPause() {
        presenter.stop()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vNavBarUpgradeWidget
            .apply {
                // Inside apply this local presenter shadows the fragment's own; type code 2
                // matches the one passed to UpgradeFragment in showUpgradePicker.
                val presenter = TopUpgradePresenter(this, 2)
                attachPresenter(presenter)
            }
            .setOnClick {
                // This lambda sits outside apply, so presenter here is the fragment's
                // NavBarPresenter, not the widget's.
                presenter.onUpgradeClicked()
            }

        vNavBarTransparency
            .apply {
                val presenter = SeekBarPresenter(this)
                setPresenter(presenter)
            }
            .setOnControlMove { delta ->
                onTransparencyChanged.invoke(delta)
            }

        vMaskNavBarCheckbox
            .apply {
                val presenter = CheckboxPresenter(this)
                setPresenter(presenter)
            }
            .setOnItemClick { checked ->
                onMaskChanged.invoke(checked)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showUpgrade(upgrade: UpgradePresentModel<NavBarUpgradeModel>) {
        vNavBarUpgradeWidget
            .apply {
                bindUpgrade(upgrade)
            }
    }

    override fun showUpgradePicker() {
        val manager = activity?.supportFragmentManager
        // Both steps in the listener run in order: the host gets the element, then the presenter
        // records the choice; the cast assumes the type-2 picker hands back NavBarUpgradeModel
        // elements, or it throws ClassCastException.
        val fragment = UpgradeFragment.Companion
            .newInstance(2)
            .apply {
                setOnUpgradeSelected { upgradePresentModel ->
                    this@NavBarFragment.onUpgradeSelected.invoke(upgradePresentModel.element as NavBarUpgradeModel)
                    this@NavBarFragment.presenter.selectUpgrade(upgradePresentModel)
                }
            }
        // Safe calls make this a no-op when the fragment has no activity; the picker is added over
        // the activity's content view and put on the back stack, so Back removes it.
        manager?.beginTransaction()
            ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            ?.add(android.R.id.content, fragment, "Upgrade_picker_fragment")
            ?.addToBackStack("Upgrade_picker_fragment")
            ?.commit()
    }

    companion object {
        @JvmStatic
        fun newInstance(): NavBarFragment {
            return NavBarFragment()
        }
    }
}
