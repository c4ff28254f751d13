/*
 * Carries download lifecycle callbacks across a Binder boundary in the standard AIDL stub/proxy
 * shape. A sending process wraps an IBinder with DownloadListenerStub.asInterface. Each proxy
 * method flattens its DownloadInfo and optional BaseException into a Parcel, tags it with a
 * transaction code and a descriptor token, and calls transact synchronously. In the receiving
 * process the Binder runtime calls onTransact on a concrete subclass of the stub, which checks the
 * token, rebuilds the objects and dispatches to the matching callback. Proxy codes and onTransact
 * cases must stay paired, and a static default implementation takes over when transact reports
 * false.
 */
package com.ss.annnnnn.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.annnnnn.socialbase.downloader.exception.BaseException;
import com.ss.annnnnn.socialbase.downloader.model.DownloadInfo;

/**
 * Callbacks that report one download's lifecycle events. Every method declares RemoteException
 * because a proxy forwards it over Binder, where the far process can die or the call can fail.
 */
public interface DownloadAidlListener extends IInterface
{
    /**
     * The only call with a result: the proxy sends it as transaction code 1 and reads the int back
     * after the reply's exception header.
     */
    int getState() throws RemoteException;

    void onPrepared(DownloadInfo downloadInfo) throws RemoteException;

    void onFailed(DownloadInfo downloadInfo, BaseException errInfo) throws RemoteException;

    void onStarted(DownloadInfo downloadInfo) throws RemoteException;

    void onWarning(DownloadInfo downloadInfo, BaseException errInfo) throws RemoteException;

    void onProgress(DownloadInfo downloadInfo) throws RemoteException;

    void onInterrupted(DownloadInfo downloadInfo, BaseException errInfo) throws RemoteException;

    void onCompleted(DownloadInfo downloadInfo) throws RemoteException;

    void onCanceled(DownloadInfo downloadInfo) throws RemoteException;

    void onPaused(DownloadInfo downloadInfo) throws RemoteException;

    void onResumed(DownloadInfo downloadInfo) throws RemoteException;

    void onRetry(DownloadInfo downloadInfo) throws RemoteException;

    void onFinished(DownloadInfo downloadInfo) throws RemoteException;

    /**
     * Receiving side: a concrete subclass supplies the callback bodies, and this class turns
     * incoming transactions into calls on them. It is also its own IBinder, so an instance can be
     * handed to another process.
     */
    abstract class DownloadListenerStub extends Binder implements DownloadAidlListener
    {
        /**
         * Sending side: implements every callback by marshalling the arguments into a Parcel and
         * sending it through the wrapped IBinder; it holds no other per-instance state.
         */
        private static class DownloadListenerProxy implements DownloadAidlListener
        {
            /**
             * Shared by all proxies of this interface and set through
             * DownloadListenerStub.setDefaultImpl; null means there is no fallback.
             */
            public static DownloadAidlListener defaultImpl;
            /**
             * Binder of the receiving object, normally a stub in another process; every call goes
             * through its transact.
             */
            private IBinder remote;

            DownloadListenerProxy(IBinder binder) {
                remote = binder;
            }

