/*
 * Carries a set of DownloadInfo and DownloadChunk lookup and update calls between processes over
 * Android Binder. The interface lists the operations. Stub is the receiving side: a service
 * subclasses it to supply the behavior, and its onTransact unpacks each incoming Parcel by
 * transaction code, calls the matching method and writes the result back. Proxy is the calling
 * side: it packs the arguments into a Parcel, sends it with transact and unpacks the reply.
 * Stub.asInterface chooses between handing back the local Stub and wrapping a remote binder in a
 * Proxy. Both sides must agree on every transaction code and on the exact order and type of each
 * value written.
 */
package com.ss.annnnnn.socialbase.downloader.db;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.annnnnn.socialbase.downloader.model.DownloadChunk;
import com.ss.annnnnn.socialbase.downloader.model.DownloadInfo;

import java.util.List;

import static android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE;

/**
 * Every method declares RemoteException because a caller may hold a Proxy, where the call crosses
 * a process boundary and can fail in transit; a Stub subclass in the same process is invoked as a
 * plain Java call.
 */
public interface ISqlDownloadCache extends IInterface {

    /**
     * Takes no arguments and returns nothing, so across processes its reply carries only the
     * exception header that Proxy checks with readException.
     */
    void open() throws RemoteException;

    /**
     * The boolean result travels as an int, 1 for true and 0 for false, and Proxy treats any
     * nonzero int as true.
     */
    boolean deleteById(int downloadId) throws RemoteException;

    /**
     * A null result is legal: the reply holds a leading 0 flag and no object, and Proxy turns that
     * back into null instead of building an empty DownloadInfo.
     */
    DownloadInfo findInfoById(int downloadId) throws RemoteException;

    /**
     * The String argument goes through writeString and readString, so a null key reaches the
     * implementation as null rather than as an empty string.
     */
    List<DownloadInfo> findInfosByKey(String key) throws RemoteException;

    List<DownloadInfo> findInfosByTag(String tag) throws RemoteException;

    List<DownloadInfo> findInfosByGroup(String group) throws RemoteException;

    /**
     * The status filter is passed as a String, unlike the int status arguments of updateStatus and
     * updateStatusWithLong.
     */
    List<DownloadInfo> findInfosByStatus(String status) throws RemoteException;

    /**
     * Takes no arguments; the list comes back through writeTypedList and createTypedArrayList, so
     * the caller receives a new ArrayList built from the reply.
     */
    List<DownloadInfo> findAllInfos() throws RemoteException;

    /**
     * Returns DownloadChunk objects rather than DownloadInfo, so both sides use
     * DownloadChunk.CREATOR for this call.
     */
    List<DownloadChunk> findChunks(int downloadId) throws RemoteException;

    /**
     * Differs from deleteById on the wire only in having no result: the reply carries just the
     * exception header.
     */
    void deleteInfo(int downloadId) throws RemoteException;

    /**
     * The listener is sent as a live binder object rather than as flattened data, which lets the
     * receiving process call back into the registering process.
     */
    void registerListener(ISqlCacheListener listener) throws RemoteException;

    /**
     * The chunk is written with a leading presence flag, so a null chunk crosses as a single 0 int
     * and arrives as null.
     */
    void insertChunk(DownloadChunk chunk) throws RemoteException;

    void updateChunk(DownloadChunk chunk) throws RemoteException;

    /**
     * Wire layout is int downloadId, int chunkId, long progress, in that order.
     */
    void updateProgress(int downloadId, int chunkId, long progress) throws RemoteException;

    /**
     * Same first three ints as updateStatus, but the fourth value is a long, so the two calls
     * cannot share a decoder even though their shapes look alike.
     */
    void updateStatusWithLong(int downloadId, int chunkId, int status, long fileSize) throws RemoteException;

    /**
     * Wire layout is four ints: downloadId, chunkId, status, downloadStatus.
     */
    void updateStatus(int downloadId, int chunkId, int status, int downloadStatus) throws RemoteException;

    /**
     * Sends two ints and gets back a nullable DownloadInfo with the same presence flag as
     * findInfoById.
     */
    DownloadInfo findInfo(int downloadId, int chunkId) throws RemoteException;

