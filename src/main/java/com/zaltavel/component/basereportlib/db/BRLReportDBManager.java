/*
 * Keeps report records in one SQLite table keyed by id, each with its type and text. A lazily made
 * singleton opens the database with the library context, and save, delete and the three reads all
 * go through its helper. Any failure is reported through BRLErrorReportUtils under one code and
 * swallowed, so a write can fail without notice and a read returns whatever rows it got before the
 * error. Every read is ordered by ascending id and capped by a bound LIMIT taken from the last
 * argument.
 */
package com.zaltavel.component.basereportlib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zaltavel.component.basereportlib.BaseReportLibrary;
import com.zaltavel.component.basereportlib.db.bean.BaseBRLBean;
import com.zaltavel.component.basereportlib.utils.BRLErrorReportUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 上报数据的本地备份(SQLite)：未上报成功的数据按 id 保存，上报成功后删除；只在备份线程中调用
 */
public class BRLReportDBManager {
    private static final String DB_NAME = "brl_report.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "report_data";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_DATA = "data";

    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance.
     */
    private static volatile BRLReportDBManager sInstance;
    private final SQLiteOpenHelper mHelper;

    private BRLReportDBManager(Context context) {
        mHelper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // An INTEGER PRIMARY KEY column is the rowid, so one row exists per id.
                db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY, "
                        + COLUMN_TYPE + " INTEGER NOT NULL, " + COLUMN_DATA + " TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static BRLReportDBManager getInstance() {
        // Only the first callers take the lock, and the second check stops two of them from each
        // building an instance.
        if (sInstance == null) {
            synchronized (BRLReportDBManager.class) {
                if (sInstance == null) {
                    sInstance = new BRLReportDBManager(BaseReportLibrary.getContext());
                }
            }
        }
        return sInstance;
    }

    /**
     * 保存一条数据；replaceExisting 为 true 时覆盖同 id 的旧数据，否则保留旧数据
     */
    public void save(long id, int type, String data, boolean replaceExisting) {
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_ID, id);
            values.put(COLUMN_TYPE, type);
            values.put(COLUMN_DATA, data);
            // REPLACE swaps a row of the same id for the new one; IGNORE drops the insert and
            // keeps the old row.
            mHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                    replaceExisting ? SQLiteDatabase.CONFLICT_REPLACE : SQLiteDatabase.CONFLICT_IGNORE);
        } catch (Throwable e) {
            BRLErrorReportUtils.uploadException(90180001, e);
        }
    }

    public void delete(long id) {
        try {
            mHelper.getWritableDatabase().delete(TABLE, COLUMN_ID + " = ?", new String[]{String.valueOf(id)});
        } catch (Throwable e) {
            BRLErrorReportUtils.uploadException(90180001, e);
        }
    }

    public void deleteWithIds(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        try {
            // One placeholder per id, so three ids give id IN (?,?,?), each bound to the string
            // id.
            mHelper.getWritableDatabase().delete(TABLE, COLUMN_ID + " IN (" + placeholders(ids.size()) + ")",
                    ids.toArray(new String[0]));
        } catch (Throwable e) {
            BRLErrorReportUtils.uploadException(90180001, e);
        }
    }

    /**
     * 某类型中 id 不大于 lastId 的数据，按 id 升序，最多 limit 条
     */
    public List<BaseBRLBean> getDataWithLastId(int type, int limit, long lastId) {
        // The args bind type, lastId and the LIMIT in that order; type 2, limit 50 and lastId 900
        // give up to 50 rows of type 2 with id up to 900.
        return query(COLUMN_TYPE + " = ? AND " + COLUMN_ID + " <= ?",
                new String[]{String.valueOf(type), String.valueOf(lastId), String.valueOf(limit)});
    }

    /**
     * id 在 [startId, endId] 内的数据，按 id 升序，最多 limit 条
     */
    public List<BaseBRLBean> getDataWithRegionId(int limit, long startId, long endId) {
        // BETWEEN includes both ends, and a startId above endId matches nothing.
        return query(COLUMN_ID + " BETWEEN ? AND ?",
                new String[]{String.valueOf(startId), String.valueOf(endId), String.valueOf(limit)});
    }

    public List<BaseBRLBean> getDataWithIds(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> args = new ArrayList<>(ids);
        // LIMIT is the number of ids, which is never fewer than the rows the IN list can match.
        args.add(String.valueOf(ids.size()));
        return query(COLUMN_ID + " IN (" + placeholders(ids.size()) + ")", args.toArray(new String[0]));
    }

    /**
     * 查询条件对应的数据；args 的最后一项是 LIMIT 的值。读出的数据都已在本地保存，且不再实时上报
     */
    private List<BaseBRLBean> query(String where, String[] args) {
        List<BaseBRLBean> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The LIMIT placeholder comes last in the SQL, so it takes the final element of args.
            cursor = mHelper.getReadableDatabase().rawQuery("SELECT " + COLUMN_ID + ", " + COLUMN_TYPE + ", " + COLUMN_DATA
                    + " FROM " + TABLE + " WHERE " + where + " ORDER BY " + COLUMN_ID + " ASC LIMIT ?", args);
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT order: 0 is id, 1 is type, 2 is data.
                BaseBRLBean bean = new BaseBRLBean.BaseCRLBeanBuilder()
                        .setType(cursor.getInt(1))
                        .setData(cursor.getString(2))
                        .setNeedSave(true)
                        .setRealTimeReport(false)
                        .createCRLBean();
                bean.setId(cursor.getLong(0));
                list.add(bean);
            }
        } catch (Throwable e) {
            BRLErrorReportUtils.uploadException(90180001, e);
        } finally {
            // The cursor is closed on both the normal and the failing path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * A count of 3 gives ?,?,?; the callers return early on empty lists, so count is at least one.
     */
    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }
}
