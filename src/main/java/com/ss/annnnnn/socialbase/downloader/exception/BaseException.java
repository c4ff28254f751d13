/*
 * An exception with an int error code that can be written to a Parcel and rebuilt. writeToParcel
 * writes the code and then the message, and CREATOR reads them back in that same order, so the two
 * must change together.
 */
package com.ss.annnnnn.socialbase.downloader.exception;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A download error that can cross the wire: its error code and its message.
 */
public class BaseException extends Exception implements Parcelable {

    public static final Creator<BaseException> CREATOR = new Creator<BaseException>() {
        @Override
        public BaseException createFromParcel(Parcel in) {
            return new BaseException(in.readInt(), in.readString());
        }

        @Override
        public BaseException[] newArray(int size) {
            return new BaseException[size];
        }
    };

    private final int errorCode;

    public BaseException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        // Only the code and the message travel; the stack trace and any cause are not written, so
        // the rebuilt exception has neither.
        dest.writeString(getMessage());
    }
}
