/*
 * Handles the rating dialog's logic. A picked rating is answered after 300 ms on the main thread
 * with either the store panel (4 stars or more) or the feedback panel, which also stores the
 * rating. Submitted feedback is dropped with a dismiss when blank. Otherwise it is turned into an
 * email built from the rating template, the stored rating and the text. The rating field therefore
 * holds 0 until a rating below 4 has been handled.
 */
package app.rate;

import app.mvp.BasePresenter;
import app.scheduler.MainThreadSchedulers;
import app.rating.RatingRepo;
import app.rating.RatingTemplate;
import app.store.StoreLinkProvider;
import app.store.StoreLinkRepo;
import app.ui.ContextProvider;
import app.ui.EmailContent;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RateUsPresenter extends BasePresenter<RateUsView> {
  private final AppInfo emailRepo;
  
  private final StoreLinkRepo googlePlayRepo;
  
  private final RatingRepo ratingRepo;
  
  private float rating;
  
  private Disposable subscription;
  
  // Default-arguments constructor: bits 4, 8 and 16 of the mask select the default repositories.
  public RateUsPresenter(RateUsView view, ContextProvider contextProvider, StoreLinkRepo googlePlayRepo, AppInfo emailRepo, RatingRepo ratingRepo, int defaultsMask, DefaultConstructorMarker marker) {
    // Passing mask 28 replaces all three repositories; contextProvider is shared by the default
    // ContextAppInfo and RatingTemplate.
    this(view, contextProvider, (defaultsMask & 4) != 0 ? new StoreLinkProvider(null, 1, null) : googlePlayRepo, (defaultsMask & 8) != 0 ? new ContextAppInfo(contextProvider) : emailRepo, (defaultsMask & 0x10) != 0 ? new RatingTemplate(contextProvider) : ratingRepo);
  }
  
  public RateUsPresenter(RateUsView view, ContextProvider contextProvider, StoreLinkRepo googlePlayRepo, AppInfo emailRepo, RatingRepo ratingRepo) {
    super(view);
    this.googlePlayRepo = googlePlayRepo;
    this.emailRepo = emailRepo;
    this.ratingRepo = ratingRepo;
  }
  
  private static final void handleError(Throwable error) {}
  
  /**
   * For example, 4.0 or 5.0 shows the store panel and leaves rating unchanged, while 3.5 stores
   * 3.5 and shows the feedback panel.
   */
  private static final void handleRating(float stars, RateUsPresenter presenter) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    if (stars >= 4.0F) {
      presenter.getView().showRateOnPlay();
    } else {
      presenter.rating = stars;
      presenter.getView().showTellUsWhy();
    } 
  }
  
  public final void onRatingSelected(float stars) {
    RateUsPresenter presenter = this;
    // The timer runs on the io scheduler and its completion is observed on the main thread, so
    // handleRating touches the view from the main thread. Each call replaces the stored
    // subscription.
    this.subscription = Completable.timer(300L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(() -> handleRating(stars, presenter), error -> handleError(error));
  }
  
  public final void rateOnPlayStore() {
    getView().openUrl(this.googlePlayRepo.storeUrl());
  }
  
  public final void close() {
    getView().dismiss();
  }
  
  public final void submitFeedback(String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    if (StringsKt.isBlank(text)) {
      getView().dismiss();
    } else {
      String supportEmail = this.emailRepo.getSupportEmail();
      String appName = this.emailRepo.getAppName();
      // The template must take the float rating first and the text second; String.format throws if
      // its specifiers do not match those arguments.
      String body = String.format(this.ratingRepo.getRatingText(), Arrays.copyOf(new Object[] { Float.valueOf(this.rating), text }, 2));
      Intrinsics.checkNotNullExpressionValue(body, "format(format, *args)");
      getView().sendEmail(new EmailContent(supportEmail, appName, body));
    } 
  }
}
