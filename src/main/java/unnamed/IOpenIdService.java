/*
 * Binder interface whose Stub.asInterface turns a raw IBinder into an IOpenIdService. It returns
 * the local object of that type when the binder hands one back, and otherwise wraps the binder in
 * a Proxy2.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenIdService extends IInterface {
    abstract class Stub extends Binder implements IOpenIdService {


        /**
         * 返回服务端对象接口
         */
        public static IOpenIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                //传入binder为空时返回null
                return null;
            }
            //查找本地objBinder，如果服务端和客户端在同一进程，返回本地objBinder，否则返回代理objBinder
            IInterface iInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface != null && iInterface instanceof IOpenIdService) {
                return (IOpenIdService) iInterface;
            } else {
                //不在同一进程时返回代理
                return new Proxy2(iBinder);
            }

        }

        /**
         * 客户端代理service接口
         */
        public static class Proxy2 implements IOpenIdService {
            /**
             * Public and set once by the constructor; asBinder returns this same binder.
             */
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

        }
    }
}
