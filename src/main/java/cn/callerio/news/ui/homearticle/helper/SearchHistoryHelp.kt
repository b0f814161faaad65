/*
 * Stores search words in an SQLite table opened lazily, on first use, through one SQLiteOpenHelper
 * on the application context. selectByWord looks up a word, and insertOrReplace writes one. Saving
 * a word again overwrites its row rather than adding another.
 */
package cn.callerio.news.ui.homearticle.helper

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import cn.callerio.news.MyApp
import cn.callerio.news.model.SearchHistory

/**
 * The words searched, kept on the phone (table search_history of search_history.db), one row a
 * word.
 */
object SearchHistoryHelp {

    private const val TABLE = "search_history"

    private val helper by lazy {
        object : SQLiteOpenHelper(MyApp.getAppContext(), "search_history.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                // The word is the primary key, which makes CONFLICT_REPLACE swap rows rather than
                // add them; type, ct and ut are stored as given.
                db.execSQL("CREATE TABLE $TABLE (word TEXT PRIMARY KEY, type INTEGER, ct INTEGER, ut INTEGER)")
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            }
        }
    }

    /** The rows kept for the word (none or one). */
    @JvmStatic
    fun selectByWord(word: String): List<SearchHistory> {
        val found = ArrayList<SearchHistory>()
        // Matches the word exactly, so the primary key allows at most one row; use closes the
        // cursor even if reading throws.
        helper.readableDatabase.query(TABLE, arrayOf("word", "type", "ct", "ut"), "word = ?", arrayOf(word), null, null, null).use {
            while (it.moveToNext()) {
                found.add(SearchHistory(it.getString(0), it.getInt(1), it.getLong(2), it.getLong(3)))
            }
        }
        return found
    }

    /** Saves the row, replacing the one kept for the same word. */
    @JvmStatic
    fun insertOrReplace(history: SearchHistory) {
        val values = ContentValues()
        values.put("word", history.word)
        values.put("type", history.type)
        values.put("ct", history.ct)
        values.put("ut", history.ut)
        helper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
