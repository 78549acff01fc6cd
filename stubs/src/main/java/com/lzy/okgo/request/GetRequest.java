/* Stand-in for OkGo (com.lzy.okgo, not served): a GET request for url, T being what it yields. */
package com.lzy.okgo.request;

public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
