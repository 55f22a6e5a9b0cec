package cn.zenbedex.android.ipc.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {

    abstract class Stub extends Binder implements RemoteService {

        /**
         * Cast an IBinder object into an cn.zenbedex.android.ipc.aidl.RemoteService
         * interface, generating a proxy if needed.
         */
        public static RemoteService asInterface(IBinder obj) {

            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface(decodeString("", 77));

            if (((iin != null) && (iin instanceof RemoteService))) {
                return (RemoteService) iin;
            }

            return new Proxy(obj);
        }

        private static String decodeString(String source, int key) {
            try {
                int len = source.length() / 2;
                char[] sc = source.toCharArray();
                byte[] bs = new byte[len];
                for (int i = 0; i < len; i++) {
                    int t = i << 1;
                    bs[i] = (byte) (("".indexOf(sc[t]) << 4) | "".indexOf(sc[t + 1]));
                }
                bs[0] = (byte) (bs[0] ^ 0x26);
                for (int k = 1; k < len; k++) {
                    bs[k] = (byte) (bs[k] ^ bs[k - 1] ^ 0x12);
                }
                return new String(bs, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        static final class Proxy implements RemoteService {

            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            private static String decodeString(String source, int key) {
                try {
                    int len = source.length() / 2;
                    char[] sc = source.toCharArray();
                    byte[] bs = new byte[len];

                    for (int i = 0; i < len; i++) {
                        int t = i << 1;
                        bs[i] = (byte) (("".indexOf(sc[t]) << 4) | "".indexOf(sc[t + 1]));
                    }

                    bs[0] = (byte) (bs[0] ^ 0x37);
                    for (int k = 1; k < len; k++) {
                        bs[k] = (byte) (bs[k] ^ bs[k - 1]);
                    }
                    return new String(bs, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            final String transactString(String packageName, String signature, String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(decodeString("", 22));
                    _data.writeString(packageName);
                    _data.writeString(signature);
                    _data.writeString(key);
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
