/*
 * An empty outer class that scopes a Nav with name, status and icon.
 */
package com.elvonex.core.beans

class SafetyV3 {
    class Nav(
        val name: String = "",
        val status: String = "",
        val icon: String = ""
    )
}
