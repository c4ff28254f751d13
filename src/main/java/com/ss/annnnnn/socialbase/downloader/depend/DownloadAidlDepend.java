/*
 * Carries a download status notification across a Binder boundary. Stub.asInterface turns an
 * IBinder into this interface, handing back the local object when one lives in the same process
 * and a Proxy otherwise. The Proxy flattens the download info, the optional exception and the
 * status int into a Parcel and sends transaction code 1. On the receiving side, Stub.onTransact
 * reads these back in the same order and calls the concrete notifyStatus. When the remote binder
 * reports that it did not handle the call, a static default implementation shared by all proxies
 * takes it instead.
 */
package com.ss.annnnnn.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.annnnnn.socialbase.downloader.exception.BaseException;
import com.ss.annnnnn.socialbase.downloader.model.DownloadInfo;

public interface DownloadAidlDepend extends IInterface {

    public static abstract class Stub extends Binder implements DownloadAidlDepend {

        private static class Proxy implements DownloadAidlDepend {
            /** Fallback used when the remote side does not handle the transaction. */
            public static DownloadAidlDepend sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void notifyStatus(DownloadInfo downloadInfo, BaseException baseException, int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlDepend");
                    // Each nullable Parcelable is preceded by a 1 or 0 presence flag, so
                    // onTransact knows whether to call its CREATOR. The write order (info,
                    // exception, status) must match the read order in onTransact.
                    if (downloadInfo != null) {
                        data.writeInt(1);
                        downloadInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (baseException != null) {
                        data.writeInt(1);
                        baseException.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(status);
                    // transact returns false when the remote did not handle code 1. Only then, and
                    // only if a default implementation is set, is the call rerouted locally.
                    // Otherwise readException rethrows any exception the remote side wrote into
                    // the reply.
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().notifyStatus(downloadInfo, baseException, status);
                    }
                } finally {
                    // Both parcels are recycled in finally, so they are released even when
                    // readException or the fallback throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlDepend");
        }

        public static DownloadAidlDepend asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlDepend");
            // A local object that implements this interface is returned directly, so same-process
            // calls skip parceling entirely.
            return (localInterface == null || !(localInterface instanceof DownloadAidlDepend)) ? new Proxy(iBinder) : (DownloadAidlDepend) localInterface;
        }

        public static DownloadAidlDepend getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static void setDefaultImpl(DownloadAidlDepend impl) {
            // The fallback is static and shared by every Proxy in the process, and a new value
            // silently replaces the previous one.
            Proxy.sDefaultImpl = impl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is the only method. INTERFACE_TRANSACTION is answered with the descriptor,
            // and any other code goes to Binder's default handling.
            if (code != 1) {
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlDepend");
                return true;
            }
            data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlDepend");
            // Java evaluates arguments left to right, so the reads consume the parcel in the order
            // the Proxy wrote it. For example, a null info, a present exception and status 3
            // arrive as 0, 1, the exception's bytes, then 3.
            notifyStatus(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? BaseException.CREATOR.createFromParcel(data) : null, data.readInt());
            reply.writeNoException();
            return true;
        }
    }

    void notifyStatus(DownloadInfo downloadInfo, BaseException baseException, int status) throws RemoteException;
}
