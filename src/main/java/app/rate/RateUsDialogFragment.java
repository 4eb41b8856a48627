/*
 * Shows a rating dialog and serves as the RateUsView for a RateUsPresenter. onCreateDialog builds
 * a plain Dialog, inflates the layout into it and wires its buttons and rating bar to presenter
 * calls. The presenter then drives the dialog back through showRateOnPlay, showTellUsWhy, openUrl,
 * sendEmail and dismiss. The presenter is created lazily on the first listener callback. All view
 * lookups go through the Dialog, so these callbacks work only while the dialog exists.
 */
package app.rate;

import app.ui.ContextProviders;
import app.ui.DrawableUtils;
import app.ui.EmailContent;
import app.ui.IntentHelper;
import app.ui.SlideAnimations;
import app.ui.ViewVisibilityKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import garviza.smallapps.com.roundedcorners.R;

public final class RateUsDialogFragment extends DialogFragment implements RateUsView {
  public static final Companion Companion = new Companion(null);
  
  /**
   * Built on the first getPresenter() call, so no presenter exists until one of the dialog's
   * listeners fires.
   */
  private final Lazy presenter = LazyKt.lazy(new PresenterProvider());
  
  public Map<Integer, View> viewCache;
  
  private final class PresenterProvider extends Lambda<RateUsPresenter> implements Function0<RateUsPresenter> {
    PresenterProvider() {
      super(0);
    }
    
    public final RateUsPresenter invoke() {
      RateUsDialogFragment rateUsDialogFragment = RateUsDialogFragment.this;
      // Mask 28 is 4 + 8 + 16, so the three null repositories are replaced by the default
      // StoreLinkProvider, ContextAppInfo and RatingTemplate. The fragment is the view and,
      // through ContextProviders.contextOf, also the context source.
      return new RateUsPresenter(rateUsDialogFragment, ContextProviders.contextOf(rateUsDialogFragment), null, null, null, 28, null);
    }
  }
  
  private static final void onLaterClick(RateUsDialogFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getPresenter().close();
  }
  
  private static final void onRateOnPlayClick(RateUsDialogFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getPresenter().rateOnPlayStore();
  }
  
  /**
   * Reads the feedback field at click time, so the presenter gets whatever text is there when send
   * is pressed.
   */
  private static final void onSendClick(RateUsDialogFragment fragment, Dialog dialog, View view) {
    fragment.getPresenter().submitFeedback(((AppCompatEditText)dialog.findViewById(R.id.feedbackInput)).getText().toString());
  }
  
  private static final void onCloseClick(RateUsDialogFragment fragment, View view) {
    fragment.getPresenter().close();
  }
  
  /**
   * Disables the bar on the first change, so the user cannot pick a second rating while the
   * presenter's delayed answer is pending.
   */
  private static final void onRatingChanged(Dialog dialog, RateUsDialogFragment fragment, RatingBar ratingBar, float stars, boolean fromUser) {
    ((RatingBar)dialog.findViewById(R.id.ratingBar)).setEnabled(false);
    fragment.getPresenter().onRatingSelected(stars);
  }
  
  private final void setupSendButton(Dialog dialog) {
    Context context = getContext();
    // The accent tint is applied only when a Context is available; the click listener is attached
    // either way.
    if (context != null)
      ((AppCompatImageView)dialog.findViewById(R.id.sendButton)).setImageDrawable(DrawableUtils.tintedDrawable(context, ContextCompat.getColor(context, garviza.smallapps.com.roundedcorners.R.color.colorAccent), garviza.smallapps.com.roundedcorners.R.drawable.ic_send)); 
    ((AppCompatImageView)dialog.findViewById(R.id.sendButton)).setOnClickListener(view -> onSendClick(this, dialog, view));
  }
  
