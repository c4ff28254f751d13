/*
 * Calls every download store method through a Proxy over remote, so each argument is marshalled,
 * read by the Stub and logged by Callers, and each result is marshalled back. After every call,
 * assertCall checks the logged name and arguments, and lookups compare the returned record with
 * answer through seen. Each method gets its own long value, so a long sent in the wrong slot or
 * cut to an int would not match.
 */
package com.ss.annnnnn.socialbase.downloader;

import static com.ss.annnnnn.socialbase.downloader.Callers.info;
import static com.ss.annnnnn.socialbase.downloader.Callers.seen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.ss.annnnnn.socialbase.downloader.db.ISqlCacheListener;
import com.ss.annnnnn.socialbase.downloader.db.ISqlDownloadCache;
import com.ss.annnnnn.socialbase.downloader.model.DownloadChunk;
import com.ss.annnnnn.socialbase.downloader.model.DownloadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Jobs 1 to 6: the download store, called through its Proxy and answered by the caller's Stub. */
@RunWith(RobolectricTestRunner.class)
public class DownloadStoreTest {
    private final Callers callers = new Callers();
    /**
     * All calls go through this Proxy, and the Store behind it logs into callers.
     */
    private final ISqlDownloadCache cache = ISqlDownloadCache.Stub.asInterface(Callers.remote(callers.new Store()));
    private final DownloadInfo info = info(7);

    @Test
    public void lifecycleAndState() throws RemoteException {
        cache.open();
        callers.assertCall("open");
        cache.clear();
        callers.assertCall("clear");
        // Each boolean answer is set before its call, since the Store returns answer for every
        // method.
        callers.answer = true;
        assertTrue(cache.isEmpty());
        callers.assertCall("isEmpty");
        callers.answer = false;
        assertFalse(cache.hasInfos());
        callers.assertCall("hasInfos");
    }

    @Test
    public void findsOneInfo() throws RemoteException {
        // One answer serves every lookup below, so each returned record is compared with info
        // while assertCall checks which method and arguments the transaction reached.
        callers.answer = info;
        assertEquals(seen(info), seen(cache.findInfoById(7)));
        callers.assertCall("findInfoById", 7);
        assertEquals(seen(info), seen(cache.findInfo(7, 2)));
        callers.assertCall("findInfo", 7, 2);
        assertEquals(seen(info), seen(cache.findInfoByTask(9)));
        callers.assertCall("findInfoByTask", 9);
        // 1L << 40 = 1099511627776 sits past the int range, and the null group puts a null string
        // among the arguments.
        assertEquals(seen(info), seen(cache.findInfoByKeys(7, 1L << 40, "tag", null)));
        callers.assertCall("findInfoByKeys", 7, 1L << 40, "tag", null);
        // Each lookup uses a different shift, 41 through 45, so a long read for another method's
        // argument would not match.
        assertEquals(seen(info), seen(cache.findInfoByLong(2, 1L << 41)));
        callers.assertCall("findInfoByLong", 2, 1L << 41);
        assertEquals(seen(info), seen(cache.findInfoByIdAndLong(7, 1L << 42)));
        callers.assertCall("findInfoByIdAndLong", 7, 1L << 42);
        assertEquals(seen(info), seen(cache.findInfoByIndex(4)));
        callers.assertCall("findInfoByIndex", 4);
        assertEquals(seen(info), seen(cache.findInfoByIdAndTime(7, 1L << 43)));
        callers.assertCall("findInfoByIdAndTime", 7, 1L << 43);
        assertEquals(seen(info), seen(cache.findInfoByKey(7, 1L << 44)));
        callers.assertCall("findInfoByKey", 7, 1L << 44);
        assertEquals(seen(info), seen(cache.findInfoByTimestamp(7, 1L << 45)));
        callers.assertCall("findInfoByTimestamp", 7, 1L << 45);
        assertEquals(seen(info), seen(cache.findInfoBySlot(5)));
        callers.assertCall("findInfoBySlot", 5);
        assertEquals(seen(info), seen(cache.findLatestInfo(7)));
        callers.assertCall("findLatestInfo", 7);
        // A null record must come back as null rather than as a DownloadInfo with default fields.
        callers.answer = null;
        assertNull(cache.findInfoById(8));
        assertNull(cache.findLatestInfo(8));
    }

