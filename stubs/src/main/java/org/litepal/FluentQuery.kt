// Stand-in for LitePal (not served): the query that LitePal.where(...) returns.
package org.litepal

import org.litepal.crud.LitePalSupport

class FluentQuery internal constructor(private val conditions: Array<out String>) {

    /** Runs the where clause on the model's table, binding the values as SQL parameters. */
    fun <T> find(modelClass: Class<T>): List<T> {
        val db = LitePal.database(modelClass)
        val where = conditions.firstOrNull()?.let { " WHERE $it" } ?: ""
        val args = conditions.drop(1).toTypedArray()
        val result = ArrayList<T>()
        db.rawQuery("SELECT * FROM ${LitePal.table(modelClass)}$where", args).use { cursor ->
            while (cursor.moveToNext()) {
                val model = modelClass.getDeclaredConstructor().newInstance()
                LitePal.read(model as Any, cursor)
                (model as LitePalSupport).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                result.add(model)
            }
        }
        return result
    }
}
