/*
 * Lets a listener object be passed across a binder: the Stub registers itself under DESCRIPTOR so
 * that a lookup in the same process finds it, and asInterface wraps any other binder in a Proxy
 * that declares no calls and only hands back that binder.
 */
package com.ss.annnnnn.socialbase.downloader.db;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A listener that the download store's caller hands over with registerListener. Only its binder
 * crosses the wire.
 */
public interface ISqlCacheListener extends IInterface {

    public static abstract class Stub extends Binder implements ISqlCacheListener {
        private static final String DESCRIPTOR = "com.ss.annnnnn.socialbase.downloader.db.ISqlCacheListener";

        private static class Proxy implements ISqlCacheListener {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public Stub() {
            // attachInterface stores this object under DESCRIPTOR; without it, asInterface on this
            // Stub's own binder would miss and build a Proxy instead of returning the Stub.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISqlCacheListener asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ISqlCacheListener)
                return (ISqlCacheListener) iin;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
