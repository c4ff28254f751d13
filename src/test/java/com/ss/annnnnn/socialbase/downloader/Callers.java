/*
 * Test doubles for every AIDL contract in the package. Each inner class is a Stub whose methods
 * funnel through call, which logs the method name and arguments into calls and returns whatever
 * answer holds. remote wraps a Stub in a second Binder, so asInterface sees a non-local binder and
 * builds a Proxy, forcing each call through Parcel marshalling. seen turns Parcelables,
 * interfaces, arrays and lists into comparable values, so assertCall can check that what arrived
 * equals what was sent.
 */
package com.ss.annnnnn.socialbase.downloader;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.annnnnn.socialbase.downloader.db.ISqlCacheListener;
import com.ss.annnnnn.socialbase.downloader.db.ISqlDownloadCache;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadAidlDepend;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadAidlFileProvider;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadAidlInterceptor;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadAidlListener;
import com.ss.annnnnn.socialbase.downloader.depend.DownloadMonitorDepend;
import com.ss.annnnnn.socialbase.downloader.exception.BaseException;
import com.ss.annnnnn.socialbase.downloader.model.DownloadChunk;
import com.ss.annnnnn.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The caller's part of each contract, for the tests: every implementation records the call it
 * received and gives back the answer that the test set.
 */
class Callers {
    /**
     * One entry per received call: a list whose head is the method name and whose rest holds the
     * seen forms of its arguments. All the inner Stubs of one Callers share it.
     */
    final List<List<Object>> calls = new ArrayList<>();
    /**
     * Returned by every call, whatever the method, so tests set it before each call. A null answer
     * for a method returning boolean or int throws on unboxing.
     */
    Object answer;

    /** A binder of another process, as a caller gets it: not local, it hands each call to the Stub. */
    static IBinder remote(Binder stub) {
        // The new Binder has no attached interface, so asInterface builds a Proxy for it.
        // onTransact then passes the marshalled Parcels straight to the Stub's transact, which
        // unmarshals them as a remote process would.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        };
    }

    /**
     * Builds a record that exercises each field: a null group, and long values past the int range
     * that would be cut if sent as ints (1L << 33 = 8589934592 and 1L << 34 = 17179869184).
     */
    static DownloadInfo info(int id) {
        DownloadInfo info = new DownloadInfo();
        info.setId(id);
        info.setKey("key" + id);
        info.setTag("tag");
        info.setGroup(null);
        info.setStatus(3);
        info.setDownloadedBytes(1L << 33);
        info.setFileSize(1L << 34);
        info.setTimestamp(1765000000000L);
        return info;
    }

    /** What a value is made of, so that values rebuilt from a Parcel compare with the ones sent. */
    static Object seen(Object value) {
        // DownloadInfo, DownloadChunk and BaseException have no equals, and rebuilt ones are new
        // objects, so they are compared by their field values instead.
        if (value instanceof DownloadInfo) {
            DownloadInfo i = (DownloadInfo) value;
            return Arrays.asList(i.getId(), i.getKey(), i.getTag(), i.getGroup(), i.getStatus(),
                    i.getDownloadedBytes(), i.getFileSize(), i.getTimestamp());
        }
        if (value instanceof DownloadChunk) {
            DownloadChunk c = (DownloadChunk) value;
            return Arrays.asList(c.getDownloadId(), c.getChunkId(), c.getProgress());
        }
        if (value instanceof BaseException) {
            BaseException e = (BaseException) value;
            return Arrays.asList(e.getErrorCode(), e.getMessage());
        }
        if (value instanceof IInterface) {
            // Interfaces compare by their binder, so an object sent across and the one that
            // arrives match when they wrap the same binder.
            return ((IInterface) value).asBinder();
        }
        if (value instanceof int[]) {
            // Arrays use identity equals, so an int[] is turned into its text form, for example
            // [200, 404].
            return Arrays.toString((int[]) value);
        }
        if (value instanceof List) {
            // Lists are converted element by element. Null elements stay null, since seen(null)
            // falls through every instanceof and returns null.
            List<Object> all = new ArrayList<>();
            for (Object element : (List<?>) value) {
                all.add(seen(element));
            }
            return all;
        }
        // Strings, boxed numbers, Uri and null compare with their own equals.
        return value;
    }

