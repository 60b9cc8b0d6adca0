/*
 * Binder interface for a remote device-ID service. Stub.asInterface hands back the local
 * implementation when the binder lives in the same process, otherwise it wraps the binder in
 * Proxy2. Proxy2 marshals getDeviceId into a binder transaction and reads the string reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {

    public static abstract class Stub extends Binder implements IDeviceIdService {
        public static IDeviceIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The descriptor must match the one written as the interface token in getDeviceId, or
            // the service side rejects the call.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            // A missing or foreign local interface means the service is in another process, so
            // calls go through the proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IDeviceIdService)) {
                return new Proxy2(iBinder);
            }
            return (IDeviceIdService) queryLocalInterface;
        }

        public static class Proxy2 implements IDeviceIdService {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            public String getDeviceId() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Transaction code 1 selects getDeviceId on the service side, and flag 0 makes
                    // the call synchronous so the reply parcel is filled on return.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // readException rethrows any exception the service wrote before the result
                    // string.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    // Both parcels come from the pool and are recycled even when the transaction
                    // or reading throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
