/*
 * Dialog that shows an upgrade model's icon and title, with three buttons routed to callbacks.
 * Cancel only cancels the dialog. Try-it invokes the action callback and leaves the dialog open.
 * Ok passes the skip-ad checkbox state to the checked callback, then cancels. Both callbacks start
 * as shared no-op instances, so a click before any setter still runs without effect.
 */
package app.ui.sponsored;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.UpgradePresentModel;

import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.CheckboxWidget;
import garviza.smallapps.com.roundedcorners.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * A dialog for displaying a sponsored ad.
 */
public final class SponsoredDialog extends Dialog {

    /*应用信息对象*/
    private final UpgradePresentModel<?> upgrade;

    /*选中回调*/
    private Function1<? super Boolean, Unit> onCheckedCallback;

    /*行动回调*/
    private Function1<? super Unit, Unit> onActionCallback;

    public SponsoredDialog(Context context,
                           UpgradePresentModel<?> upgrade) {
        super(context);

        this.upgrade = upgrade;
        // The no-op defaults keep both callback fields non-null from construction onward.
        this.onCheckedCallback = NoOpBooleanCallback.instance;
        this.onActionCallback = NoOpUnitCallback.instance;
    }

    private static final void onCancelClicked(SponsoredDialog dialog, View view) {
        dialog.cancel();
    }

    private static final void onActionClicked(SponsoredDialog dialog, View view) {
        // The dialog stays open; whether it closes is left to the callback.
        dialog.onActionCallback.invoke(Unit.INSTANCE);
    }

    private static final void onConfirmClicked(
            SponsoredDialog dialog,
            View view) {
        CheckboxWidget checkboxSkipAd = dialog.findViewById(R.id.checkbox_skip_ad);
        // The callback runs before cancel, so it gets the checkbox state while the dialog is still
        // showing.
        dialog.onCheckedCallback.invoke(checkboxSkipAd.isChecked());
        dialog.cancel();
    }

    public final void setOnActionCallback(Function1<? super Unit, Unit> callback) {
        this.onActionCallback = callback;
    }

    public final void setOnCheckedCallback(Function1<? super Boolean, Unit> callback) {
        this.onCheckedCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getContext().getString(R.string.sponsored_content));
        // The inflater wraps the context in AppTheme, so the layout's views take that theme. The
        // inflated view has no parent.
        setContentView(LayoutInflater.from(new ContextThemeWrapper(getContext(), R.style.AppTheme)).inflate(R.layout.dialog_sponsored, null));

        // These lookups find views only because setContentView has run above.
        TextView textDescription = findViewById(R.id.text_description);
        // The app name is filled into the description's format string.
        textDescription.setText(getContext().getResources().getString(R.string.sponsored_description, getContext().getString(R.string.app_name)));

        ImageView icon = findViewById(R.id.icon);
        icon.setImageResource(upgrade.getIconId());

        TextView name = findViewById(R.id.name);
        name.setText(upgrade.getTitle());

        TextView buttonModalCancel = findViewById(R.id.button_modal_cancel);
        buttonModalCancel.setOnClickListener(view -> {
            onCancelClicked(SponsoredDialog.this, view);
        });

        TextView buttonModalTryIt = findViewById(R.id.button_modal_try_it);
        buttonModalTryIt.setOnClickListener(view -> {
            onActionClicked(SponsoredDialog.this, view);
        });

        TextView buttonModalOk = findViewById(R.id.button_modal_ok);
        buttonModalOk.setOnClickListener(view -> {
            onConfirmClicked(SponsoredDialog.this, view);
        });
    }
}
