/*
 * Defines result events with empty default bodies, so implementers override only what they handle
 * and other events are ignored.
 */
package com.elvonex.core.listeners

interface ResultListener {

    fun notifyBeans(beans: Any, p: Int, max: Int) {}
    fun notifyBeansWithMessage(beans: Any, p: Int, max: Int, message: String) {}
    fun notifyBean(bean: Any) {}
    fun notifyError(error: String) {}
    fun notifySucceeded() {}
    fun notifyFailed() {}
    fun notifyBeanWithMessage(bean: Any, message: String) {}
}
