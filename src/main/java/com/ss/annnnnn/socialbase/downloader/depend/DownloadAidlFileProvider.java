/*
 * Resolves a Uri from two strings through a Binder call that may cross processes. The Proxy writes
 * both strings and sends code 1, then reads a flagged Uri from the reply. Stub.onTransact reads
 * the strings back, calls the concrete getFileUri and writes the result in the same flagged form.
 * asInterface returns a same-process object directly and wraps anything else in a Proxy. A static
 * default implementation answers when the remote binder leaves the transaction unhandled.
 */
package com.ss.annnnnn.socialbase.downloader.depend;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface DownloadAidlFileProvider extends IInterface {

    public static abstract class Stub extends Binder implements DownloadAidlFileProvider {

        private static class Proxy implements DownloadAidlFileProvider {
            /** Fallback used when the remote side does not handle the transaction. */
            public static DownloadAidlFileProvider sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Uri getFileUri(String str, String str2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlFileProvider");
                    // The strings are read back in this order, so str arrives as the receiver's
                    // first argument. writeString also carries null, so either value may arrive as
                    // null.
                    data.writeString(str);
                    data.writeString(str2);
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // A 0 flag means the remote returned null. Otherwise the Uri is rebuilt
                        // from the reply through Uri.CREATOR.
                        return reply.readInt() != 0 ? Uri.CREATOR.createFromParcel(reply) : null;
                    }
                    // This is reached only when transact reports the code as unhandled and a
                    // default implementation is set. The strings are passed on unchanged.
                    return Stub.getDefaultImpl().getFileUri(str, str2);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlFileProvider");
        }

        public static DownloadAidlFileProvider asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlFileProvider");
            // A same-process implementation is used as is, so its getFileUri runs without any
            // parceling.
            return (localInterface == null || !(localInterface instanceof DownloadAidlFileProvider)) ? new Proxy(iBinder) : (DownloadAidlFileProvider) localInterface;
        }

        public static DownloadAidlFileProvider getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static void setDefaultImpl(DownloadAidlFileProvider impl) {
            Proxy.sDefaultImpl = impl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlFileProvider");
                return true;
            }
            data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlFileProvider");
            // getFileUri runs before writeNoException, so the success header is written only once
            // a result exists.
            Uri fileUri = getFileUri(data.readString(), data.readString());
            reply.writeNoException();
            if (fileUri != null) {
                // The 1 or 0 flag written here is what the Proxy tests before calling Uri.CREATOR.
                // PARCELABLE_WRITE_RETURN_VALUE marks the Uri as a return value.
                reply.writeInt(1);
                fileUri.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                reply.writeInt(0);
            }
            return true;
        }
    }

    Uri getFileUri(String str, String str2) throws RemoteException;
}