    /**
     * The argument is parceled with flags 0 on the way in, while the boolean result comes back as
     * a 1 or 0 int.
     */
    boolean insertInfo(DownloadInfo info) throws RemoteException;

    boolean exists(int downloadId) throws RemoteException;

    boolean isCompleted(int downloadId) throws RemoteException;

    void clear() throws RemoteException;

    DownloadInfo findInfoByTask(int taskId) throws RemoteException;

    /**
     * The only call that mixes all three scalar kinds; the order int, long, String, String must
     * match exactly on both sides.
     */
    DownloadInfo findInfoByKeys(int downloadId, long timestamp, String tag, String group) throws RemoteException;

    /**
     * Despite the different parameter names, the wire shape (int then long) is identical to
     * findInfoByIdAndLong, findInfoByIdAndTime, findInfoByKey and findInfoByTimestamp, so a
     * swapped transaction code among them would decode without any error.
     */
    DownloadInfo findInfoByLong(int chunkId, long downloadedBytes) throws RemoteException;

    DownloadInfo findInfoByIdAndLong(int downloadId, long downloadedBytes) throws RemoteException;

    /**
     * Sends a single int and receives a nullable DownloadInfo, the same shape as findInfoBySlot,
     * findInfoByTask and findLatestInfo.
     */
    DownloadInfo findInfoByIndex(int index) throws RemoteException;

    DownloadInfo findInfoByIdAndTime(int downloadId, long timestamp) throws RemoteException;

    DownloadInfo findInfoByKey(int downloadId, long timestamp) throws RemoteException;

    DownloadInfo findInfoByTimestamp(int downloadId, long timestamp) throws RemoteException;

    DownloadInfo findInfoBySlot(int slot) throws RemoteException;

    DownloadInfo findLatestInfo(int downloadId) throws RemoteException;

    /**
     * Takes no arguments and returns a boolean carried as a 1 or 0 int, the same shape as
     * hasInfos.
     */
    boolean isEmpty() throws RemoteException;

    boolean hasInfos() throws RemoteException;

    /**
     * Sends a nullable DownloadInfo and receives only the exception header.
     */
    void updateInfo(DownloadInfo info) throws RemoteException;

    /**
     * The list is written with writeTypedList, which records the element count before the
     * elements, and is rebuilt on the receiving side as a fresh ArrayList.
     */
    void saveChunks(int downloadId, List<DownloadChunk> chunks) throws RemoteException;

    /**
     * Same wire shape as saveChunks (an int followed by a typed DownloadChunk list); only the
     * transaction code tells them apart.
     */
    void replaceChunks(int downloadId, List<DownloadChunk> chunks) throws RemoteException;

