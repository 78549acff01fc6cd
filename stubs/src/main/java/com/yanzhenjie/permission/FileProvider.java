/* Stand-in for AndPermission (com.yanzhenjie.permission, not served): its provider serving the apk to the package installer (authority <applicationId>.file.path.share, paths in res/xml/permission_file_paths.xml). */
package com.yanzhenjie.permission;

public class FileProvider extends androidx.core.content.FileProvider {
}
