/* Stand-in for OkServer (com.lzy.okserver, not served): the download manager, keeping one task per tag. */
package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    /**
     * Tasks live only in this map, unlike OkServer, which also keeps their progress in its
     * database.
     */
    private final Map<String, DownloadTask> taskMap = new ConcurrentHashMap<>();
    private final ExecutorService threadPool = Executors.newFixedThreadPool(3);
    private final String folder = Environment.getExternalStorageDirectory() + File.separator + "download" + File.separator;

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** The task for tag: the one already made for it, or a new one downloading with request. */
    public static DownloadTask request(String tag, GetRequest<File> request) {
        DownloadTask task = INSTANCE.taskMap.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, request, INSTANCE.folder, INSTANCE.threadPool);
            INSTANCE.taskMap.put(tag, task);
        }
        return task;
    }

    public DownloadTask getTask(String tag) {
        return taskMap.get(tag);
    }

    /** Stops the task, deletes its file and forgets it; its listeners are told through onRemove. */
    public DownloadTask removeTask(String tag) {
        DownloadTask task = taskMap.remove(tag);
        if (task != null) task.remove();
        return task;
    }
}