    @Test
    public void findsListsOfInfos() throws RemoteException {
        // Two different records, ids 7 and 8, so the order and count of the returned list are both
        // checked.
        List<DownloadInfo> infos = Arrays.asList(info, info(8));
        callers.answer = infos;
        assertEquals(seen(infos), seen(cache.findInfosByKey("key7")));
        callers.assertCall("findInfosByKey", "key7");
        assertEquals(seen(infos), seen(cache.findInfosByTag("tag")));
        callers.assertCall("findInfosByTag", "tag");
        // A null group string is sent as the key, and the cast makes the varargs one null argument
        // rather than a null array.
        assertEquals(seen(infos), seen(cache.findInfosByGroup(null)));
        callers.assertCall("findInfosByGroup", (Object) null);
        assertEquals(seen(infos), seen(cache.findInfosByStatus("3")));
        callers.assertCall("findInfosByStatus", "3");
        assertEquals(seen(infos), seen(cache.findAllInfos()));
        callers.assertCall("findAllInfos");
        // A null list must come back as null, not as an empty list.
        callers.answer = null;
        assertNull(cache.findAllInfos());
    }

    @Test
    public void writesInfos() throws RemoteException {
        callers.answer = true;
        assertTrue(cache.insertInfo(info));
        callers.assertCall("insertInfo", info);
        // A null record must reach insertInfo as null; the Boolean answer is still true from
        // above.
        cache.insertInfo(null);
        callers.assertCall("insertInfo", (Object) null);
        cache.updateInfo(info);
        callers.assertCall("updateInfo", info);
        cache.deleteInfo(7);
        callers.assertCall("deleteInfo", 7);
        assertTrue(cache.deleteById(7));
        callers.assertCall("deleteById", 7);
        assertTrue(cache.isCompleted(7));
        callers.assertCall("isCompleted", 7);
        // exists is checked with false, so boolean results are seen to follow answer both ways.
        callers.answer = false;
        assertFalse(cache.exists(7));
        callers.assertCall("exists", 7);
    }

    @Test
    public void writesAndFindsChunks() throws RemoteException {
        // The chunk's progress, 1L << 35 = 34359738368, is past the int range.
        DownloadChunk chunk = new DownloadChunk(7, 2, 1L << 35);
        cache.insertChunk(chunk);
        callers.assertCall("insertChunk", chunk);
        cache.updateChunk(chunk);
        callers.assertCall("updateChunk", chunk);
        // The list holds a null element, so both the findChunks reply and the saveChunks argument
        // must carry a null inside a list.
        List<DownloadChunk> chunks = Arrays.asList(chunk, null);
        callers.answer = chunks;
        assertEquals(seen(chunks), seen(cache.findChunks(7)));
        callers.assertCall("findChunks", 7);
        cache.saveChunks(7, chunks);
        callers.assertCall("saveChunks", 7, chunks);
        // A null list must reach replaceChunks as null.
        cache.replaceChunks(7, null);
        callers.assertCall("replaceChunks", 7, null);
        cache.updateProgress(7, 2, 1L << 36);
        callers.assertCall("updateProgress", 7, 2, 1L << 36);
        // updateStatus sends four ints, while updateStatusWithLong sends a long, 1L << 37, in the
        // last place, so the two must stay distinct transactions.
        cache.updateStatus(7, 2, 3, 4);
        callers.assertCall("updateStatus", 7, 2, 3, 4);
        cache.updateStatusWithLong(7, 2, 3, 1L << 37);
        callers.assertCall("updateStatusWithLong", 7, 2, 3, 1L << 37);
    }

    @Test
    public void registersListener() throws RemoteException {
        // An empty Stub is enough, since seen compares listeners by their binder.
        ISqlCacheListener listener = new ISqlCacheListener.Stub() {
        };
        cache.registerListener(listener);
        callers.assertCall("registerListener", listener);
        // A null listener must arrive as null.
        cache.registerListener(null);
        callers.assertCall("registerListener", (Object) null);
    }
}