            /**
             * Returns the wrapped remote binder rather than the proxy, so passing the result on
             * still points at the receiving object.
             */
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Flow shared by every proxy method: obtain request and reply parcels, write the
             * descriptor token and the arguments, transact, then either defer to the default
             * implementation or read the reply.
             */
            public int getState() throws RemoteException {
                // Parcels come from a pool; the finally block returns both even when transact or
                // readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Must be written first: the stub's enforceInterface reads this token before
                    // any argument and rejects the call if it differs.
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    // Flags 0 makes the call synchronous, so this thread waits for the receiver to
                    // finish. When transact returns false and a default implementation is set,
                    // that implementation answers locally instead of the reply being read.
                    if (!remote.transact(1, _data, _reply, 0) && DownloadListenerStub.getDefaultImpl() != null) {
                        return DownloadListenerStub.getDefaultImpl().getState();
                    }
                    // Rethrows any exception the receiver recorded in the reply. On success it
                    // consumes the no-exception header written by writeNoException, so the int
                    // that follows is read at the right position.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onPrepared(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    // Presence flag ahead of the object: 1 followed by the fields, or 0 alone for
                    // null. Case 2 in onTransact reads this int first and builds a DownloadInfo
                    // only when it is nonzero.
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 2 is tied to case 2 in onTransact; changing one without the other sends
                    // the event to a different callback.
                    if (!remote.transact(2, _data, _reply, 0) && DownloadListenerStub.getDefaultImpl() != null) {
                        DownloadListenerStub.getDefaultImpl().onPrepared(downloadInfo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFailed(DownloadInfo downloadInfo, BaseException errInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    // Both arguments use the same flag scheme, and the info is always written
                    // before the error. For a non-null info and a null error the parcel holds
                    // token, 1, info fields, 0, which case 7 reads back as an info and a null
                    // error.
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (errInfo != null) {
                        _data.writeInt(1);
                        errInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Codes do not follow declaration order: onFailed is 7 while onStarted,
                    // declared next, is 3, so look up the matching onTransact case rather than
                    // counting methods.
                    if (!remote.transact(7, _data, _reply, 0) && DownloadListenerStub.getDefaultImpl() != null) {
                        DownloadListenerStub.getDefaultImpl().onFailed(downloadInfo, errInfo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onStarted(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 3 is handled by case 3 in onTransact, which calls onStarted.
                    if (!remote.transact(3, _data, _reply, 0) && DownloadListenerStub.getDefaultImpl() != null) {
                        DownloadListenerStub.getDefaultImpl().onStarted(downloadInfo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onWarning(DownloadInfo downloadInfo, BaseException errInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (errInfo != null) {
                        _data.writeInt(1);
                        errInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 11; case 11 reads the two flagged objects back in the same
                    // info-then-error order written above.
                    if (!remote.transact(11, _data, _reply, 0) && DownloadListenerStub.getDefaultImpl() != null) {
                        DownloadListenerStub.getDefaultImpl().onWarning(downloadInfo, errInfo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onProgress(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 4 routes to onProgress. Like every other event it is sent
                    // synchronously, so each progress report waits for the receiver to return.
                    if (!remote.transact(4, _data, _reply, 0) && DownloadListenerStub.getDefaultImpl() != null) {
                        DownloadListenerStub.getDefaultImpl().onProgress(downloadInfo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onInterrupted(DownloadInfo downloadInfo, BaseException errInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (errInfo != null) {
                        _data.writeInt(1);
                        errInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 12; case 12 rebuilds the info and then the error, matching the write
                    // order here.
                    if (!remote.transact(12, _data, _reply, 0) && DownloadListenerStub.getDefaultImpl() != null) {
                        DownloadListenerStub.getDefaultImpl().onInterrupted(downloadInfo, errInfo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onCompleted(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 5 pairs with case 5, which calls onCompleted.
                    if (!remote.transact(5, _data, _reply, 0) && DownloadListenerStub.getDefaultImpl() != null) {
                        DownloadListenerStub.getDefaultImpl().onCompleted(downloadInfo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onCanceled(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 6 pairs with case 6, which calls onCanceled.
                    if (!remote.transact(6, _data, _reply, 0) && DownloadListenerStub.getDefaultImpl() != null) {
                        DownloadListenerStub.getDefaultImpl().onCanceled(downloadInfo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onPaused(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 8; case 8 in onTransact calls onPaused.
                    if (!remote.transact(8, _data, _reply, 0) && DownloadListenerStub.getDefaultImpl() != null) {
                        DownloadListenerStub.getDefaultImpl().onPaused(downloadInfo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onResumed(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 9 routes to onResumed on the receiving side.
                    if (!remote.transact(9, _data, _reply, 0) && DownloadListenerStub.getDefaultImpl() != null) {
                        DownloadListenerStub.getDefaultImpl().onResumed(downloadInfo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onRetry(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 10 routes to onRetry on the receiving side.
                    if (!remote.transact(10, _data, _reply, 0) && DownloadListenerStub.getDefaultImpl() != null) {
                        DownloadListenerStub.getDefaultImpl().onRetry(downloadInfo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFinished(DownloadInfo downloadInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 13, the highest code this interface uses, routes to onFinished.
                    if (!remote.transact(13, _data, _reply, 0) && DownloadListenerStub.getDefaultImpl() != null) {
                        DownloadListenerStub.getDefaultImpl().onFinished(downloadInfo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Registers this object under the descriptor, so queryLocalInterface on this binder in the
         * same process returns it directly and asInterface skips the proxy.
         */
        public DownloadListenerStub() {
            attachInterface(this, "com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
        }

        /**
         * A null binder gives null. A binder whose local interface is a DownloadAidlListener, as
         * for a stub in this process, is returned as is and calls stay direct; any other binder is
         * wrapped in a new proxy on each call.
         */
        public static DownloadAidlListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
            if (iin == null || !(iin instanceof DownloadAidlListener)) {
                return new DownloadListenerProxy(binder);
            }
            return (DownloadAidlListener) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on the receiving side for each incoming transaction. Each numbered case checks the
         * token, rebuilds the arguments in the order the proxy wrote them, calls the subclass's
         * callback, then writes the success header; only code 1 adds a result after it.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Reused by the single-argument cases; cases 7, 11 and 12 use their own locals
            // instead.
            DownloadInfo downloadInfo;
            switch (code) {
                case 1:    //state
                    // Throws SecurityException if the caller did not write this descriptor token
                    // first, and does so before any argument is read.
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    // The callback runs before writeNoException, so if it throws, neither the
                    // success header nor the result is written.
                    int _result = getState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    break;
                case 2:   //prepared
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    // Reads the presence flag the proxy wrote: 0 means null with no object data
                    // following, anything else means DownloadInfo fields follow and are read by
                    // its CREATOR.
                    if (data.readInt() != 0) {
                        downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        downloadInfo = null;
                    }
                    onPrepared(downloadInfo);
                    reply.writeNoException();
                    break;
                case 3:  //started
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (data.readInt() != 0) {
                        downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        downloadInfo = null;
                    }
                    onStarted(downloadInfo);
                    reply.writeNoException();
                    break;
                case 4:  //progress
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (data.readInt() != 0) {
                        downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        downloadInfo = null;
                    }
                    onProgress(downloadInfo);
                    reply.writeNoException();
                    break;
                case 5:  //completed
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (data.readInt() != 0) {
                        downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        downloadInfo = null;
                    }
                    onCompleted(downloadInfo);
                    reply.writeNoException();
                    break;
                case 6: //canceled
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (data.readInt() != 0) {
                        downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        downloadInfo = null;
                    }
                    onCanceled(downloadInfo);
                    reply.writeNoException();
                    break;
                case 7: //failed
                    DownloadInfo failedInfo;
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (data.readInt() != 0) {
                        failedInfo = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        failedInfo = null;
                    }
                    // Starts as null, so a 0 flag leaves it null. The error flag is read only
                    // after the whole info has been consumed, matching the proxy's write order.
                    BaseException failedError = null;
                    if (data.readInt() != 0) {
                        failedError = BaseException.CREATOR.createFromParcel(data);
                    }
                    onFailed(failedInfo, failedError);
                    reply.writeNoException();
                    break;
                // Code 8 carries a pause event with the same single flagged-info layout as cases 2
                // to 6.
                case 8:
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (data.readInt() != 0) {
                        downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        downloadInfo = null;
                    }
                    onPaused(downloadInfo);
                    reply.writeNoException();
                    break;
                case 9:
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (data.readInt() != 0) {
                        downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        downloadInfo = null;
                    }
                    onResumed(downloadInfo);
                    reply.writeNoException();
                    break;
                case 10:
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (data.readInt() != 0) {
                        downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        downloadInfo = null;
                    }
                    onRetry(downloadInfo);
                    reply.writeNoException();
                    break;
                case 11:
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    // Same flag scheme as case 7, written as conditional expressions; the info
                    // expression finishes reading before the error flag is read.
                    DownloadInfo warningInfo = data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null;
                    BaseException warningError = data.readInt() != 0 ? BaseException.CREATOR.createFromParcel(data) : null;
                    onWarning(warningInfo, warningError);
                    reply.writeNoException();
                    break;
                case 12:
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    // Same info-then-error layout as cases 7 and 11, delivered to onInterrupted.
                    DownloadInfo interruptedInfo = data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null;
                    BaseException interruptedError = data.readInt() != 0 ? BaseException.CREATOR.createFromParcel(data) : null;
                    onInterrupted(interruptedInfo, interruptedError);
                    reply.writeNoException();
                    break;
                case 13:
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    if (data.readInt() != 0) {
                        downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        downloadInfo = null;
                    }
                    onFinished(downloadInfo);
                    reply.writeNoException();
                    break;
                // This is the platform's interface-descriptor query code. It needs no token check
                // and replies only with the descriptor string.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlListener");
                    break;
                // Codes not listed here go to Binder.onTransact, whose result decides whether the
                // transaction counts as handled.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            // True tells the Binder runtime the code was handled and the reply is complete.
            return true;
        }

        /**
         * Fallback read by every proxy method when transact returns false; it lives on the proxy
         * class, so all proxies share it.
         */
        public static DownloadAidlListener getDefaultImpl() {
            return DownloadListenerProxy.defaultImpl;
        }

        /**
         * Each call replaces the previous default; passing null turns the fallback off.
         */
        public static void setDefaultImpl(DownloadAidlListener impl) {
            DownloadListenerProxy.defaultImpl = impl;
        }
    }
}