    /**
     * Builds the record of one call in the same shape for what was received and what a test
     * expects, so the two lists compare with equals.
     */
    private static List<Object> seenCall(String name, Object... args) {
        List<Object> call = new ArrayList<>();
        call.add(name);
        for (Object arg : args) {
            call.add(seen(arg));
        }
        return call;
    }

    @SuppressWarnings("unchecked")
    <T> T call(String name, Object... args) {
        calls.add(seenCall(name, args));
        return (T) answer;
    }

    /** Fails unless the last call received is this one, with these values. */
    void assertCall(String name, Object... args) {
        // Only the last entry is checked, so each assertCall must follow its own call. An empty
        // calls list makes get(-1) throw.
        assertEquals(seenCall(name, args), calls.get(calls.size() - 1));
    }

    /**
     * Stands in for the download store: each method logs itself under its own name with every
     * argument, so a test can see which transaction reached which method.
     */
    class Store extends ISqlDownloadCache.Stub {
        public void open() { call("open"); }
        public boolean deleteById(int downloadId) { return call("deleteById", downloadId); }
        public DownloadInfo findInfoById(int downloadId) { return call("findInfoById", downloadId); }
        public List<DownloadInfo> findInfosByKey(String key) { return call("findInfosByKey", key); }
        public List<DownloadInfo> findInfosByTag(String tag) { return call("findInfosByTag", tag); }
        public List<DownloadInfo> findInfosByGroup(String group) { return call("findInfosByGroup", group); }
        public List<DownloadInfo> findInfosByStatus(String status) { return call("findInfosByStatus", status); }
        public List<DownloadInfo> findAllInfos() { return call("findAllInfos"); }
        public List<DownloadChunk> findChunks(int downloadId) { return call("findChunks", downloadId); }
        public void deleteInfo(int downloadId) { call("deleteInfo", downloadId); }
        /**
         * The listener here is what the Stub rebuilt from the Parcel; seen reduces it to its
         * binder for comparison.
         */
        public void registerListener(ISqlCacheListener listener) { call("registerListener", listener); }
        public void insertChunk(DownloadChunk chunk) { call("insertChunk", chunk); }
        public void updateChunk(DownloadChunk chunk) { call("updateChunk", chunk); }
        public void updateProgress(int downloadId, int chunkId, long progress) { call("updateProgress", downloadId, chunkId, progress); }
        public void updateStatusWithLong(int downloadId, int chunkId, int status, long fileSize) { call("updateStatusWithLong", downloadId, chunkId, status, fileSize); }
        public void updateStatus(int downloadId, int chunkId, int status, int downloadStatus) { call("updateStatus", downloadId, chunkId, status, downloadStatus); }
        public DownloadInfo findInfo(int downloadId, int chunkId) { return call("findInfo", downloadId, chunkId); }
        public boolean insertInfo(DownloadInfo info) { return call("insertInfo", info); }
        public boolean exists(int downloadId) { return call("exists", downloadId); }
        public boolean isCompleted(int downloadId) { return call("isCompleted", downloadId); }
        public void clear() { call("clear"); }
        public DownloadInfo findInfoByTask(int taskId) { return call("findInfoByTask", taskId); }
        public DownloadInfo findInfoByKeys(int downloadId, long timestamp, String tag, String group) { return call("findInfoByKeys", downloadId, timestamp, tag, group); }
        public DownloadInfo findInfoByLong(int chunkId, long downloadedBytes) { return call("findInfoByLong", chunkId, downloadedBytes); }
        public DownloadInfo findInfoByIdAndLong(int downloadId, long downloadedBytes) { return call("findInfoByIdAndLong", downloadId, downloadedBytes); }
        public DownloadInfo findInfoByIndex(int index) { return call("findInfoByIndex", index); }
        public DownloadInfo findInfoByIdAndTime(int downloadId, long timestamp) { return call("findInfoByIdAndTime", downloadId, timestamp); }
        public DownloadInfo findInfoByKey(int downloadId, long timestamp) { return call("findInfoByKey", downloadId, timestamp); }
        public DownloadInfo findInfoByTimestamp(int downloadId, long timestamp) { return call("findInfoByTimestamp", downloadId, timestamp); }
        public DownloadInfo findInfoBySlot(int slot) { return call("findInfoBySlot", slot); }
        public DownloadInfo findLatestInfo(int downloadId) { return call("findLatestInfo", downloadId); }
        public boolean isEmpty() { return call("isEmpty"); }
        public boolean hasInfos() { return call("hasInfos"); }
        public void updateInfo(DownloadInfo info) { call("updateInfo", info); }
        /**
         * Chunk lists may hold null elements and may themselves be null; seen carries both
         * through.
         */
        public void saveChunks(int downloadId, List<DownloadChunk> chunks) { call("saveChunks", downloadId, chunks); }
        public void replaceChunks(int downloadId, List<DownloadChunk> chunks) { call("replaceChunks", downloadId, chunks); }
    }

