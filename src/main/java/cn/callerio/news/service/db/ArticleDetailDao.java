/*
 * Keeps article bodies in a one-table SQLite database behind one lazily built SQLiteOpenHelper.
 * The static insert, queryById and deleteById all go through getHelper. Rows are keyed by article
 * id, so insert overwrites and the other calls match at most one row. Calls touch the disk on
 * whatever thread calls them.
 */
package cn.callerio.news.service.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.callerio.news.MyApp;
import cn.callerio.news.model.db.ArticleDetailContentInfo;

/**
 * The article bodies kept on the phone (table article_detail of article_detail.db), by article id.
 */
public class ArticleDetailDao {

    private static final String TABLE = "article_detail";

    private static SQLiteOpenHelper helper;

    /**
     * synchronized stops two threads from each building a helper on first use. The one helper is
     * then shared for the life of the process.
     */
    private static synchronized SQLiteOpenHelper getHelper() {
        if (helper == null) {
            Context context = MyApp.getAppContext();
            // Schema version 1: onCreate runs only when the database file does not exist yet, and
            // onUpgrade does nothing.
            helper = new SQLiteOpenHelper(context, "article_detail.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, content TEXT, support_code INTEGER, save_time INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper;
    }

    /** Saves the body, replacing one kept for the same article. */
    public static void insert(ArticleDetailContentInfo info) {
        // A missing info or id saves nothing, since id is the primary key.
        if (info == null || info.id == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", info.id);
        values.put("content", info.content);
        values.put("support_code", info.supportCode);
        values.put("save_time", info.saveTime);
        // CONFLICT_REPLACE removes the row with the same id before inserting, so saving an article
        // again replaces its content, support_code and save_time.
        getHelper().getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The body kept for the article, or null. */
    public static ArticleDetailContentInfo queryById(String id) {
        if (id == null) {
            return null;
        }
        // try-with-resources closes the cursor on every path, the early return included.
        try (Cursor cursor = getHelper().getReadableDatabase().query(TABLE, new String[]{"id", "content", "support_code", "save_time"},
                "id = ?", new String[]{id}, null, null, null)) {
            if (cursor.moveToFirst()) {
                // The column indexes follow the projection order: id, content, support_code,
                // save_time.
                return new ArticleDetailContentInfo(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getLong(3));
            }
        }
        return null;
    }

    /**
     * Forgets the body kept for the article (e.g. when the article was deleted or expired); gives
     * the number of rows removed.
     */
    public static int deleteById(String id) {
        if (id == null) {
            return 0;
        }
        // Gives 0 when no row had that id.
        return getHelper().getWritableDatabase().delete(TABLE, "id = ?", new String[]{id});
    }
}
