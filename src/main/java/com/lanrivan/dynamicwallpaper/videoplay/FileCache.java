/*
 * Keeps a size-capped cache of named byte blobs. CacheFileUtil writes and reads the file contents,
 * and a SQLite table keeps each entry's name, size and use count. Each save first calls
 * recordSize. That evicts least-used entries until the incoming size fits under 200 MB, then
 * inserts or updates the entry's row. Each load bumps the entry's count before reading, so
 * often-read entries come later in eviction order. recordSize and incrementCount are synchronized
 * on the instance, and each opens and closes the writable database per call.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.lanrivan.dynamicwallpaper.common.Logger;
import com.lanrivan.dynamicwallpaper.videoplay.FileCache.FileCacheTable.FileCacheColumns;

import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class FileCache {

    /**
     * Creates the filecache table on first open and rebuilds it empty when the database version is
     * raised.
     */
    class FileCacheOpenHelper extends SQLiteOpenHelper {

        @Override
        public void onCreate(SQLiteDatabase db) {
            // _id has no key or autoincrement, so rows are found by name. size and count start at
            // 0 when an insert leaves them out.
            db.execSQL("create table filecache (_id int,name varchar(20),size int default 0,count int default 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
            // An upgrade drops every cached record. Files already on disk are not deleted here.
            db.execSQL("drop table filecache");
            onCreate(db);
        }

        public FileCacheOpenHelper(Context context, String name,
                                   SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        public FileCacheOpenHelper(Context context, String name, int version) {
            this(context, name, null, version);
        }

        /**
         * FileCache's constructor uses this overload with the fixed DB_VERSION, so raising that
         * constant triggers onUpgrade and empties the table.
         */
        public FileCacheOpenHelper(Context context, String name) {
            this(context, name, FileCache.DB_VERSION);
        }

    }

    /**
     * Name constants used by the queries below. onCreate spells the same names literally, so both
     * must change together.
     */
    interface FileCacheTable {

        interface FileCacheColumns extends BaseColumns {
            String COLUMN_NAME = "name"; // 文件缓存名

            String COLUMN_SIZE = "size";// 文件大小

            String COLUMN_COUNT = "count";// 文件使用次数

        }

        String TABLE_NAME = "filecache";// 表名

    }

    private FileCacheOpenHelper dbHelper;

    private final String DB_NAME = "afinal.db";

    /**
     * 数据库版本
     */
    public static final int DB_VERSION = 8;

    private Context context;

    /**
     * 最大缓存 大小 200M
     */
    private static final int MAX_CACHE_BYTES = 200 * 1024 * 1024;

    public FileCache(Context context) {
        this.context = context;
        // The helper opens lazily: the database file is created or upgraded on the first
        // getWritableDatabase call, not here.
        dbHelper = new FileCacheOpenHelper(context, "fileDb", DB_VERSION);
    }

    public void saveStream(String key, InputStream stream, int size) {
        // The row is recorded, and eviction run, before the stream is written. The stored size is
        // therefore the caller's argument, not the number of bytes actually saved.
        recordSize(key, size);
        CacheFileUtil.saveStream(context, stream, key);
    }

    public synchronized void recordSize(String key, long size) {

        // Eviction opens and closes its own database handle, which is why the database is fetched
        // again below.
        evictIfNeeded(key, size);
        String[] selectArgs = {key};
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor query = db.query(FileCacheTable.TABLE_NAME, null, FileCacheColumns.COLUMN_NAME + " =  ?", selectArgs, null, null, null);
        ContentValues values = new ContentValues();
        // Upsert by name. An existing row only has its size replaced and keeps its use count. A
        // new row starts with count 0 from the column default.
        if (query != null && query.moveToFirst()) {
            values.put(FileCacheColumns.COLUMN_SIZE, size);
            db.update(FileCacheTable.TABLE_NAME, values, FileCacheColumns.COLUMN_NAME + " =  ?", selectArgs);
        } else {
            values.put(FileCacheColumns.COLUMN_SIZE, size);
            values.put(FileCacheColumns.COLUMN_NAME, key);
            db.insert(FileCacheTable.TABLE_NAME, null, values);
        }
        if (query != null) {
            query.close();
        }
        db.close();
    }

    public void saveBytes(String key, byte data[]) {
        // Null or empty data records nothing and writes no file.
        if (data == null || data.length == 0) {
            return;
        }
        recordSize(key, data.length);
        CacheFileUtil.saveBytes(context, data, key);
    }

    public byte[] loadBytes(String key) {
        // The count is bumped before the read, even if the read then finds nothing.
        incrementCount(key);
        return CacheFileUtil.readBytes(context, key);
    }

    private synchronized void incrementCount(String key) {
        String[] selectArgs = {key};
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor query = db.query(FileCacheTable.TABLE_NAME, null, FileCacheColumns.COLUMN_NAME + " =  ?", selectArgs, null, null, null);
        // A key with no row gets no new row; only existing entries gain count.
        if (query.moveToFirst()) {
            int count = query.getInt(query.getColumnIndex(FileCacheColumns.COLUMN_COUNT));
            ContentValues values = new ContentValues();
            values.put(FileCacheColumns.COLUMN_COUNT, (count + 1));
            db.update(FileCacheTable.TABLE_NAME, values, FileCacheColumns.COLUMN_NAME + " =  ?", selectArgs);
        }
        query.close();
        db.close();
    }

    /**
     * @param key              将要进入 的文件缓存名，它的旧记录被替换，不计入也不删除
     * @param incomingFileSize 将要进入 的文件大小
     */
    private boolean evictIfNeeded(String key, long incomingFileSize) {
        // Collects the names whose files were deleted. Their rows are removed only after the scan
        // cursor is closed.
        List<String> deleteList = new LinkedList<String>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery("select sum(size) from filecache",
                    null);
            Cursor own = db.query(FileCacheTable.TABLE_NAME, null, FileCacheColumns.COLUMN_NAME + " =  ?", new String[]{key}, null, null, null);
            // The key's current size, or 0 for a new key, is taken off the total because
            // recordSize will overwrite that row rather than add to it.
            int ownSize = own.moveToFirst() ? own.getInt(own.getColumnIndex(FileCacheColumns.COLUMN_SIZE)) : 0;
            own.close();

            int cacheSizeByte = 0;
            if (cursor.moveToFirst()) {
                cacheSizeByte = cursor.getInt(0) - ownSize;
                // Example: a 190 MB total where the key already holds 5 MB, with 20 MB incoming,
                // gives 185 + 20 = 205 MB. That is over the 200 MB limit, so eviction starts.
                if (cacheSizeByte + incomingFileSize > MAX_CACHE_BYTES) {
                    // Least-used entries come first. Rows with equal counts have no set order.
                    Cursor leastUsed = db.query(FileCacheTable.TABLE_NAME,
                            null, null, null, null, null,
                            "count asc");
                    while (leastUsed.moveToNext()) {
                        String name = leastUsed.getString(leastUsed
                                .getColumnIndex(FileCacheColumns.COLUMN_NAME));
                        // The incoming key itself is never evicted.
                        if (name.equals(key)) {
                            continue;
                        }
                        int size = leastUsed.getInt(leastUsed.getColumnIndex(FileCacheColumns.COLUMN_SIZE));
                        Logger.error("DownloadManager", "!!!!!!!!!!!!!!" + name + "!!!!!!!!!!!!!!!" + size + "!!!!!!!!!!!!");
                        CacheFileUtil.deleteCache(context, name);
                        cacheSizeByte -= size;
                        // 删除了有文件
                        deleteList.add(name);

                        // Stops as soon as the total fits. Continuing the example, deleting a 6 MB
                        // entry leaves 179 + 20 = 199 MB and ends the loop. If every other entry
                        // goes and it still does not fit, the cursor just runs out.
                        if (cacheSizeByte + incomingFileSize <= MAX_CACHE_BYTES) {
                            break;
                        }
                    }
                    leastUsed.close();
                }
            }
            cursor.close();
            Logger.error("DownloadManager", "deleteList.size() = " + deleteList.size());
            for (int i = 0; i < deleteList.size(); i++) {
                db.delete(FileCacheTable.TABLE_NAME, FileCacheColumns.COLUMN_NAME + "=?", new String[]{deleteList.get(i)});
                Logger.error("DownloadManager", "~~~~~~~~~~~~~~delete name = " + deleteList.get(i));
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {

        } finally {
            // endTransaction commits the row deletions only if setTransactionSuccessful was
            // reached above.
            db.endTransaction();
        }
        db.close();
        return true;
    }

}
