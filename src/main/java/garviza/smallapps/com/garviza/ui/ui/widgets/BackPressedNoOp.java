/*
 * A shared do-nothing Function0 that ToolbarView calls when its back button is tapped, until
 * setOnBackPressed replaces it.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Default no-op handler for the toolbar's back button.
final class BackPressedNoOp extends Lambda<Unit> implements Function0<Unit> {
    public static final BackPressedNoOp INSTANCE = new BackPressedNoOp();

    BackPressedNoOp() {
        super(0);
    }

    @Override
    public Unit invoke() {
        // Runs the empty body, then returns Unit.
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
