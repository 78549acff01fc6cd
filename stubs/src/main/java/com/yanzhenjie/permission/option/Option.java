/* Stand-in for AndPermission (com.yanzhenjie.permission, not served): the kinds of request made for a context. */
package com.yanzhenjie.permission.option;

import android.content.Context;

import com.yanzhenjie.permission.install.InstallRequest;

public class Option {
    private final Context context;

    public Option(Context context) {
        this.context = context;
    }

    public InstallRequest install() {
        return new InstallRequest(context);
    }
}