    /**
     * Each callback is logged with the DownloadInfo and BaseException it received, and either may
     * be null.
     */
    class Listener extends DownloadAidlListener.DownloadListenerStub {
        public int getState() { return call("getState"); }
        public void onPrepared(DownloadInfo downloadInfo) { call("onPrepared", downloadInfo); }
        public void onFailed(DownloadInfo downloadInfo, BaseException errInfo) { call("onFailed", downloadInfo, errInfo); }
        public void onStarted(DownloadInfo downloadInfo) { call("onStarted", downloadInfo); }
        public void onWarning(DownloadInfo downloadInfo, BaseException errInfo) { call("onWarning", downloadInfo, errInfo); }
        public void onProgress(DownloadInfo downloadInfo) { call("onProgress", downloadInfo); }
        public void onInterrupted(DownloadInfo downloadInfo, BaseException errInfo) { call("onInterrupted", downloadInfo, errInfo); }
        public void onCompleted(DownloadInfo downloadInfo) { call("onCompleted", downloadInfo); }
        public void onCanceled(DownloadInfo downloadInfo) { call("onCanceled", downloadInfo); }
        public void onPaused(DownloadInfo downloadInfo) { call("onPaused", downloadInfo); }
        public void onResumed(DownloadInfo downloadInfo) { call("onResumed", downloadInfo); }
        public void onRetry(DownloadInfo downloadInfo) { call("onRetry", downloadInfo); }
        public void onFinished(DownloadInfo downloadInfo) { call("onFinished", downloadInfo); }
    }

    class Depend extends DownloadAidlDepend.Stub {
        public void notifyStatus(DownloadInfo downloadInfo, BaseException baseException, int status) { call("notifyStatus", downloadInfo, baseException, status); }
    }

    class FileProvider extends DownloadAidlFileProvider.Stub {
        /**
         * Both strings are logged as given, nulls included, and the Uri returned is whatever
         * answer holds.
         */
        public Uri getFileUri(String str, String str2) { return call("getFileUri", str, str2); }
    }

    class Interceptor extends DownloadAidlInterceptor.Stub {
        public boolean shouldIntercept() { return call("shouldIntercept"); }
    }

    class Monitor extends DownloadMonitorDepend.DownloadMonitorStub {
        /**
         * Returns answer as an int array; the tests set either an int[] or null.
         */
        public int[] getCodes() { return call("getCodes"); }
        public String getMonitorInfo() { return call("getMonitorInfo"); }
        public void reportMonitor(String monitorInfo) { call("reportMonitor", monitorInfo); }
    }
}
