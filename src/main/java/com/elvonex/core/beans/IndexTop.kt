/*
 * Serializable, so an IndexTop can be put into an Intent extra.
 */
package com.elvonex.core.beans

import java.io.Serializable

class IndexTop(
    val type: Int = 0,
    val name: String = ""
) : Serializable
