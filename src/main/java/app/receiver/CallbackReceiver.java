/*
 * Carries a result callback across processes as a Parcelable. Writing it creates, once, a local
 * BinderCallback and writes that callback's binder. Reading it back wraps that binder as a
 * ResultCallback. A remote onResult call then lands in onReceiveResult: it is posted to handler
 * when one is set, and otherwise run directly on the calling thread.
 */
package app.receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

public class CallbackReceiver implements Parcelable {
  public static final Parcelable.Creator<CallbackReceiver> CREATOR = new Parcelable.Creator<CallbackReceiver>() {
      public CallbackReceiver createFromParcel(Parcel parcel) {
        return new CallbackReceiver(parcel);
      }

      public CallbackReceiver[] newArray(int size) {
        return new CallbackReceiver[size];
      }
    };
  
  ResultCallback callback;
  
  final Handler handler;
  
  final boolean isLocal;
  
  CallbackReceiver(Parcel parcel) {
    this.isLocal = false;
    this.handler = null;
    this.callback = ResultCallback.Stub.asInterface(parcel.readStrongBinder());
  }

  public int describeContents() {
    return 0;
  }
  
  /**
   * Subclasses override this to receive results; the base version ignores them.
   */
  protected void onReceiveResult(int resultCode, Bundle resultData) {}

  public void writeToParcel(Parcel parcel, int flags) {
    // Locking makes concurrent writes share one BinderCallback instead of each creating its own.
    synchronized (this) {
      if (this.callback == null)
        this.callback = new BinderCallback();
      parcel.writeStrongBinder(this.callback.asBinder());
    }
  }
  
  class BinderCallback extends ResultCallback.Stub {
    public void onResult(int resultCode, Bundle resultData) {
      Handler handler = CallbackReceiver.this.handler;
      if (handler != null) {
        handler.post(CallbackReceiver.this.new ResultRunnable(resultCode, resultData));
      } else {
        CallbackReceiver.this.onReceiveResult(resultCode, resultData);
      } 
    }
  }
  
  /**
   * Holds the result until the handler's thread runs it.
   */
  class ResultRunnable implements Runnable {
    final int resultCode;
    
    final Bundle resultData;
    
    ResultRunnable(int resultCode, Bundle resultData) {
      this.resultCode = resultCode;
      this.resultData = resultData;
    }
    
    public void run() {
      CallbackReceiver.this.onReceiveResult(this.resultCode, this.resultData);
    }
  }
}
