/*
 * A mutable record of one download, with a no-argument constructor and a setter for each field.
 * CREATOR builds an empty object and fills it field by field as it reads the Parcel.
 */
package com.ss.annnnnn.socialbase.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One download's record as it crosses the wire. The fields are written and read in one fixed
 * order, so both processes must use the same layout.
 */
public class DownloadInfo implements Parcelable {

    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            // Reads mirror writeToParcel field for field: an int, three strings, an int, then
            // three longs. A new field must go in at the same position on both sides, or every
            // later read is misaligned.
            DownloadInfo info = new DownloadInfo();
            info.id = in.readInt();
            info.key = in.readString();
            info.tag = in.readString();
            // Strings may be null; readString gives back null where writeString wrote null, as the
            // tests' null group shows.
            info.group = in.readString();
            info.status = in.readInt();
            // downloadedBytes, fileSize and timestamp are longs, so values past 2^31, like the
            // tests' 1L << 33 = 8589934592, survive the trip.
            info.downloadedBytes = in.readLong();
            info.fileSize = in.readLong();
            info.timestamp = in.readLong();
            return info;
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    private int id;
    private String key;
    private String tag;
    private String group;
    private int status;
    private long downloadedBytes;
    private long fileSize;
    private long timestamp;

    public DownloadInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        // 0 means the record holds no file descriptors, so a Parcel needs no special handling for
        // it.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(key);
        dest.writeString(tag);
        dest.writeString(group);
        dest.writeInt(status);
        dest.writeLong(downloadedBytes);
        dest.writeLong(fileSize);
        dest.writeLong(timestamp);
    }
}
