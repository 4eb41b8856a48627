/*
 * Builds a 56dp-high toolbar entirely in code. It is a horizontal row holding a back icon, a
 * weighted title/subtitle column, a text action and an icon action, with a 1dp divider laid over
 * the bottom edge. The constructor reads initial text, icons and flags from the ToolbarView
 * styleable attributes and sets each piece's visibility from them. Each of the three clickable
 * pieces gets one listener, and that listener calls whatever Function0 its field holds at click
 * time, so the setters can swap handlers without touching listeners. The property setters change
 * the child views directly, and the title and subtitle setters hide their view when given blank
 * text.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets;

import app.ui.DimensionUtils;
import app.ui.DrawableUtils;
import app.ui.ViewVisibilityKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.text.StringsKt;

import styleable.WidgetStyleables;

import java.util.LinkedHashMap;
import java.util.Map;

import garviza.smallapps.com.roundedcorners.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    private static final String TAG_BACK_BUTTON = "TAG_BACK_BUTTON";
    private final AppCompatImageView additionalAction;
    private final AppCompatImageView backButton;
    private final View divider;
    /**
     * The callbacks start as the shared no-op instances and their setters reject null, so the
     * click handlers invoke them without a null check.
     */
    private Function0<Unit> onAdditionalActionClick;
    private Function0<Unit> onBackPressed;
    private Function0<Unit> onTextActionClick;
    private final AppCompatTextView subtitle;
    private final LinearLayout textContainer;
    private final AppCompatTextView textAction;
    private final AppCompatTextView title;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Reads onBackPressed at click time rather than capturing it, so a handler set after
     * construction is the one that runs; the other two handlers work the same way.
     */
    private static final void handleBackClick(ToolbarView toolbarView, View view) {
        Intrinsics.checkNotNullParameter(toolbarView, "this$0");
        toolbarView.onBackPressed.invoke();
    }

    private static final void handleTextActionClick(ToolbarView toolbarView, View view) {
        Intrinsics.checkNotNullParameter(toolbarView, "this$0");
        toolbarView.onTextActionClick.invoke();
    }

    private static final void handleAdditionalActionClick(ToolbarView toolbarView, View view) {
        Intrinsics.checkNotNullParameter(toolbarView, "this$0");
        toolbarView.onAdditionalActionClick.invoke();
    }

    public final Function0<Unit> getOnBackPressed() {
        return this.onBackPressed;
    }

    public final void setOnBackPressed(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onBackPressed = function0;
    }

    public final Function0<Unit> getOnTextActionClick() {
        return this.onTextActionClick;
    }

    public final void setOnTextActionClick(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onTextActionClick = function0;
    }

    public final Function0<Unit> getOnAdditionalActionClick() {
        return this.onAdditionalActionClick;
    }

    public final void setOnAdditionalActionClick(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onAdditionalActionClick = function0;
    }

    /**
     * Reads the text back from the view, so a title that came from the XML attribute is returned
     * too.
     */
    public final String getTitle() {
        return this.title.getText().toString();
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The blank check runs on the new value, so "  " hides the title while its text is still
        // stored in the view.
        ViewVisibilityKt.setGoneIf(this.title, StringsKt.isBlank(value));
        this.title.setText(value);
    }

    public final String getSubtitle() {
        return this.subtitle.getText().toString();
    }

    public final void setSubtitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ViewVisibilityKt.setGoneIf(this.subtitle, StringsKt.isBlank(value));
        this.subtitle.setText(value);
    }

    public final String getTextAction() {
        return this.textAction.getText().toString();
    }

    /**
     * Unlike setTitle and setSubtitle, this leaves visibility alone, so a text action hidden
     * because its attribute was blank stays hidden until its visibility is changed, for example
     * with setTextActionVisible.
     */
    public final void setTextAction(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.textAction.setText(value);
    }

    /**
     * True unless the divider is gone; the constructor sets it from attribute index 3, which
     * defaults to true when absent.
     */
    public final boolean getHasDivider() {
        return !ViewVisibilityKt.isGone(this.divider);
    }

    public final void setHasDivider(boolean value) {
        ViewVisibilityKt.setGoneIf(this.divider, !value);
    }

    public final boolean getAdditionalActionVisible() {
        return !ViewVisibilityKt.isGone(this.additionalAction);
    }

    public final void setAdditionalActionVisible(boolean value) {
        ViewVisibilityKt.setVisibleIf(this.additionalAction, value);
    }

    public final boolean getTextActionVisible() {
        return !ViewVisibilityKt.isGone(this.textAction);
    }

    public final void setTextActionVisible(boolean value) {
        ViewVisibilityKt.setVisibleIf(this.textAction, value);
    }

    public ToolbarView(Context ctx, AttributeSet attrs, int i) {
        super(ctx, attrs, i);
        Intrinsics.checkNotNullParameter(ctx, "context");
        this.onBackPressed = BackPressedNoOp.INSTANCE;
        this.onTextActionClick = TextActionNoOp.INSTANCE;
        this.onAdditionalActionClick = AdditionalActionNoOp.INSTANCE;
        AppCompatImageView appCompatImageView = new AppCompatImageView(ctx);
        appCompatImageView.setTag(TAG_BACK_BUTTON);
        // The 48-unit square minus 12 units of padding on each side leaves a 24-unit area for the
        // back icon, and the 4-unit left margin offsets it from the row's start.
        int dp4 = DimensionUtils.toPixels(4, ctx);
        int dp12 = DimensionUtils.toPixels(12, ctx);
        int dp48 = DimensionUtils.toPixels(48, ctx);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp48, dp48);
        appCompatImageView.setPadding(dp12, dp12, dp12, dp12);
        params.setMargins(dp4, 0, 0, 0);
        appCompatImageView.setLayoutParams(params);
        this.backButton = appCompatImageView;
        LinearLayout linearLayout = new LinearLayout(ctx);
        int dp16 = DimensionUtils.toPixels(16, ctx);
        // Width 0 with weight 1 gives the text column all the row width left after the back
        // button, text action and icon action are measured, so long titles are ellipsized instead
        // of pushing the actions out.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, -1, 1.0f);
        params2.setMargins(dp16, 0, dp16, 0);
        linearLayout.setLayoutParams(params2);
        // 16 is Gravity.CENTER_VERTICAL and orientation 1 is VERTICAL, so the title and subtitle
        // stack and sit centred in the row's height.
        linearLayout.setGravity(16);
        linearLayout.setOrientation(1);
        this.textContainer = linearLayout;
        AppCompatTextView appCompatTextView = new AppCompatTextView(ctx);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; one line with an end ellipsis keeps a long
        // title from growing the toolbar.
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        appCompatTextView.setMaxLines(1);
        appCompatTextView.setEllipsize(TextUtils.TruncateAt.END);
        // setTextColor runs after setTextAppearance, so white overrides any colour from the Header
        // style; style 1 in setTypeface is bold.
        appCompatTextView.setTextAppearance(ctx, R.style.Header);
        appCompatTextView.setTextColor(DrawableUtils.getColor(ctx, R.color.white));
        appCompatTextView.setTypeface(null, 1);
        this.title = appCompatTextView;
        AppCompatTextView appCompatTextView2 = new AppCompatTextView(ctx);
        appCompatTextView2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        appCompatTextView2.setMaxLines(1);
        appCompatTextView2.setEllipsize(TextUtils.TruncateAt.END);
        appCompatTextView2.setTextAppearance(ctx, R.style.TextWidgetPrimary);
        this.subtitle = appCompatTextView2;
        AppCompatTextView appCompatTextView3 = new AppCompatTextView(ctx);
        // Wrap width and full row height, with gravity 16 on both the params and the text, centre
        // the label vertically; the 16-unit right margin separates it from the icon action.
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -1);
        params3.setMargins(0, 0, DimensionUtils.toPixels(16, ctx), 0);
        params3.gravity = 16;
        appCompatTextView3.setEllipsize(TextUtils.TruncateAt.END);
        appCompatTextView3.setLayoutParams(params3);
        appCompatTextView3.setGravity(16);
        appCompatTextView3.setTextAppearance(ctx, R.style.TextWidgetHeader);
        appCompatTextView3.setTextColor(DrawableUtils.getColor(ctx, R.color.colorPrimary));
        this.textAction = appCompatTextView3;
        AppCompatImageView appCompatImageView2 = new AppCompatImageView(ctx);
        // Same 48-unit square as the back button, but with CENTER scaling and no padding, so the
        // icon is drawn at its own size rather than fitted.
        int actionSize = DimensionUtils.toPixels(48, ctx);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(actionSize, actionSize);
        params4.setMargins(0, 0, DimensionUtils.toPixels(4, ctx), 0);
        params4.gravity = 16;
        appCompatImageView2.setLayoutParams(params4);
        appCompatImageView2.setScaleType(ImageView.ScaleType.CENTER);
        this.additionalAction = appCompatImageView2;
        View view = new View(ctx);
        // Full width and 1 unit high, with gravity 80 (Gravity.BOTTOM) pinning the divider to the
        // frame's bottom edge.
        FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(-1, DimensionUtils.toPixels(1, ctx));
        params5.gravity = 80;
        view.setLayoutParams(params5);
        view.setBackgroundColor(DrawableUtils.getColor(ctx, R.color.black_20));
        this.divider = view;
        // Attributes are read only after every child exists, because setBackButtonResource,
        // setActionTextEnabled and setHasDivider below write to the fields just assigned.
        TypedArray typedArray = ctx.getTheme().obtainStyledAttributes(attrs, WidgetStyleables.ToolbarView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyl\u2026leable.ToolbarView, 0, 0)");
        // Index 2 supplies the back icon; an absent attribute yields 0, which hides the back
        // button.
        setBackButtonResource(typedArray.getResourceId(2, 0));
        appCompatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ToolbarView.handleBackClick(ToolbarView.this, view);
            }
        });
        // Indexes 7 and 6 give the title and subtitle text, each defaulting to empty; only the
        // subtitle's visibility is derived from its text here.
        appCompatTextView.setText(typedArray.hasValue(7) ? typedArray.getString(7) : "");
        appCompatTextView2.setText(typedArray.hasValue(6) ? typedArray.getString(6) : "");
        CharSequence text = appCompatTextView2.getText();
        Intrinsics.checkNotNullExpressionValue(text, "text");
        ViewVisibilityKt.setVisibleIf(appCompatTextView2, !StringsKt.isBlank(text));
        linearLayout.addView(appCompatTextView);
        linearLayout.addView(appCompatTextView2);
        String actionText = typedArray.hasValue(1) ? typedArray.getString(1) : "";
        appCompatTextView3.setText(actionText);
        // Only a non-null blank string hides the text action, so a null returned by getString does
        // not hide it.
        ViewVisibilityKt.setGoneIf(appCompatTextView3, actionText != null && StringsKt.isBlank(actionText));
        appCompatTextView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ToolbarView.handleTextActionClick(ToolbarView.this, view);
            }
        });
        // An icon resource of 0 means the attribute is absent. The icon action is then hidden
        // until setAdditionalActionResource gives it an icon; its click listener is set either way.
        int res = typedArray.getResourceId(0, 0);
        if (res != 0) {
            appCompatImageView2.setImageResource(res);
        } else {
            ViewVisibilityKt.setGone(appCompatImageView2);
        }
        appCompatImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ToolbarView.handleAdditionalActionClick(ToolbarView.this, view);
            }
        });
        // Index 5 defaults to enabled; when it is false, setActionTextEnabled replaces the
        // colorPrimary set above with black_20.
        setActionTextEnabled(typedArray.getBoolean(5, true));
        setHasDivider(typedArray.getBoolean(3, true));
        // Recycled after the last read, since a TypedArray must not be read once recycled.
        typedArray.recycle();
        LinearLayout root = new LinearLayout(ctx);
        root.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensionUtils.toPixels(56, ctx)));
        root.setGravity(16);
        root.setOrientation(0);
        // The order of addView calls sets the left-to-right order: back button, text column, text
        // action, icon action.
        root.addView(appCompatImageView);
        root.addView(linearLayout);
        root.addView(appCompatTextView3);
        root.addView(appCompatImageView2);
        // The row is added first and the divider second, so the divider draws on top of the row's
        // bottom unit.
        addView(root);
        addView(view);
    }

    /**
     * The bitmask picks defaults: bit 2 replaces attrs with null and bit 4 replaces the style
     * attribute with 0. The two-argument constructor passes 4, so it keeps attrs and uses style 0.
     */
    public ToolbarView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? (AttributeSet) null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public ToolbarView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(ctx, "context");
    }

    /**
     * Disabling stops taps from reaching the text-action listener and greys the label with
     * black_20; enabling restores colorPrimary.
     */
    public final void setActionTextEnabled(boolean enabled) {
        this.textAction.setEnabled(enabled);
        this.textAction.setTextColor(DrawableUtils.getColor(getContext(), enabled ? R.color.colorPrimary : R.color.black_20));
    }

    /**
     * Visibility follows the id: 0 hides the icon action and any other id shows it with that
     * image.
     */
    public final void setAdditionalActionResource(int resourceId) {
        this.additionalAction.setImageResource(resourceId);
        ViewVisibilityKt.setVisibleIf(this.additionalAction, resourceId != 0);
    }

    /**
     * setImageResource runs for every id; for a non-zero id its plain image is then replaced by a
     * white-tinted drawable from DrawableUtils.
     */
    public final void setBackButtonResource(int resourceId) {
        this.backButton.setImageResource(resourceId);
        AppCompatImageView appCompatImageView = this.backButton;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // 0 and -1 both hide the button. Any other id is shown tinted white and leaves its
        // visibility unchanged.
        if (resourceId == -1 || resourceId == 0) {
            ViewVisibilityKt.setGone(this.backButton);
        } else {
            appCompatImageView.setImageDrawable(DrawableUtils.tintedDrawable(context, DrawableUtils.getColor(getContext(), R.color.white), resourceId));
        }
    }

    /**
     * Holds no members; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