  private final void setupRatingViews(Dialog dialog) {
    ((TextView)dialog.findViewById(R.id.closeButton)).setOnClickListener(view -> onCloseClick(this, view));
    ((RatingBar)dialog.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener((ratingBar, stars, fromUser) -> onRatingChanged(dialog, this, ratingBar, stars, fromUser));
  }
  
  private final void setupActionButtons(Dialog dialog) {
    ((AppCompatTextView)dialog.findViewById(R.id.laterButton)).setOnClickListener(view -> onLaterClick(this, view));
    ((AppCompatTextView)dialog.findViewById(R.id.rateOnPlayButton)).setOnClickListener(view -> onRateOnPlayClick(this, view));
  }
  
  /**
   * Reveals the store-rating panel, then slides it in. The presenter calls this for ratings of 4
   * stars or more.
   */
  public void showRateOnPlay() {
    Dialog dialog = getDialog();
    int i = R.id.vgRateOnGooglePlay;
    LinearLayout linearLayout = (LinearLayout)dialog.findViewById(i);
    Intrinsics.checkNotNullExpressionValue(linearLayout, "dialog.vgRateOnGooglePlay");
    ViewVisibilityKt.setVisible(linearLayout);
    SlideAnimations slideAnimations = SlideAnimations.INSTANCE;
    linearLayout = (LinearLayout)getDialog().findViewById(i);
    Intrinsics.checkNotNullExpressionValue(linearLayout, "dialog.vgRateOnGooglePlay");
    SlideAnimations.animateView$default(slideAnimations, (View)linearLayout, 0L, 2, null);
  }
  
  /**
   * Reveals the feedback panel and slides it in. The presenter calls this for ratings below 4,
   * after storing the rating for the email.
   */
  public void showTellUsWhy() {
    Dialog dialog = getDialog();
    int i = R.id.vgTellUsWhy;
    FrameLayout frameLayout = (FrameLayout)dialog.findViewById(i);
    Intrinsics.checkNotNullExpressionValue(frameLayout, "dialog.vgTellUsWhy");
    ViewVisibilityKt.setVisible(frameLayout);
    SlideAnimations slideAnimations = SlideAnimations.INSTANCE;
    frameLayout = (FrameLayout)getDialog().findViewById(i);
    Intrinsics.checkNotNullExpressionValue(frameLayout, "dialog.vgTellUsWhy");
    SlideAnimations.animateView$default(slideAnimations, (View)frameLayout, 0L, 2, null);
  }
  
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The dialog theme is set here, before onCreateDialog runs.
    setStyle(0, android.R.style.Theme_Holo_Light_Dialog);
  }
  
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // A plain Dialog on the fragment's context; requireContext throws if the fragment is not
    // attached.
    Dialog dialog = new Dialog(requireContext());
    dialog.requestWindowFeature(1);
    Window window = dialog.getWindow();
    if (window != null)
      window.setBackgroundDrawable(new ColorDrawable(0)); 
    Activity activity = getActivity();
    if (activity != null) {
      LayoutInflater layoutInflater = activity.getLayoutInflater();
      if (layoutInflater != null) {
        // A throwaway LinearLayout serves as the parent only so the layout's root params are
        // resolved. With attachToRoot false, the view is not added to it.
        View view = layoutInflater.inflate(R.layout.fragment_dialog_rate_us, new LinearLayout(dialog.getContext()), false);
        if (view != null)
          dialog.setContentView(view); 
      } 
    } 
    // Listener setup must follow setContentView, because each step looks up its views in the
    // dialog's content.
    setupRatingViews(dialog);
    setupActionButtons(dialog);
    setupSendButton(dialog);
    return dialog;
  }
  
  /**
   * Starts the email only when a Context exists, but dismisses in both cases.
   */
  public void sendEmail(EmailContent email) {
    Intrinsics.checkNotNullParameter(email, "email");
    Context context = getContext();
    if (context != null)
      IntentHelper.INSTANCE.sendEmail(context, email); 
    dismiss();
  }
  
  public void onStart() {
    super.onStart();
    // Window size and gravity are applied after super.onStart, and are skipped when the dialog has
    // no window.
    Window window = getDialog().getWindow();
    if (window != null)
      window.setLayout(-1, -2); 
    if (window != null) {
      window.setGravity(17);
      return;
    } 
  }
  
  /**
   * Dismisses first, then opens the store page only when a Context is still available.
   */
  public void openUrl(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    dismiss();
    Context context = getContext();
    if (context != null)
      IntentHelper.INSTANCE.openInPlayStore(context, url); 
  }
  
  private final RateUsPresenter getPresenter() {
    return (RateUsPresenter)this.presenter.getValue();
  }
  
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }
  
  /**
   * Closes the Dialog object directly. close, blank feedback, sendEmail and openUrl all end here.
   */
  public void dismiss() {
    getDialog().dismiss();
  }
  
  public void clearViewCache() {
    this.viewCache.clear();
  }
  
  public RateUsDialogFragment() {
    this.viewCache = (Map)new LinkedHashMap<Object, Object>();
  }
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    /**
     * Creates a fragment with no arguments; all setup happens in onCreate and onCreateDialog.
     */
    public final RateUsDialogFragment newInstance() {
      return new RateUsDialogFragment();
    }
  }
}
