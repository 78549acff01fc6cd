/* Stand-in for OkGo (com.lzy.okgo, not served): the state of a download, as its listener is told it. */
package com.lzy.okgo.model;

public class Progress {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    /**
     * The library also has PAUSE, which is 3.
     */
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** Share of the file received, 0 to 1. */
    public float fraction;
    /** Bytes of the whole file, -1 while the server has not said. */
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    public Throwable exception;
}
