/*
 * Asks a possibly remote object whether to intercept, over Binder. The Proxy sends code 1 with no
 * arguments and reads the boolean back as an int. Stub.onTransact calls the concrete
 * shouldIntercept and writes 1 or 0. asInterface returns a same-process object directly and wraps
 * others in a Proxy. A static default implementation, shared by all proxies, answers when the
 * remote binder leaves the transaction unhandled.
 */
package com.ss.annnnnn.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DownloadAidlInterceptor extends IInterface {

    public static abstract class Stub extends Binder implements DownloadAidlInterceptor {

        private static class Proxy implements DownloadAidlInterceptor {
            /** Fallback used when the remote side does not handle the transaction. */
            public static DownloadAidlInterceptor sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean shouldIntercept() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlInterceptor");
                    // The fallback is used only when transact returns false and a default
                    // implementation exists. Otherwise readException rethrows any exception the
                    // remote reported.
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Any nonzero int counts as true, which matches the 1 or 0 that onTransact
                        // writes.
                        return reply.readInt() != 0;
                    }
                    return Stub.getDefaultImpl().shouldIntercept();
                } finally {
                    reply.recycle();
                    // Both parcels are recycled in finally, on the fallback path and the error
                    // path alike.
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlInterceptor");
        }

        public static DownloadAidlInterceptor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlInterceptor");
            // An object of another interface type registered under this descriptor is not cast; it
            // is wrapped in a Proxy instead.
            return (localInterface == null || !(localInterface instanceof DownloadAidlInterceptor)) ? new Proxy(iBinder) : (DownloadAidlInterceptor) localInterface;
        }

        public static DownloadAidlInterceptor getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static void setDefaultImpl(DownloadAidlInterceptor impl) {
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
                reply.writeString("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlInterceptor");
                return true;
            }
            data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlInterceptor");
            // The result is computed before writeNoException, so the success header follows a
            // completed call.
            boolean shouldIntercept = shouldIntercept();
            reply.writeNoException();
            // The boolean travels as an int because the Proxy reads it with readInt.
            reply.writeInt(shouldIntercept ? 1 : 0);
            return true;
        }
    }

    boolean shouldIntercept() throws RemoteException;
}
