package app.ui;

import android.view.View;

import w0.i_2;
import w0.j_2;

final class ViewChildFinder extends j_2 implements v0.p_2<View, Integer, View> {
    public static final ViewChildFinder INSTANCE = new ViewChildFinder();

    public final View invoke(View view, int i) {
        i_2.d(view, "$this$null");
        // findViewById checks the view itself and all of its descendants.
        return view.findViewById(i);
    }

    ViewChildFinder() {
        super(2);
    }

    @Override
    public View b(View view, Integer i) {
        return invoke(view, i.intValue());
    }
}
