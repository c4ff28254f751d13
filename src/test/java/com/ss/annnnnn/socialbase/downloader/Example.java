/*
 * Exercises a download listener through a binder that is not local and prints every callback it
 * receives. The test wraps a PrintingListener, then builds one DownloadInfo and sends it through
 * the resulting interface. The first download goes through start, three progress steps and
 * completion. The same object is then changed to stand for a second download and sent with a
 * failure. The receiving listener keeps no state of its own, so the printed lines show only what
 * each call carried.
 */
package com.ss.annnnnn.socialbase.downloader;

import android.os.RemoteException;

import com.ss.annnnnn.socialbase.downloader.depend.DownloadAidlListener;
import com.ss.annnnnn.socialbase.downloader.exception.BaseException;
import com.ss.annnnnn.socialbase.downloader.model.DownloadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example, run with {@code mvn -B test -Dtest=Example}: a caller's download listener
 * reached across a binder that is not local, so every callback is parceled as between two
 * processes. It prints each callback as it arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /** The caller's side: it prints what each callback brings. */
    static class PrintingListener extends DownloadAidlListener.DownloadListenerStub {
        /**
         * Builds one line per callback, and the error suffix appears only when an error is given;
         * for example, the first progress call prints "onProgress: download 1 (app.apk), 1024 of
         * 4096 bytes".
         */
        private void print(String callback, DownloadInfo info, BaseException error) {
            System.out.println(callback + ": download " + info.getId() + " (" + info.getKey() + "), "
                    + info.getDownloadedBytes() + " of " + info.getFileSize() + " bytes"
                    + (error == null ? "" : ", error " + error.getErrorCode() + " " + error.getMessage()));
        }

        /**
         * Always returns 0, because this listener keeps no state between callbacks.
         */
        public int getState() { return 0; }
        public void onPrepared(DownloadInfo info) { print("onPrepared", info, null); }
        public void onStarted(DownloadInfo info) { print("onStarted", info, null); }
        public void onProgress(DownloadInfo info) { print("onProgress", info, null); }
        public void onCompleted(DownloadInfo info) { print("onCompleted", info, null); }
        public void onCanceled(DownloadInfo info) { print("onCanceled", info, null); }
        public void onPaused(DownloadInfo info) { print("onPaused", info, null); }
        public void onResumed(DownloadInfo info) { print("onResumed", info, null); }
        public void onRetry(DownloadInfo info) { print("onRetry", info, null); }
        public void onFinished(DownloadInfo info) { print("onFinished", info, null); }
        public void onFailed(DownloadInfo info, BaseException error) { print("onFailed", info, error); }
        public void onWarning(DownloadInfo info, BaseException error) { print("onWarning", info, error); }
        public void onInterrupted(DownloadInfo info, BaseException error) { print("onInterrupted", info, error); }
    }

    @Test
    public void run() throws RemoteException {
        PrintingListener receiver = new PrintingListener();
        // The listener's binder as another process sees it: not local, it hands each call on.
        DownloadAidlListener listener = DownloadAidlListener.DownloadListenerStub.asInterface(Callers.remote(receiver));

        // A single info object is reused and changed between calls, so each callback shows the
        // fields as they stood when it was sent.
        DownloadInfo info = new DownloadInfo();
        info.setId(1);
        info.setKey("app.apk");
        info.setFileSize(4096);
        listener.onStarted(info);
        // Progress rises through 1024, 2048 and 4096, reaching the 4096-byte file size before
        // onCompleted is sent.
        for (long bytes : new long[] {1024, 2048, 4096}) {
            info.setDownloadedBytes(bytes);
            listener.onProgress(info);
        }
        listener.onCompleted(info);

        // The file size is not reset, so the second download keeps 4096 and prints "512 of 4096
        // bytes, error 1006 network unreachable".
        info.setId(2);
        info.setKey("video.mp4");
        info.setDownloadedBytes(512);
        listener.onFailed(info, new BaseException(1006, "network unreachable"));
    }
}
