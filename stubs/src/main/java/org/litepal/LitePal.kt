// Stand-in for LitePal (not served): the entry point, storing models in Android's SQLite.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {

    private lateinit var context: Context

    private val helper by lazy {
        // The file name and version 1 are fixed here; LitePal takes them from its litepal.xml.
        object : SQLiteOpenHelper(context, "litepal.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    /** Records the context the database is opened with; must run before any other call. */
    fun initialize(context: Context) {
        this.context = context
    }

    /** conditions[0] is the where clause with ? placeholders, the rest are the values bound to them. */
    fun where(vararg conditions: String) = FluentQuery(conditions)

    /**
     * Only these types are stored; LitePal also stores float, double, Date and byte arrays, among
     * others.
     */
    private val simpleTypes = mapOf<Class<*>, String>(
        String::class.java to "TEXT",
        Int::class.javaPrimitiveType!! to "INTEGER", Int::class.javaObjectType to "INTEGER",
        Long::class.javaPrimitiveType!! to "INTEGER", Long::class.javaObjectType to "INTEGER",
        Boolean::class.javaPrimitiveType!! to "INTEGER", Boolean::class.javaObjectType to "INTEGER"
    )

    /** The stored columns of a model: its own non-static fields of simple types. */
    internal fun columns(cls: Class<*>): List<Field> = cls.declaredFields
        .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic && it.type in simpleTypes }
        .onEach { it.isAccessible = true }

    /** Opens the database with the model's table, creating the table when it is missing. */
    internal fun database(cls: Class<*>): SQLiteDatabase {
        val db = helper.writableDatabase
        val columns = columns(cls).joinToString("") { ", ${it.name} ${simpleTypes[it.type]}" }
        db.execSQL("CREATE TABLE IF NOT EXISTS ${table(cls)} (id INTEGER PRIMARY KEY AUTOINCREMENT$columns)")
        return db
    }

    internal fun table(cls: Class<*>): String = cls.simpleName.lowercase()

    internal fun values(model: Any) = ContentValues().apply {
        for (field in columns(model.javaClass)) {
            when (val value = field.get(model)) {
                null -> putNull(field.name)
                is String -> put(field.name, value)
                is Int -> put(field.name, value)
                is Long -> put(field.name, value)
                is Boolean -> put(field.name, if (value) 1 else 0)
            }
        }
    }

    /** Sets the model's fields from the current row of the cursor; null columns keep the field's default. */
    internal fun read(model: Any, cursor: Cursor) {
        for (field in columns(model.javaClass)) {
            val index = cursor.getColumnIndex(field.name)
            if (index < 0 || cursor.isNull(index)) continue
            field.set(model, when (field.type) {
                String::class.java -> cursor.getString(index)
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> cursor.getInt(index)
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> cursor.getLong(index)
                else -> cursor.getInt(index) != 0
            })
        }
    }
}
