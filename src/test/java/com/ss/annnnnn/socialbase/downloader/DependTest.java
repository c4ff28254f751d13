/*
 * Drives each depend contract through a Proxy built on remote, so every argument and result is
 * marshalled into a Parcel and rebuilt before Callers logs it. Each test sends both non-null and
 * null objects, strings and arrays. It checks the logged call against the values sent, comparing
 * through seen because rebuilt Parcelables are new objects.
 */
package com.ss.annnnnn.socialbase.downloader;

import static com.ss.annnnnn.socialbase.downloader.Callers.info;
import static com.ss.annnnnn.socialbase.downloader.Callers.remote;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.RemoteException;

import com.ss.annnnnn.socialbase.downloader.depend.DownloadAidlDepend;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadAidlFileProvider;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadAidlInterceptor;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadAidlListener;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadMonitorDepend;
import com.ss.annnnnn.socialbase.downloader.exception.BaseException;
import com.ss.annnnnn.socialbase.downloader.model.DownloadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 7 to 11: the depend contracts, called through their Proxies and answered by the caller's Stubs. */
@RunWith(RobolectricTestRunner.class)
public class DependTest {
    private final Callers callers = new Callers();
    /**
     * A record with long fields past the int range and a null group, shared by the tests that send
     * a DownloadInfo.
     */
    private final DownloadInfo info = info(7);
    /**
     * Sent with onFailed and notifyStatus to check that the error code 1001 and the message arrive
     * as written.
     */
    private final BaseException error = new BaseException(1001, "timeout");

    @Test
    public void listenerCallbacks() throws RemoteException {
        // remote hides that the Listener is local, so asInterface returns a Proxy and each
        // callback below crosses a Parcel.
        DownloadAidlListener listener = DownloadAidlListener.DownloadListenerStub.asInterface(remote(callers.new Listener()));
        callers.answer = 5;
        assertEquals(5, listener.getState());
        callers.assertCall("getState");
        listener.onPrepared(info);
        callers.assertCall("onPrepared", info);
        listener.onStarted(info);
        callers.assertCall("onStarted", info);
        listener.onProgress(info);
        callers.assertCall("onProgress", info);
        listener.onCompleted(info);
        callers.assertCall("onCompleted", info);
        listener.onCanceled(info);
        callers.assertCall("onCanceled", info);
        listener.onPaused(info);
        callers.assertCall("onPaused", info);
        listener.onResumed(info);
        callers.assertCall("onResumed", info);
        listener.onRetry(info);
        callers.assertCall("onRetry", info);
        // A null DownloadInfo must travel as null, not as an empty record. The cast to Object
        // makes the varargs hold one null element rather than be a null array.
        listener.onFinished(null);
        callers.assertCall("onFinished", (Object) null);
        listener.onFailed(info, error);
        callers.assertCall("onFailed", info, error);
        listener.onWarning(info, null);
        callers.assertCall("onWarning", info, null);
        // The two arguments of onWarning and onInterrupted mix null and non-null values, so each
        // argument's null is checked on its own.
        listener.onInterrupted(null, error);
        callers.assertCall("onInterrupted", null, error);
    }

    @Test
    public void notifiesStatus() throws RemoteException {
        DownloadAidlDepend depend = DownloadAidlDepend.Stub.asInterface(remote(callers.new Depend()));
        // A negative status checks that the int is carried with its sign.
        depend.notifyStatus(info, error, -1);
        callers.assertCall("notifyStatus", info, error, -1);
        depend.notifyStatus(null, null, 3);
        callers.assertCall("notifyStatus", null, null, 3);
    }

    @Test
    public void givesFileUri() throws RemoteException {
        DownloadAidlFileProvider provider = DownloadAidlFileProvider.Stub.asInterface(remote(callers.new FileProvider()));
        callers.answer = Uri.parse("content://downloads/7/a.apk");
        // A null second string must reach getFileUri as null, and the returned Uri is compared
        // with Uri equals.
        assertEquals(callers.answer, provider.getFileUri("/sdcard/a.apk", null));
        callers.assertCall("getFileUri", "/sdcard/a.apk", null);
        callers.answer = null;
        // A null Uri answer must come back as null through the reply.
        assertNull(provider.getFileUri("a", "b"));
    }

    @Test
    public void interceptorAnswers() throws RemoteException {
        DownloadAidlInterceptor interceptor = DownloadAidlInterceptor.Stub.asInterface(remote(callers.new Interceptor()));
        callers.answer = true;
        assertTrue(interceptor.shouldIntercept());
        // Both true and false are returned, so the result is seen to follow answer rather than a
        // constant.
        callers.answer = false;
        assertFalse(interceptor.shouldIntercept());
        callers.assertCall("shouldIntercept");
    }

    @Test
    public void monitorReportsAndAnswers() throws RemoteException {
        DownloadMonitorDepend monitor = DownloadMonitorDepend.DownloadMonitorStub.asInterface(remote(callers.new Monitor()));
        monitor.reportMonitor("{\"id\":7}");
        callers.assertCall("reportMonitor", "{\"id\":7}");
        callers.answer = "state";
        assertEquals("state", monitor.getMonitorInfo());
        callers.assertCall("getMonitorInfo");
        callers.answer = new int[] {200, 404};
        // assertArrayEquals compares contents, and two elements check that the array length
        // travels as well as the values.
        assertArrayEquals(new int[] {200, 404}, monitor.getCodes());
        callers.assertCall("getCodes");
        callers.answer = null;
        // A null array answer comes back as null, not as an empty array.
        assertNull(monitor.getCodes());
    }
}
