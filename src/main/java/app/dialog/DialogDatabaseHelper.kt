/*
 * Stores, pages, edits and deletes text dialogs in one local SQLite table, through a single shared
 * helper obtained from getInstance. Every read, update and delete filters on user_id using the
 * value from getUserId, and every insert stamps it, so each user only sees rows tagged with their
 * id. Rows are turned into Dialog2 values by cursorToDialog. The stored word count is the content
 * length, and the display date is a formatted string. SQLiteOpenHelper runs table creation and
 * version upgrades when the database is first opened.
 */
package app.dialog

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cyranor.camera.utils.APP
import com.cyranor.camera.utils.SharedPrefsHelper
import com.cyranor.camera.utils.logObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The constructor is private, so instances come only from getInstance. The context passed to
 * SQLiteOpenHelper is APP.getInstance().
 */
class DialogDatabaseHelper private constructor() : SQLiteOpenHelper(
    APP.getInstance(), DATABASE_NAME, null, DATABASE_VERSION
) {
    companion object {
        private const val DATABASE_NAME = "dialog_db"
        /**
         * Raising this number makes existing installs run onUpgrade. Its steps are keyed to
         * versions 2 and 3.
         */
        private const val DATABASE_VERSION = 3
        private const val TABLE_NAME = "dialogs"
        private const val COLUMN_ID = "id"
        private const val COLUMN_CONTENT = "content"
        private const val COLUMN_WORD_COUNT = "word_count"
        private const val COLUMN_CREATED_AT = "created_at"

        private const val COLUMN_DATE = "date"
        private const val COLUMN_USER_ID = "user_id"
        
        // 单例处理
        @Volatile
        private var INSTANCE: DialogDatabaseHelper? = null

        // 单例获取：返回实例或者创建实例
        fun getInstance(): DialogDatabaseHelper {
            // The volatile read skips the lock once INSTANCE is set. The second check inside
            // synchronized stops two racing threads from each creating a helper.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: DialogDatabaseHelper().also { INSTANCE = it }
            }
        }

        /**
         * 获取当前用户ID
         */
        private fun getUserId(): String {
            // The app itself keeps the signed-in user in UserBizInfo; USER_ID is never written.
            val userId = if (SharedPrefsHelper.hasValue("USER_ID")) SharedPrefsHelper.getValue("USER_ID", "").toString()
                else com.bl.aisphhcz.manager.UserBizInfo.instance().userId
            logObject(this, "用户ID:$userId")
            return userId
        }
    }

    override fun onCreate(db: SQLiteDatabase?) {
        // Fresh installs get the full version-3 schema here, so onUpgrade does not run for them.
        val createTable = """
            CREATE TABLE $TABLE_NAME (
                $COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT,
                $COLUMN_CONTENT TEXT NOT NULL,
                $COLUMN_WORD_COUNT INTEGER NOT NULL,
                $COLUMN_CREATED_AT INTEGER NOT NULL DEFAULT (strftime('%s', 'now')),
                $COLUMN_DATE TEXT NOT NULL DEFAULT (strftime('%Y.%m.%d %H:%M', 'now')),
                $COLUMN_USER_ID TEXT NOT NULL DEFAULT ''
            )
        """.trimIndent()
        db?.execSQL(createTable)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // The steps are cumulative. From version 1 both blocks run in order; from version 2 only
        // the user_id block runs.
        if (oldVersion < 2) {
            db?.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $COLUMN_DATE TEXT")
            // Every existing row gets the upgrade moment as its date.
            db?.execSQL("UPDATE $TABLE_NAME SET $COLUMN_DATE = strftime('%Y.%m.%d %H:%M', 'now')")
        }
        if (oldVersion < 3) {
            // The empty default is what lets a NOT NULL column be added to a table that already
            // has rows.
            db?.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $COLUMN_USER_ID TEXT NOT NULL DEFAULT ''")
            // Assign existing rows to the current user, if one is known
            val userId = getUserId()
            // With no known user, older rows keep an empty user_id. They then match only while
            // getUserId returns an empty string.
            if (userId.isNotEmpty()) {
                db?.execSQL("UPDATE $TABLE_NAME SET $COLUMN_USER_ID = ? WHERE $COLUMN_USER_ID = ''", arrayOf<Any>(userId))
            }
        }
    }

    fun insertDialog(content: String): Long {
        val db = writableDatabase
        val values = ContentValues().apply {
            put(COLUMN_CONTENT, content)
            // This counts characters, spaces included, so "hello world" stores 11.
            put(COLUMN_WORD_COUNT, content.length)
            put(COLUMN_CREATED_AT, System.currentTimeMillis())
            put(COLUMN_DATE, formatNow())
            put(COLUMN_USER_ID, getUserId())
        }
        // Returns the new row id, or -1 if the insert fails.
        return db.insert(TABLE_NAME, null, values)
    }

    fun getAllDialogs(): List<Dialog2> {
        val db = readableDatabase
        val dialogs = mutableListOf<Dialog2>()
        
        // There is no ORDER BY, so row order is whatever SQLite returns.
        db.query(
            TABLE_NAME,
            null,
            "$COLUMN_USER_ID = ?",
            arrayOf(getUserId()),
            null,
            null,
            null
        ).use { cursor ->
            while (cursor.moveToNext()) {
                dialogs.add(cursorToDialog(cursor))
            }
        }
        
        return dialogs
    }

    fun loadPage(page: Int, pageSize: Int): List<Dialog2> {
        val db = readableDatabase
        val dialogs = mutableListOf<Dialog2>()
        
        // The limit string is e.g. "20 OFFSET 40" for page 2 with pageSize 20, which gives the
        // 41st to 60th newest rows. Page numbers start at 0.
        db.query(
            TABLE_NAME,
            null,
            "$COLUMN_USER_ID = ?",
            arrayOf(getUserId()),
            null,
            null,
            "$COLUMN_CREATED_AT DESC",
            "$pageSize OFFSET ${page * pageSize}"
        ).use { cursor ->
            while (cursor.moveToNext()) {
                dialogs.add(cursorToDialog(cursor))
            }
        }
        return dialogs
    }

    fun getRecentDialogs(): List<Dialog2> {
        val db = readableDatabase
        val dialogs = mutableListOf<Dialog2>()
        
        // Same filter and newest-first order as loadPage, but with no limit, so all of the user's
        // rows are returned.
        db.query(
            TABLE_NAME,
            null,
            "$COLUMN_USER_ID = ?",
            arrayOf(getUserId()),
            null,
            null,
            "$COLUMN_CREATED_AT DESC",
        ).use { cursor ->
            while (cursor.moveToNext()) {
                dialogs.add(cursorToDialog(cursor))
            }
        }
        
        return dialogs
    }

    fun deleteDialog(id: Long): Int {
        val db = writableDatabase
        // Returns the number of rows removed. It is 0 when the id is absent or belongs to another
        // user id.
        return db.delete(TABLE_NAME, "$COLUMN_ID = ? AND $COLUMN_USER_ID = ?", arrayOf(id.toString(), getUserId()))
    }

    fun clearDialogs() {
        val db = writableDatabase
        db.beginTransaction()
        try {
            db.delete(TABLE_NAME, "$COLUMN_USER_ID = ?", arrayOf(getUserId()))
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            // The exception is printed and swallowed. Because the transaction was never marked
            // successful, endTransaction rolls the delete back.
            e.printStackTrace()
        } finally {
            db.endTransaction()
        }
    }

    fun getDialog(id: Long): Dialog2? {
        val db = readableDatabase
        db.query(
            TABLE_NAME,
            null,
            "$COLUMN_ID = ? AND $COLUMN_USER_ID = ?",
            arrayOf(id.toString(), getUserId()),
            null,
            null,
            null
        ).use { cursor ->
            if (cursor.moveToFirst()) {
                // Returning inside use still closes the cursor. The id is the primary key, so at
                // most one row matches.
                return cursorToDialog(cursor)
            }
        }
        return null
    }

    fun updateDialog(id: Long, newContent: String): Int {
        val db = writableDatabase
        val values = ContentValues().apply {
            put(COLUMN_CONTENT, newContent)
            put(COLUMN_WORD_COUNT, newContent.length)
            // created_at is left unchanged, so an edit refreshes the shown date but keeps the
            // row's place in loadPage order.
            put(COLUMN_DATE, formatNow())
        }
        return db.update(TABLE_NAME, values, "$COLUMN_ID = ? AND $COLUMN_USER_ID = ?", arrayOf(id.toString(), getUserId()))
    }

    private fun cursorToDialog(cursor: Cursor): Dialog2{
        // getColumnIndexOrThrow throws if a column is missing. All queries pass a null projection,
        // so every column is present.
        val id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID))
        val content = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CONTENT))
        val wordCount = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_WORD_COUNT))
        val date = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATE))
        return Dialog2(id, content, wordCount, date)
    }

    private fun formatNow(): String {
        // A new formatter is made on each call, so no SimpleDateFormat is shared across threads.
        // It uses the device's default time zone.
        val fmt = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
        return fmt.format(Date())
    }
}
