/*
 * Implements ResultListener by forwarding each notify call to a handler the caller registered
 * through the matching set method. Handlers are kept in private nullable fields that start empty,
 * so an event with no registered handler is dropped silently, and setting a handler again replaces
 * the earlier one.
 */
package com.elvonex.core.listeners

class ListenerBinder : ResultListener {
    /**
     * notifyFailed carries no text, unlike notifyError, so a caller that registers only setOnError
     * hears nothing from callbacks that report failures through notifyFailed.
     */
    private var onFailed: (() -> Unit)? = null
    private var onSucceeded: (() -> Unit)? = null
    private var onBean: ((Any) -> Unit)? = null
    private var onBeans: ((Any, Int, Int) -> Unit)? = null
    private var onBeanMessage: ((Any, String) -> Unit)? = null
    private var onBeansMessage: ((Any, Int, Int, String) -> Unit)? = null
    private var onError: ((String) -> Unit)? = null

    override fun notifyBean(bean: Any) {
        onBean?.invoke(bean)
    }

    fun setOnFailed(listener: () -> Unit) {
        onFailed = listener
    }

    override fun notifyBeansWithMessage(beans: Any, p: Int, max: Int, message: String) {
        onBeansMessage?.invoke(beans, p, max, message)
    }

    override fun notifyBeans(beans: Any, p: Int, max: Int) {
        onBeans?.invoke(beans, p, max)
    }

    override fun notifyError(error: String) {
        onError?.invoke(error)
    }

    fun setOnError(listener: (String) -> Unit) {
        onError = listener
    }

    /**
     * notifySucceeded passes no data, so operations that deliver a bean need setOnBean instead.
     */
    fun setOnSucceeded(listener: () -> Unit) {
        onSucceeded = listener
    }

    fun setOnBean(listener: (Any) -> Unit) {
        onBean = listener
    }

    fun setOnBeanMessage(listener: (Any, String) -> Unit) {
        onBeanMessage = listener
    }

    fun setOnBeans(listener: (Any, Int, Int) -> Unit) {
        onBeans = listener
    }
    fun setOnBeansMessage(listener: (Any, Int, Int, String) -> Unit) {
        onBeansMessage = listener
    }

    override fun notifyFailed() {
        onFailed?.invoke()
    }

    override fun notifySucceeded() {
        onSucceeded?.invoke()
    }

    override fun notifyBeanWithMessage(bean: Any, message: String) {
        onBeanMessage?.invoke(bean, message)
    }
}