    /**
     * Base class for the receiving side. A service subclasses it, implements the interface methods
     * and hands the instance out as an IBinder; onTransact then routes each incoming call to those
     * methods by transaction code.
     */
    public static abstract class Stub extends Binder implements ISqlDownloadCache {
        /**
         * Written by Proxy as the first item of every request and checked by enforceInterface
         * before any argument is read; it is also the key that attachInterface registers and
         * queryLocalInterface looks up, so both processes must use exactly the same text.
         */
        private static final java.lang.String DESCRIPTOR = "com.ss.annnnnn.socialbase.downloader.db.ISqlDownloadCacheAidl";
        /**
         * Each constant routes one method. The 36 values run from 1 to 36 with no repeats, and the
         * order of listing does not matter, only that caller and receiver map each method to the
         * same number; registerListener, for example, is declared eleventh but travels as 36.
         */
        static final int TRANSACTION_clear = 20;
        static final int TRANSACTION_deleteById = 2;
        static final int TRANSACTION_deleteInfo = 10;
        static final int TRANSACTION_exists = 18;
        static final int TRANSACTION_findAllInfos = 8;
        static final int TRANSACTION_findChunks = 9;
        static final int TRANSACTION_findInfo = 16;
        static final int TRANSACTION_findInfoById = 3;
        static final int TRANSACTION_findInfoByIdAndLong = 24;
        static final int TRANSACTION_findInfoByIdAndTime = 26;
        static final int TRANSACTION_findInfoByIndex = 25;
        static final int TRANSACTION_findInfoByKey = 27;
        static final int TRANSACTION_findInfoByKeys = 22;
        static final int TRANSACTION_findInfoByLong = 23;
        static final int TRANSACTION_findInfoBySlot = 29;
        static final int TRANSACTION_findInfoByTask = 21;
        static final int TRANSACTION_findInfoByTimestamp = 28;
        static final int TRANSACTION_findInfosByGroup = 6;
        static final int TRANSACTION_findInfosByKey = 4;
        static final int TRANSACTION_findInfosByStatus = 7;
        static final int TRANSACTION_findInfosByTag = 5;
        static final int TRANSACTION_findLatestInfo = 30;
        static final int TRANSACTION_hasInfos = 32;
        static final int TRANSACTION_insertChunk = 12;
        static final int TRANSACTION_insertInfo = 17;
        static final int TRANSACTION_isCompleted = 19;
        static final int TRANSACTION_isEmpty = 31;
        /**
         * Code 1 equals IBinder.FIRST_CALL_TRANSACTION, the lowest value the platform leaves free
         * for application calls.
         */
        static final int TRANSACTION_open = 1;
        /**
         * The highest code in use; a new method needs a fresh number not already taken here, added
         * on both the Stub and Proxy sides.
         */
        static final int TRANSACTION_registerListener = 36;
        static final int TRANSACTION_replaceChunks = 35;
        static final int TRANSACTION_saveChunks = 34;
        static final int TRANSACTION_updateChunk = 11;
        static final int TRANSACTION_updateInfo = 33;
        static final int TRANSACTION_updateProgress = 13;
        /**
         * updateStatus and updateStatusWithLong carry neighbouring codes 15 and 14 but different
         * fourth-argument types, so routing one to the other would misread the payload.
         */
        static final int TRANSACTION_updateStatus = 15;
        static final int TRANSACTION_updateStatusWithLong = 14;

        /**
         * Registering through attachInterface is what makes asInterface in the same process return
         * this object directly instead of a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a binder received from bindService or another call into something callable through
         * this interface.
         */
        public static ISqlDownloadCache asInterface(IBinder obj) {
            // A null binder gives null rather than a Proxy, so callers must check the result
            // before use.
            if (obj == null) return null;
            // When the binder is a Stub living in this process, queryLocalInterface returns the
            // object registered in the constructor, and calls then go straight to the
            // implementation without writing any Parcel.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check guards against a local interface registered under the same
            // descriptor but of another type; in that case the code falls through to a Proxy.
            if (iin != null && iin instanceof ISqlDownloadCache)
                return (ISqlDownloadCache) iin;
            // A new Proxy is created on each call for a remote binder; proxies hold no state of
            // their own beyond the binder, so creating several is harmless.
            return new Proxy(obj);
        }

        /**
         * Reads the fallback shared by every Proxy; see the Proxy field for when it is used.
         */
        public static ISqlDownloadCache getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        /**
         * Setting this affects all proxies at once, since the value lives in a single static field
         * on Proxy; passing null turns the fallback off.
         */
        public static void setDefaultImpl(ISqlDownloadCache impl) {
            Proxy.defaultImpl = impl;
        }

