/*
 * Binder interface for an open device identifier service. asInterface returns the in-process
 * implementation when one exists, else a Proxy2 wrapping the binder. Proxy2 only exposes that
 * binder and declares no calls of its own.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenDeviceIdentifierService extends IInterface {
    public static abstract class Stub extends Binder implements IOpenDeviceIdentifierService {
        public static IOpenDeviceIdentifierService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // queryLocalInterface gives null for a binder from another process, which therefore
            // gets the proxy.
            if (iInterface == null || !(iInterface instanceof IOpenDeviceIdentifierService)) {
                return new Proxy2(obj);
            }
            return (IOpenDeviceIdentifierService) iInterface;
        }

        public static class Proxy2 implements IOpenDeviceIdentifierService {
            public IBinder remote;

            public Proxy2(IBinder obj) {
                this.remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
