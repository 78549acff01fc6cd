/*
 * Holds name, icon and url strings; used as the element type of UserCenter.nav.
 */
package com.elvonex.core.beans

class Nav(
    val name: String = "",
    val icon: String = "",
    val url: String = ""
)
