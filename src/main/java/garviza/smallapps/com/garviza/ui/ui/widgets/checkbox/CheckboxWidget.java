/*
 * A FrameLayout that inflates a checkbox layout, shows a title taken from styled attribute index 0
 * (empty when absent), and relays every checked-state change first to an optional presenter and
 * then to the onItemClick callback. A presenter is stored by setPresenter, which also calls its
 * onViewAttached. setChecked is the programmatic path: it changes the state with the listener
 * detached, so neither the presenter nor the callback hears it, and then reattaches the same
 * listener.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.checkbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import checkboxcontrol.CheckboxPresenter;
import checkboxcontrol.CheckboxView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import garviza.smallapps.com.roundedcorners.R;

import styleable.WidgetStyleables;

public final class CheckboxWidget extends FrameLayout implements CheckboxView {
    /**
     * Starts as the shared no-op so the checked listener can invoke it before any caller has set a
     * callback.
     */
    private Function1<? super Boolean, Unit> onItemClick = NoOpBooleanListener.INSTANCE;
    /**
     * One listener instance, built in the constructor and reattached after every setChecked call.
     */
    private final Function2<CompoundButton, Boolean, Unit> checkedListener;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private CheckBox checkBox;
    private TextView title;
    private CheckboxPresenter presenter;

    public CheckboxWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Forwards checkbox changes to the presenter and the click callback
        final class CheckedChangeListener extends Lambda implements Function2 {

            CheckedChangeListener() {
                super(2);
            }

            public final void onCheckedChange(CompoundButton button, boolean checked) {
                // Read at call time, so a presenter set after construction still receives changes;
                // it is null until setPresenter runs.
                CheckboxPresenter current = presenter;
                if (current != null) {
                    current.onCheckedChanged(checked);
                }

                // Runs after the presenter, so the presenter always sees the new state first.
                getOnItemClick().invoke(checked);
            }

            @Override
            public Object invoke(Object button, Object checked) {
                onCheckedChange((CompoundButton) button, (Boolean) checked);
                return Unit.INSTANCE;
            }
        }
        // Assigned to the field and to the local at once; the checkbox lambda below captures the
        // local.
        Function2 listener = checkedListener = new CheckedChangeListener();
        View.inflate(context, R.layout.view_checkbox_control, this);
        View view2 = findViewById(R.id.vCheckBox);
        checkBox = (CheckBox) view2;
        checkBox.setOnCheckedChangeListener((button, checked) -> invokeOnCheckedChange(listener, button, checked));
        // Only index 0 is read here, as the title text.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, WidgetStyleables.CheckboxWidget, 0, 0);
        View foundTitle = findViewById(R.id.tvTitle);
        title = (TextView) foundTitle;
        TextView titleView = title;
        String titleText;
        if (ta.hasValue(0)) {
            titleText = ta.getString(0);
        } else {
            titleText = "";
        }
        ta.recycle();

        titleView.setText(titleText);
    }

    // Applies the default arguments selected by the bit mask
    public CheckboxWidget(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; the two-argument
        // constructor passes 4, which keeps attrs and uses style 0.
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public CheckboxWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public final void setPresenter(CheckboxPresenter presenter) {
        this.presenter = presenter;
        if (presenter != null) {
            presenter.onViewAttached();
        }
    }

    @Override
    public void setChecked(boolean isChecked) {
        // Detaching first keeps a state pushed from outside from echoing back to the presenter and
        // onItemClick.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isChecked);
        CompoundButton button = checkBox;
        Function2 listener = checkedListener;
        button.setOnCheckedChangeListener((view, checked) -> invokeCheckedRebind(listener, view, checked));
    }

    public final boolean isChecked() {
        return checkBox.isChecked();
    }

    public final Function1<Boolean, Unit> getOnItemClick() {
        return (Function1<Boolean, Unit>) onItemClick;
    }

    public final void setOnItemClick(Function1<? super Boolean, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    private static final void invokeOnCheckedChange(Function2 listener, CompoundButton button, boolean checked) {
        listener.invoke(button, checked);
    }

    private static final void invokeCheckedRebind(Function2 listener, CompoundButton button, boolean checked) {
        listener.invoke(button, checked);
    }
}
