/* Stand-in for AndPermission (com.yanzhenjie.permission, not served): installing an apk, once the app may install packages. */
package com.yanzhenjie.permission.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;

public class InstallRequest {
    private final Context context;
    private File file;
    private Action<File> granted;
    private Action<File> denied;

    public InstallRequest(Context context) {
        this.context = context;
    }

    public InstallRequest file(File file) {
        this.file = file;
        return this;
    }

    public InstallRequest onGranted(Action<File> granted) {
        this.granted = granted;
        return this;
    }

    public InstallRequest onDenied(Action<File> denied) {
        this.denied = denied;
        return this;
    }

    /**
     * Opens the package installer for the file when the app may install packages (always before
     * Android 8); otherwise opens the settings page where the user allows it, and reports denied.
     */
    public void start() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(file)
                    : FileProvider.getUriForFile(context, context.getPackageName() + ".file.path.share", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            if (granted != null) granted.onAction(file);
        } else {
            // Unlike AndPermission, which installs once the user allows it in settings, this
            // reports denied at once.
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            if (denied != null) denied.onAction(file);
        }
    }
}
