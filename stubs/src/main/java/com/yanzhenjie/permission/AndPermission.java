/* Stand-in for AndPermission (com.yanzhenjie.permission, not served): the entry point of its permission requests. */
package com.yanzhenjie.permission;

import android.content.Context;

import com.yanzhenjie.permission.option.Option;

public class AndPermission {
    public static Option with(Context context) {
        return new Option(context);
    }
}
