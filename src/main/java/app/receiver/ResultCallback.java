/*
 * Binder interface with a single onResult call. Stub registers itself under a fixed descriptor and
 * turns incoming transaction 1 into onResult. asInterface hands back the local object when the
 * binder lives in this process, and otherwise a Proxy wrapping the binder.
 */
package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
  void onResult(int resultCode, Bundle resultData);

  public static abstract class Stub extends Binder implements ResultCallback {
    public Stub() {
      attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    public static ResultCallback asInterface(IBinder obj) {
      if (obj == null)
        return null; 
      IInterface iInterface = obj.queryLocalInterface("android.support.v4.os.IResultReceiver");
      // A local stub is returned as is, so in-process calls skip marshalling.
      if (iInterface != null && iInterface instanceof ResultCallback)
        return (ResultCallback)iInterface; 
      return new Proxy(obj);
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      Bundle bundle;
      if (code != 1) {
        // IBinder.INTERFACE_TRANSACTION
        if (code != 1598968902)
          return super.onTransact(code, data, reply, flags); 
        // Answers the descriptor query with the same string that attachInterface registered.
        reply.writeString("android.support.v4.os.IResultReceiver");
        return true;
      } 
      data.enforceInterface("android.support.v4.os.IResultReceiver");
      int resultCode = data.readInt();
      // An int flag precedes the optional Bundle: non-zero means a Bundle follows, and zero
      // delivers null.
      if (data.readInt() != 0) {
        bundle = (Bundle)Bundle.CREATOR.createFromParcel(data);
      } else {
        bundle = null;
      } 
      onResult(resultCode, bundle);
      return true;
    }

    private static class Proxy implements ResultCallback {
      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      public IBinder asBinder() {
        return this.remote;
      }

      public void onResult(int resultCode, Bundle resultData) {}
    }
  }
}
