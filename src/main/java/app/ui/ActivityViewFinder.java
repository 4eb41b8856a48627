package app.ui;

import android.view.View;

import w0.i_2;
import w0.j_2;

final class ActivityViewFinder extends j_2 implements v0.p_2<android.support.v4.app.l_2, Integer, View> {
    public static final ActivityViewFinder INSTANCE = new ActivityViewFinder();

    public final View invoke(android.support.v4.app.l_2 fragment, int i) {
        i_2.d(fragment, "$this$null");
        // The search runs under the view from fragment.D0(), which is passed through i_2.b first.
        View view = fragment.D0();
        i_2.b(view);
        return view.findViewById(i);
    }

    ActivityViewFinder() {
        super(2);
    }

    @Override
    public View b(android.support.v4.app.l_2 fragment, Integer i) {
        return invoke(fragment, i.intValue());
    }
}
