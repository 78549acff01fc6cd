// Stand-in for LitePal (not served): the base class of a stored model.
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {

    /** The row id; 0 while the model is not stored. */
    internal var baseObjId = 0L

    /** Inserts the model as a new row, or updates its row once it has one. */
    fun save(): Boolean {
        val db = LitePal.database(javaClass)
        val values = LitePal.values(this)
        if (baseObjId > 0) {
            return db.update(LitePal.table(javaClass), values, "id = ?", arrayOf(baseObjId.toString())) > 0
        }
        baseObjId = db.insert(LitePal.table(javaClass), null, values)
        return baseObjId > 0
    }

    /** Deletes the model's row and returns the number of rows deleted. */
    fun delete(): Int {
        if (baseObjId <= 0) return 0
        val rows = LitePal.database(javaClass).delete(LitePal.table(javaClass), "id = ?", arrayOf(baseObjId.toString()))
        baseObjId = 0
        return rows
    }
}
