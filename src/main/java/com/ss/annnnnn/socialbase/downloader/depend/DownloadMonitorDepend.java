/*
 * Carries monitoring data across a Binder boundary using the same stub/proxy pattern: a proxy
 * marshals three calls under codes 1 to 3, and a concrete DownloadMonitorStub subclass answers
 * them in onTransact. Code 1 sends a String, code 2 returns a String, and code 3 returns an int
 * array. asInterface returns the local object for a stub in this process and a proxy otherwise,
 * and a static default implementation answers when transact reports false.
 */
package com.ss.annnnnn.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DownloadMonitorDepend extends IInterface {
    abstract class DownloadMonitorStub extends Binder implements DownloadMonitorDepend {
        private static class DownloadMonitorProxy implements DownloadMonitorDepend {
            /**
             * Fallback shared by every proxy, set through DownloadMonitorStub.setDefaultImpl; null
             * means none.
             */
            public static DownloadMonitorDepend defaultImpl;
            private IBinder remote;

            DownloadMonitorProxy(IBinder binder) {
                remote = binder;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void reportMonitor(String monitorInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlMonitorDepend");
                    // Written right after the token, where case 1 reads it back with readString;
                    // Parcel's string encoding also carries null.
                    _data.writeString(monitorInfo);
                    if (!remote.transact(1, _data, _reply, 0) && DownloadMonitorStub.getDefaultImpl() != null) {
                        DownloadMonitorStub.getDefaultImpl().reportMonitor(monitorInfo);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getMonitorInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlMonitorDepend");
                    // Synchronous call with no arguments; when transact returns false and a
                    // default is set, the default's answer is returned instead of the reply's.
                    if (!remote.transact(2, _data, _reply, 0) && DownloadMonitorStub.getDefaultImpl() != null) {
                        return DownloadMonitorStub.getDefaultImpl().getMonitorInfo();
                    }
                    _reply.readException();
                    // Read after readException, which consumes the header written by
                    // writeNoException in case 2.
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int[] getCodes() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlMonitorDepend");
                    if (!remote.transact(3, _data, _reply, 0) && DownloadMonitorStub.getDefaultImpl() != null) {
                        return DownloadMonitorStub.getDefaultImpl().getCodes();
                    }
                    _reply.readException();
                    // createIntArray reads the length written by writeIntArray in case 3 and then
                    // that many ints; a null array on the sending side comes back as null.
                    return _reply.createIntArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public DownloadMonitorStub() {
            attachInterface(this, "com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlMonitorDepend");
        }

        /**
         * Same lookup as the listener's asInterface, keyed by this interface's own descriptor.
         */
        public static DownloadMonitorDepend asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlMonitorDepend");
            if (iin == null || !(iin instanceof DownloadMonitorDepend)) {
                return new DownloadMonitorProxy(binder);
            }
            return (DownloadMonitorDepend) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each numbered case checks the token, calls the subclass method, and writes the success
         * header before any result, matching the proxy's read order.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlMonitorDepend");
                    reportMonitor(data.readString());
                    reply.writeNoException();
                    break;
                case 2:
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlMonitorDepend");
                    // Computed before writeNoException, so a throwing implementation leaves no
                    // success header in the reply.
                    String monitorInfo = getMonitorInfo();
                    reply.writeNoException();
                    reply.writeString(monitorInfo);
                    break;
                case 3:
                    data.enforceInterface("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlMonitorDepend");
                    int[] codes = getCodes();
                    reply.writeNoException();
                    reply.writeIntArray(codes);
                    break;
                // Answers the descriptor query with the same string the token checks use, without
                // reading the request.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.ss.annnnnn.socialbase.downloader.depend.IDownloadAidlMonitorDepend");
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            return true;
        }

        public static DownloadMonitorDepend getDefaultImpl() {
            return DownloadMonitorProxy.defaultImpl;
        }

        /**
         * Each call overwrites the shared fallback; null turns it off.
         */
        public static void setDefaultImpl(DownloadMonitorDepend impl) {
            DownloadMonitorProxy.defaultImpl = impl;
        }
    }

    int[] getCodes() throws RemoteException;

    String getMonitorInfo() throws RemoteException;

    void reportMonitor(String monitorInfo) throws RemoteException;
}
