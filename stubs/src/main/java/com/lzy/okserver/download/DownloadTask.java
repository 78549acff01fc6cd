/* Stand-in for OkServer (com.lzy.okserver, not served): one download, fetched with OkHttp into a file on a worker thread. */
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    private static final OkHttpClient client = new OkHttpClient();
    /** Milliseconds between two onProgress calls. */
    private static final long REFRESH_TIME = 300;

    /**
     * The progress lives only in this object, whereas OkServer also saves it to its database so
     * that a task outlives the process.
     */
    public Progress progress;

    private final Map<Object, DownloadListener> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor executor;
    private volatile Call call;
    private volatile boolean removed;

    public DownloadTask(String tag, GetRequest<File> request, String folder, Executor executor) {
        this.executor = executor;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = folder;
        HttpUrl url = HttpUrl.parse(request.getUrl());
        String name = url == null ? "" : url.pathSegments().get(url.pathSize() - 1);
        progress.fileName = name.isEmpty() ? String.valueOf(tag.hashCode()) : name;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        listeners.put(listener.tag, listener);
        return this;
    }

    /** Starts the download unless it is running; a finished one whose file is still there is only reported again. */
    public void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
        if (progress.status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
            final File file = new File(progress.filePath);
            post(l -> l.onFinish(file, progress));
            return;
        }
        removed = false;
        progress.status = Progress.WAITING;
        progress.exception = null;
        executor.execute(this);
    }

    /** Stops the download and deletes its file; OkDownload.removeTask calls this. */
    public void remove() {
        removed = true;
        Call running = call;
        if (running != null) running.cancel();
        if (progress.filePath != null) new File(progress.filePath).delete();
        progress.status = Progress.NONE;
        progress.fraction = 0;
        progress.currentSize = 0;
        progress.totalSize = -1;
        post(l -> l.onRemove(progress));
    }

    @Override
    public void run() {
        if (removed) return;
        File file = new File(progress.folder, progress.fileName);
        progress.filePath = file.getAbsolutePath();
        // Each run writes the file again from its first byte, with no Range request, so a download
        // that was cut short starts over, whereas OkServer resumes such a download from the bytes
        // already saved.
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.status = Progress.LOADING;
        post(l -> l.onStart(progress));
        try {
            call = client.newCall(new Request.Builder().url(progress.url).build());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + progress.url);
                progress.totalSize = body.contentLength();
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                long lastRefresh = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        progress.currentSize += read;
                        if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1f / progress.totalSize;
                        long now = SystemClock.uptimeMillis();
                        if (now - lastRefresh >= REFRESH_TIME) {
                            lastRefresh = now;
                            post(l -> l.onProgress(progress));
                        }
                    }
                }
            }
            if (removed) return;
            progress.fraction = 1;
            progress.totalSize = progress.currentSize;
            progress.status = Progress.FINISH;
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
        } catch (IOException e) {
            if (removed) {
                file.delete();
                return;
            }
            progress.exception = e;
            progress.status = Progress.ERROR;
            post(l -> l.onError(progress));
        } finally {
            call = null;
        }
    }

    private interface Event {
        void send(DownloadListener listener);
    }

    /** Tells every listener on the main thread. */
    private void post(final Event event) {
        final List<DownloadListener> targets = new ArrayList<>(listeners.values());
        mainHandler.post(() -> {
            for (DownloadListener listener : targets) event.send(listener);
        });
    }
}
