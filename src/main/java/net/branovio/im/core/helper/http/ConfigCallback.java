/*
 * Turns a response body into a Configuration: the body text goes through JsonUtil.getData, is
 * logged, then mapped with JsonUtil.getEntity; subclasses supply onSuccess and onFailure.
 */
package net.branovio.im.core.helper.http;

import lombok.Lombok;

import net.branovio.im.core.bean.config.Configuration;
import net.branovio.im.core.utils.JsonUtil;
import net.branovio.im.core.utils.LogEx;

import okhttp3.Response;

/**
 * 返回Configuration实例的回调
 *
 */
public abstract class ConfigCallback extends ResponseCallback<Configuration> {

    @Override
    public Configuration parseResponse(Response response) {
        return parseConfiguration(response);
    }

    /**
     * Configuration解析，子类继承可重写
     */
    public Configuration parseConfiguration(Response response) {
        try {
            // Reading the body as a string consumes it, so it cannot be read again afterwards.
            String data = JsonUtil.getData(response.body().string());
            LogEx.getDefault().i(data);
            return JsonUtil.getEntity(data, Configuration.class);
        } catch (Throwable throwable) {
            // Rethrows read or parse errors unchecked; HttpManager's onResponse catches them and
            // reports onFailure.
            throw Lombok.sneakyThrow(throwable);
        }
    }
}
