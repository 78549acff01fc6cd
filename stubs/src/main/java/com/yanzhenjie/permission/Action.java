/* Stand-in for AndPermission (com.yanzhenjie.permission, not served): the callback of a request, given its data. */
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
