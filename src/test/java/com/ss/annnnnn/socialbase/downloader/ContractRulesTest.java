/*
 * Checks behaviour shared by the six contracts and the listener. An unhandled call on a Proxy must
 * go to the class's default implementation. asInterface must return a local Stub itself and null
 * for null. A transaction carrying another interface's token must be refused with a
 * SecurityException in the reply. The defaults are static, so clearDefaults resets each one after
 * every test to keep them from leaking into others.
 */
package com.ss.annnnnn.socialbase.downloader;

import static com.ss.annnnnn.socialbase.downloader.Callers.info;
import static com.ss.annnnnn.socialbase.downloader.Callers.seen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.annnnnn.socialbase.downloader.db.ISqlCacheListener;
import com.ss.annnnnn.socialbase.downloader.db.ISqlDownloadCache;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadAidlDepend;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadAidlFileProvider;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadAidlInterceptor;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadAidlListener;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadMonitorDepend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12, the fallback to the default implementation, and the rules that every contract rests on. */
@RunWith(RobolectricTestRunner.class)
public class ContractRulesTest {
    /**
     * JUnit builds a new test instance for each test method, so calls starts empty every time.
     */
    private final Callers callers = new Callers();

    @After
    public void clearDefaults() {
        // setDefaultImpl keeps a static value that outlives the test; null puts each contract back
        // the way the other tests expect it.
        ISqlDownloadCache.Stub.setDefaultImpl(null);
        DownloadAidlListener.DownloadListenerStub.setDefaultImpl(null);
        DownloadAidlDepend.Stub.setDefaultImpl(null);
        DownloadAidlFileProvider.Stub.setDefaultImpl(null);
        DownloadAidlInterceptor.Stub.setDefaultImpl(null);
        DownloadMonitorDepend.DownloadMonitorStub.setDefaultImpl(null);
    }

    @Test
    public void unhandledCallFallsBackToDefault() throws RemoteException {
        // A plain Binder has no attached interface and handles no transaction codes of these
        // contracts, so asInterface wraps it in a Proxy and each Proxy call has to fall back to
        // the default.
        IBinder handlesNothing = new Binder();
        ISqlDownloadCache.Stub.setDefaultImpl(callers.new Store());
        DownloadAidlListener.DownloadListenerStub.setDefaultImpl(callers.new Listener());
        DownloadAidlDepend.Stub.setDefaultImpl(callers.new Depend());
        DownloadAidlFileProvider.Stub.setDefaultImpl(callers.new FileProvider());
        DownloadAidlInterceptor.Stub.setDefaultImpl(callers.new Interceptor());
        DownloadMonitorDepend.DownloadMonitorStub.setDefaultImpl(callers.new Monitor());

        // One Callers logs the calls of all six defaults, so assertCall checks the most recent
        // call of whichever default ran.
        callers.answer = info(7);
        assertEquals(seen(callers.answer), seen(ISqlDownloadCache.Stub.asInterface(handlesNothing).findInfoById(7)));
        callers.assertCall("findInfoById", 7);
        // answer is shared, so before each call it is set to the type that method returns; here an
        // Integer for getState.
        callers.answer = 5;
        assertEquals(5, DownloadAidlListener.DownloadListenerStub.asInterface(handlesNothing).getState());
        DownloadAidlDepend.Stub.asInterface(handlesNothing).notifyStatus(null, null, 3);
        callers.assertCall("notifyStatus", null, null, 3);
        callers.answer = Uri.parse("file:///a.apk");
        assertEquals(callers.answer, DownloadAidlFileProvider.Stub.asInterface(handlesNothing).getFileUri("a", "b"));
        callers.answer = true;
        assertTrue(DownloadAidlInterceptor.Stub.asInterface(handlesNothing).shouldIntercept());
        callers.answer = new int[] {200};
        assertArrayEquals(new int[] {200}, DownloadMonitorDepend.DownloadMonitorStub.asInterface(handlesNothing).getCodes());
    }

    @Test
    public void localNullAndForeignBinders() throws RemoteException {
        // The seventh entry is an ISqlCacheListener Stub, which takes part only in the identity
        // and null checks.
        Binder[] stubs = {callers.new Store(), callers.new Listener(), callers.new Depend(),
                callers.new FileProvider(), callers.new Interceptor(), callers.new Monitor(), new ISqlCacheListener.Stub() { }};
        Object[] local = {ISqlDownloadCache.Stub.asInterface(stubs[0]), DownloadAidlListener.DownloadListenerStub.asInterface(stubs[1]),
                DownloadAidlDepend.Stub.asInterface(stubs[2]), DownloadAidlFileProvider.Stub.asInterface(stubs[3]),
                DownloadAidlInterceptor.Stub.asInterface(stubs[4]), DownloadMonitorDepend.DownloadMonitorStub.asInterface(stubs[5]),
                ISqlCacheListener.Stub.asInterface(stubs[6])};
        for (int i = 0; i < stubs.length; i++) {
            // assertSame proves that asInterface returned the Stub itself rather than a Proxy
            // around it.
            assertSame(stubs[i], local[i]);
        }
        assertNull(ISqlDownloadCache.Stub.asInterface(null));
        assertNull(DownloadAidlListener.DownloadListenerStub.asInterface(null));
        assertNull(DownloadAidlDepend.Stub.asInterface(null));
        assertNull(DownloadAidlFileProvider.Stub.asInterface(null));
        assertNull(DownloadAidlInterceptor.Stub.asInterface(null));
        assertNull(DownloadMonitorDepend.DownloadMonitorStub.asInterface(null));
        assertNull(ISqlCacheListener.Stub.asInterface(null));

        // The refusal travels back in the reply, as between two processes, and the caller's
        // readException throws it.
        for (int i = 0; i < 6; i++) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // The token names an interface that none of the Stubs declares, so each must refuse
            // the call before reaching its method.
            data.writeInterfaceToken("com.example.IOther");
            // transact still returns true although the call is refused.
            assertTrue(stubs[i].transact(1, data, reply, 0));
            assertThrows(SecurityException.class, reply::readException);
            // Parcels taken with obtain go back to their pool once the check is done.
            data.recycle();
            reply.recycle();
        }
        // No Stub method ran: neither the local lookups nor the refused transactions reached call.
        assertTrue(callers.calls.isEmpty());
    }
}
