/*
 * Mutable request description that HttpManager fills and executeRequest reads through RequestSpec.
 * The constructor stores the request type, URL and a flag, and starts empty header and form maps
 * so callers can add entries at once.
 */
package net.branovio.im.core.helper.http;

import java.util.HashMap;
import java.util.Map;

/**
 * Http请求参数集
 *
 */
public class HttpRequest implements RequestSpec {

    /**获取config**/
    public static final int HTTP_T_CONFIG = 0;

    /**ip请求**/
    public static final int HTTP_T_IP = 2;

    private String url;
    private Map<String, String> headers;
    private Map<String, String> formParams;
    private Map<String, String> extras;
    private int requestType;
    private int flag;

    public HttpRequest(int flag, int requestType, String url){
        this.flag = flag;
        this.requestType = requestType;
        this.url = url;
        // The maps start empty rather than null so executeRequest can iterate them without checks.
        headers = new HashMap<>();
        formParams = new HashMap<>();
        extras = new HashMap<>();
    }

    @Override
    public int getRequestType() {
        return requestType;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void addHeader(String key, String value) {
        // Both add methods put into a HashMap, so a repeated key replaces its earlier value and
        // insertion order is not kept.
        headers.put(key, value);
    }

    @Override
    public Map<String, String> getFormParams() {
        return formParams;
    }

    public void addFormParam(String key, String value) {
        formParams.put(key, value);
    }

}
