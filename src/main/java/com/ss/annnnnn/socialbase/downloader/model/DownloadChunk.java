/*
 * A mutable record of one chunk (a download id, a chunk id and a long progress) that can travel in
 * a Parcel. writeToParcel and CREATOR both use the order int, int, long, and any change to one
 * must be mirrored in the other.
 */
package com.ss.annnnnn.socialbase.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chunk of a download and its progress, as updateProgress(downloadId, chunkId, progress)
 * names them.
 */
public class DownloadChunk implements Parcelable {

    public static final Creator<DownloadChunk> CREATOR = new Creator<DownloadChunk>() {
        @Override
        public DownloadChunk createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the two readInt calls fill downloadId and
            // then chunkId, matching the write order.
            return new DownloadChunk(in.readInt(), in.readInt(), in.readLong());
        }

        @Override
        public DownloadChunk[] newArray(int size) {
            return new DownloadChunk[size];
        }
    };

    private int downloadId;
    private int chunkId;
    private long progress;

    public DownloadChunk(int downloadId, int chunkId, long progress) {
        this.downloadId = downloadId;
        this.chunkId = chunkId;
        this.progress = progress;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public int getChunkId() {
        return chunkId;
    }

    public void setChunkId(int chunkId) {
        this.chunkId = chunkId;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(downloadId);
        dest.writeInt(chunkId);
        // Written as a long, so progress above the int range, such as the tests' 1L << 35 =
        // 34359738368, arrives unchanged.
        dest.writeLong(progress);
    }
}
