/*
 * Declares a callback type with two argument-less, result-less notifications.
 */
package com.ss.annnnnn.socialbase.downloader.depend;

public interface DownloadNotifier {
    void notifyFirst();

    void notifySecond();
}
