/*
 * Read-only view of a request that executeRequest turns into an OkHttp call; getRequestType should
 * return one of the two constants below.
 */
package net.branovio.im.core.helper.http;

import java.util.Map;

/**
 * Requet参数接口
 *
 */
public interface RequestSpec {

    int REQUEST_TYPE_GET = 1;
    int REQUEST_TYPE_POST = 2;

    /**
     * 请求方式
     */
    int getRequestType();

    /**
     * 请求url
     */
    String getUrl();

    /**
     * 请求头
     */
    Map<String, String> getHeaders();

    /**
     * 请求表单
     */
    Map<String, String> getFormParams();

}