        /**
         * The Stub is itself the Binder, so the object handed to other processes is this instance.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is copied into a local once so every case checks and reports the same
            // token.
            String descriptor = DESCRIPTOR;
            switch (code) {
                // System query used by IBinder.getInterfaceDescriptor; it carries no interface
                // token, so it is answered before any enforceInterface call.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case TRANSACTION_open: {
                    // enforceInterface throws SecurityException if the first item in the request
                    // is not this descriptor, so a request meant for another interface never
                    // reaches the implementation.
                    data.enforceInterface(descriptor);
                    this.open();
                    // writeNoException must precede any result, because Proxy calls readException
                    // before reading the result and would otherwise read the result int as the
                    // exception header.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteById: {
                    data.enforceInterface(descriptor);
                    // Arguments are read in the same order and with the same types that Proxy
                    // wrote them; reading an int where a long was written would shift every later
                    // value.
                    int _arg0 = data.readInt();
                    boolean _result = this.deleteById(_arg0);
                    reply.writeNoException();
                    // A boolean result is encoded as 1 or 0; Proxy decodes any nonzero value as
                    // true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_findInfoById: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    DownloadInfo _result = this.findInfoById(_arg0);
                    reply.writeNoException();
                    // A nullable object result is sent as a presence flag followed by the object,
                    // so null comes back as a single 0 and Proxy skips createFromParcel.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value, which
                        // lets a Parcelable release resources tied to it after writing; argument
                        // writes in Proxy use 0 instead.
                        _result.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_findInfosByKey: {
                    data.enforceInterface(descriptor);
                    // A null String sent by Proxy is read back here as null, so the implementation
                    // must accept a null key.
                    String _arg0 = data.readString();
                    List<DownloadInfo> _result = this.findInfosByKey(_arg0);
                    reply.writeNoException();
                    // writeTypedList records the list size before the elements; a null list is
                    // sent as a size of -1 and comes back as null on the calling side.
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_findInfosByTag: {
                    data.enforceInterface(descriptor);
                    String _arg0 = data.readString();
                    List<DownloadInfo> _result = this.findInfosByTag(_arg0);
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_findInfosByGroup: {
                    data.enforceInterface(descriptor);
                    String _arg0 = data.readString();
                    List<DownloadInfo> _result = this.findInfosByGroup(_arg0);
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_findInfosByStatus: {
                    data.enforceInterface(descriptor);
                    String _arg0 = data.readString();
                    List<DownloadInfo> _result = this.findInfosByStatus(_arg0);
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_findAllInfos: {
                    data.enforceInterface(descriptor);
                    // No arguments follow the interface token for this call, so nothing is read
                    // before the implementation is invoked.
                    List<DownloadInfo> _result = this.findAllInfos();
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_findChunks: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    // Chunk lists use the same typed-list framing as DownloadInfo lists but are
                    // rebuilt with DownloadChunk.CREATOR on the calling side.
                    List<DownloadChunk> _result = this.findChunks(_arg0);
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_deleteInfo: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    // No result is written for void methods; the reply carries only the exception
                    // header.
                    this.deleteInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(descriptor);
                    ISqlCacheListener _arg0;
                    // The listener arrives as a binder reference rather than flattened data, and
                    // ISqlCacheListener.Stub.asInterface wraps it so the implementation can call
                    // it back across processes.
                    _arg0 = ISqlCacheListener.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_insertChunk: {
                    data.enforceInterface(descriptor);
                    DownloadChunk _arg0;
                    // The leading int is the presence flag written by Proxy: 0 means the chunk was
                    // null and no chunk fields follow, any other value means a full chunk follows.
                    if ((0 != data.readInt())) {
                        _arg0 = DownloadChunk.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.insertChunk(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateChunk: {
                    data.enforceInterface(descriptor);
                    DownloadChunk _arg0;
                    // Same flag-then-object decoding as insertChunk; the implementation may
                    // receive null.
                    if ((0 != data.readInt())) {
                        _arg0 = DownloadChunk.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.updateChunk(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateProgress: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    // The progress value is read as a long, matching the writeLong in
                    // Proxy.updateProgress; for updateProgress(7, 2, 1048576L) the reads yield 7,
                    // 2 and 1048576 in turn.
                    long _arg2 = data.readLong();
                    this.updateProgress(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateStatusWithLong: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    // Fourth value is a long here and an int in the updateStatus case below; the
                    // two cases must keep distinct codes and read types.
                    long _arg3 = data.readLong();
                    this.updateStatusWithLong(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateStatus: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    // All four values are ints, so updateStatus(5, 0, 3, 4) is read back as 5, 0,
                    // 3 and 4 in that order.
                    int _arg3 = data.readInt();
                    this.updateStatus(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_findInfo: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    // Two ints select the record; the nullable result uses the same
                    // flag-then-object encoding as findInfoById.
                    DownloadInfo _result = this.findInfo(_arg0, _arg1);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_insertInfo: {
                    data.enforceInterface(descriptor);
                    DownloadInfo _arg0;
                    if ((0 != data.readInt())) {
                        // The incoming DownloadInfo is rebuilt through DownloadInfo.CREATOR only
                        // when its presence flag is nonzero.
                        _arg0 = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    boolean _result = this.insertInfo(_arg0);
                    reply.writeNoException();
                    // The insert result is written after writeNoException, as with every other
                    // boolean reply.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_exists: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    // A single int goes in and a 1 or 0 int comes out.
                    boolean _result = this.exists(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isCompleted: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    boolean _result = this.isCompleted(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_clear: {
                    data.enforceInterface(descriptor);
                    // No arguments and no result; only the exception header is written back.
                    this.clear();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_findInfoByTask: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    // Same single-int request and nullable DownloadInfo reply as findInfoById, but
                    // routed by its own code.
                    DownloadInfo _result = this.findInfoByTask(_arg0);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_findInfoByKeys: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    // The long follows the int directly, and the two Strings follow the long,
                    // matching the write order in Proxy.findInfoByKeys.
                    long _arg1 = data.readLong();
                    String _arg2 = data.readString();
                    String _arg3 = data.readString();
                    // Either String may be null, since readString returns null for a null written
                    // by writeString.
                    DownloadInfo _result = this.findInfoByKeys(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_findInfoByLong: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    long _arg1 = data.readLong();
                    // The int-then-long request is read identically in this case and in the four
                    // cases for findInfoByIdAndLong, findInfoByIdAndTime, findInfoByKey and
                    // findInfoByTimestamp; only the code picks which implementation method runs.
                    DownloadInfo _result = this.findInfoByLong(_arg0, _arg1);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_findInfoByIdAndLong: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    long _arg1 = data.readLong();
                    DownloadInfo _result = this.findInfoByIdAndLong(_arg0, _arg1);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_findInfoByIndex: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    // A single int selects the record, and the nullable reply follows the same
                    // flag-then-object encoding.
                    DownloadInfo _result = this.findInfoByIndex(_arg0);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_findInfoByIdAndTime: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    long _arg1 = data.readLong();
                    DownloadInfo _result = this.findInfoByIdAndTime(_arg0, _arg1);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_findInfoByKey: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    long _arg1 = data.readLong();
                    DownloadInfo _result = this.findInfoByKey(_arg0, _arg1);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_findInfoByTimestamp: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    long _arg1 = data.readLong();
                    DownloadInfo _result = this.findInfoByTimestamp(_arg0, _arg1);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_findInfoBySlot: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    DownloadInfo _result = this.findInfoBySlot(_arg0);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_findLatestInfo: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    // Same single-int request and nullable reply shape as findInfoBySlot and
                    // findInfoByTask.
                    DownloadInfo _result = this.findLatestInfo(_arg0);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isEmpty: {
                    data.enforceInterface(descriptor);
                    // No arguments follow the token; the boolean result is written as 1 or 0.
                    boolean _result = this.isEmpty();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_hasInfos: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.hasInfos();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_updateInfo: {
                    data.enforceInterface(descriptor);
                    DownloadInfo _arg0;
                    if ((0 != data.readInt())) {
                        // The record is decoded only when its flag is nonzero, so the
                        // implementation can be handed null.
                        _arg0 = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.updateInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_saveChunks: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    List<DownloadChunk> _arg1;
                    // createTypedArrayList reads the size written by writeTypedList and then that
                    // many chunks, returning a new ArrayList, or null when the size was -1.
                    _arg1 = data.createTypedArrayList(DownloadChunk.CREATOR);
                    this.saveChunks(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_replaceChunks: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    List<DownloadChunk> _arg1;
                    // Decoded exactly as in saveChunks; only the transaction code tells these two
                    // requests apart.
                    _arg1 = data.createTypedArrayList(DownloadChunk.CREATOR);
                    this.replaceChunks(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes go to Binder.onTransact, which handles platform codes such as
                    // ping and dump and returns false otherwise; that false surfaces as the false
                    // status Proxy checks before falling back to the default implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Calling side used when the binder belongs to another process. Each method obtains two
         * pooled Parcels, writes the interface token and arguments, sends the request with flags 0
         * so the caller blocks until the reply arrives, then reads the exception header and
         * result. Both Parcels are recycled in a finally block, so they go back to the pool even
         * when the call throws or returns early.
         */
        private static class Proxy implements ISqlDownloadCache {
            /**
             * Single static fallback shared by every Proxy and set through Stub.setDefaultImpl. A
             * method uses it only when transact returns false, meaning the remote side did not
             * handle the code, and only if it is non-null.
             */
            public static ISqlDownloadCache defaultImpl;
            /**
             * The binder of the remote Stub; every call is sent through it and asBinder exposes it
             * unchanged.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this Proxy, so comparing asBinder results
                // tells whether two proxies reach the same remote object.
                return this.remote;
            }

            @Override
            public void open() throws RemoteException {
                // Parcels come from a shared pool; each one obtained here must be recycled exactly
                // once, which the finally block below guarantees.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must be written before any argument because the receiving side
                    // checks it first with enforceInterface.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call: transact blocks until the Stub has run
                    // the method and filled the reply.
                    boolean _status = this.remote.transact(TRANSACTION_open, _data, _reply, 0);
                    // A false status means the remote did not handle the code; with a default
                    // implementation set, the call is repeated on it with the same arguments and
                    // the reply is ignored. Without one, the code goes on to read the reply as if
                    // the call had been handled.
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().open();
                        return;
                    }
                    // readException rethrows a failure reported by the receiving side, so an error
                    // there surfaces here before any result is read.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean deleteById(int downloadId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    boolean _status = this.remote.transact(TRANSACTION_deleteById, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        // Returning from inside try still runs the finally block, so the Parcels
                        // are recycled on the fallback path too.
                        return ISqlDownloadCache.Stub.getDefaultImpl().deleteById(downloadId);
                    }
                    _reply.readException();
                    // The result must be read before the finally block recycles the reply Parcel,
                    // which is why it is stored in a local and returned after the block.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo findInfoById(int downloadId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    boolean _status = this.remote.transact(TRANSACTION_findInfoById, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfoById(downloadId);
                    }
                    _reply.readException();
                    // Mirrors the presence flag written by the Stub: 0 means the remote returned
                    // null, anything else means a DownloadInfo follows and is rebuilt through
                    // DownloadInfo.CREATOR.
                    if ((0 != _reply.readInt())) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<DownloadInfo> findInfosByKey(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<DownloadInfo> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null key is allowed; writeString encodes it so that the Stub reads back
                    // null.
                    _data.writeString(key);
                    boolean _status = this.remote.transact(TRANSACTION_findInfosByKey, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfosByKey(key);
                    }
                    _reply.readException();
                    // createTypedArrayList returns a new ArrayList, or null when the Stub wrote a
                    // null list, so callers must handle a null result.
                    _result = _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<DownloadInfo> findInfosByTag(String tag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<DownloadInfo> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    boolean _status = this.remote.transact(TRANSACTION_findInfosByTag, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfosByTag(tag);
                    }
                    _reply.readException();
                    // Same typed-list decoding as findInfosByKey; the list is rebuilt from the
                    // reply rather than shared with the remote process.
                    _result = _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<DownloadInfo> findInfosByGroup(String group) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<DownloadInfo> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(group);
                    boolean _status = this.remote.transact(TRANSACTION_findInfosByGroup, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfosByGroup(group);
                    }
                    _reply.readException();
                    _result = _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<DownloadInfo> findInfosByStatus(String status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<DownloadInfo> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(status);
                    boolean _status = this.remote.transact(TRANSACTION_findInfosByStatus, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfosByStatus(status);
                    }
                    _reply.readException();
                    _result = _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<DownloadInfo> findAllInfos() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<DownloadInfo> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the interface token, so the request carries the token
                    // alone.
                    boolean _status = this.remote.transact(TRANSACTION_findAllInfos, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findAllInfos();
                    }
                    _reply.readException();
                    _result = _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<DownloadChunk> findChunks(int downloadId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<DownloadChunk> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    boolean _status = this.remote.transact(TRANSACTION_findChunks, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findChunks(downloadId);
                    }
                    _reply.readException();
                    // Chunk lists must be rebuilt with DownloadChunk.CREATOR; using the
                    // DownloadInfo creator would misread the reply.
                    _result = _reply.createTypedArrayList(DownloadChunk.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void deleteInfo(int downloadId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    boolean _status = this.remote.transact(TRANSACTION_deleteInfo, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        // For void methods the fallback call is made and the method returns
                        // without reading the reply.
                        ISqlDownloadCache.Stub.getDefaultImpl().deleteInfo(downloadId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerListener(ISqlCacheListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder; otherwise the listener's own
                    // binder is sent so the remote process can call back into it.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    boolean _status = this.remote.transact(TRANSACTION_registerListener, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().registerListener(listener);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void insertChunk(DownloadChunk chunk) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes a presence flag before the chunk so a null chunk costs a single 0
                    // int; the Stub reads that flag before deciding whether to build a
                    // DownloadChunk.
                    if ((chunk != null)) {
                        _data.writeInt(1);
                        // Flags 0 marks this as an argument write rather than a return value.
                        chunk.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.remote.transact(TRANSACTION_insertChunk, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().insertChunk(chunk);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateChunk(DownloadChunk chunk) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((chunk != null)) {
                        _data.writeInt(1);
                        // Same flag-then-object encoding as insertChunk; the remote side receives
                        // its own rebuilt chunk rather than this instance.
                        chunk.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.remote.transact(TRANSACTION_updateChunk, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().updateChunk(chunk);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateProgress(int downloadId, int chunkId, long progress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    _data.writeInt(chunkId);
                    // The progress must be written as a long to match the readLong in the Stub;
                    // sending updateProgress(7, 2, 1048576L) writes the token, then 7, 2 and
                    // 1048576.
                    _data.writeLong(progress);
                    boolean _status = this.remote.transact(TRANSACTION_updateProgress, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().updateProgress(downloadId, chunkId, progress);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateStatusWithLong(int downloadId, int chunkId, int status, long fileSize) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    _data.writeInt(chunkId);
                    _data.writeInt(status);
                    // The fourth value is a long here, while updateStatus sends an int in the same
                    // position; changing either type on one side only would shift what the Stub
                    // reads.
                    _data.writeLong(fileSize);
                    boolean _status = this.remote.transact(TRANSACTION_updateStatusWithLong, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().updateStatusWithLong(downloadId, chunkId, status, fileSize);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateStatus(int downloadId, int chunkId, int status, int downloadStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    _data.writeInt(chunkId);
                    _data.writeInt(status);
                    // Four ints in the order downloadId, chunkId, status, downloadStatus; for
                    // updateStatus(5, 0, 3, 4) the request after the token is 5, 0, 3, 4.
                    _data.writeInt(downloadStatus);
                    boolean _status = this.remote.transact(TRANSACTION_updateStatus, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().updateStatus(downloadId, chunkId, status, downloadStatus);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo findInfo(int downloadId, int chunkId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    _data.writeInt(chunkId);
                    boolean _status = this.remote.transact(TRANSACTION_findInfo, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfo(downloadId, chunkId);
                    }
                    _reply.readException();
                    // The reply flag decides whether a DownloadInfo follows; reading the object
                    // when the flag is 0 would consume bytes that do not exist.
                    if ((0 != _reply.readInt())) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean insertInfo(DownloadInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The DownloadInfo is written with a leading presence flag so a null argument
                    // reaches the Stub as null.
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.remote.transact(TRANSACTION_insertInfo, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().insertInfo(info);
                    }
                    _reply.readException();
                    // Any nonzero reply int counts as true, matching the 1 or 0 written by the
                    // Stub.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean exists(int downloadId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    boolean _status = this.remote.transact(TRANSACTION_exists, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().exists(downloadId);
                    }
                    _reply.readException();
                    // Same 1-or-0 decoding as deleteById and insertInfo.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isCompleted(int downloadId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    boolean _status = this.remote.transact(TRANSACTION_isCompleted, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().isCompleted(downloadId);
                    }
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void clear() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Nothing but the token is sent; the reply carries only the exception header.
                    boolean _status = this.remote.transact(TRANSACTION_clear, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().clear();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DownloadInfo findInfoByTask(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    boolean _status = this.remote.transact(TRANSACTION_findInfoByTask, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfoByTask(taskId);
                    }
                    _reply.readException();
                    // Same nullable-object decoding as findInfoById; a 0 flag yields null.
                    if ((0 != _reply.readInt())) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo findInfoByKeys(int downloadId, long timestamp, String tag, String group) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    // The order int, long, String, String must stay in step with the four reads in
                    // the Stub's findInfoByKeys case.
                    _data.writeLong(timestamp);
                    _data.writeString(tag);
                    // A null group is sent and received as null rather than an empty string.
                    _data.writeString(group);
                    boolean _status = this.remote.transact(TRANSACTION_findInfoByKeys, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfoByKeys(downloadId, timestamp, tag, group);
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo findInfoByLong(int chunkId, long downloadedBytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The first argument is written as an int and the second as a long, the layout
                    // the Stub's findInfoByLong case reads back.
                    _data.writeInt(chunkId);
                    _data.writeLong(downloadedBytes);
                    boolean _status = this.remote.transact(TRANSACTION_findInfoByLong, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfoByLong(chunkId, downloadedBytes);
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo findInfoByIdAndLong(int downloadId, long downloadedBytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    // Same int-then-long layout as findInfoByLong; only the transaction code keeps
                    // the two apart on the receiving side.
                    _data.writeLong(downloadedBytes);
                    boolean _status = this.remote.transact(TRANSACTION_findInfoByIdAndLong, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfoByIdAndLong(downloadId, downloadedBytes);
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo findInfoByIndex(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A single int is the whole request after the token.
                    _data.writeInt(index);
                    boolean _status = this.remote.transact(TRANSACTION_findInfoByIndex, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfoByIndex(index);
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo findInfoByIdAndTime(int downloadId, long timestamp) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    // The long follows the int directly with no separator, so the Stub must read
                    // them in exactly this order.
                    _data.writeLong(timestamp);
                    boolean _status = this.remote.transact(TRANSACTION_findInfoByIdAndTime, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfoByIdAndTime(downloadId, timestamp);
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo findInfoByKey(int downloadId, long timestamp) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    // Identical layout to findInfoByIdAndTime; routing depends solely on
                    // TRANSACTION_findInfoByKey.
                    _data.writeLong(timestamp);
                    boolean _status = this.remote.transact(TRANSACTION_findInfoByKey, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfoByKey(downloadId, timestamp);
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo findInfoByTimestamp(int downloadId, long timestamp) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    // Identical layout to findInfoByKey and findInfoByIdAndTime; a code mixup
                    // among these calls would not be caught by decoding.
                    _data.writeLong(timestamp);
                    boolean _status = this.remote.transact(TRANSACTION_findInfoByTimestamp, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfoByTimestamp(downloadId, timestamp);
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo findInfoBySlot(int slot) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The slot number is the only argument and is written as an int.
                    _data.writeInt(slot);
                    boolean _status = this.remote.transact(TRANSACTION_findInfoBySlot, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findInfoBySlot(slot);
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo findLatestInfo(int downloadId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    boolean _status = this.remote.transact(TRANSACTION_findLatestInfo, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findLatestInfo(downloadId);
                    }
                    _reply.readException();
                    // A 0 flag from the Stub means no record was returned, and the result stays
                    // null.
                    if ((0 != _reply.readInt())) {
                        _result = DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isEmpty() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; the boolean comes back as a 1 or 0 int.
                    boolean _status = this.remote.transact(TRANSACTION_isEmpty, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().isEmpty();
                    }
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean hasInfos() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = this.remote.transact(TRANSACTION_hasInfos, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().hasInfos();
                    }
                    _reply.readException();
                    // Same boolean decoding as isEmpty; the two calls differ only in transaction
                    // code.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void updateInfo(DownloadInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Presence flag first, then the record's own fields through writeToParcel with
                    // flags 0.
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.remote.transact(TRANSACTION_updateInfo, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().updateInfo(info);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void saveChunks(int downloadId, List<DownloadChunk> chunks) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    // writeTypedList writes the element count, or -1 for a null list, before the
                    // elements; the Stub's createTypedArrayList relies on that count to know how
                    // many chunks to read.
                    _data.writeTypedList(chunks);
                    boolean _status = this.remote.transact(TRANSACTION_saveChunks, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        // The fallback receives the caller's original list object, not a rebuilt
                        // copy, since no Parcel is read on this path.
                        ISqlDownloadCache.Stub.getDefaultImpl().saveChunks(downloadId, chunks);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void replaceChunks(int downloadId, List<DownloadChunk> chunks) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    // Same framing as saveChunks; the request differs only in its transaction
                    // code.
                    _data.writeTypedList(chunks);
                    boolean _status = this.remote.transact(TRANSACTION_replaceChunks, _data, _reply, 0);
                    if (!_status && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().replaceChunks(downloadId, chunks);
                        return;
                    }
                    // Even with no result, the reply is checked so that an exception raised on the
                    // receiving side reaches this caller.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
