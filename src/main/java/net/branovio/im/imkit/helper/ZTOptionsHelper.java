/*
 * Keeps a single ZTIMOptions in a lazily created singleton. saveChatOptions replaces the stored
 * object and getChatOptions returns it; both ignore their context argument. Before any save,
 * getChatOptions returns null.
 */
package net.branovio.im.imkit.helper;

import android.content.Context;

import net.branovio.im.imkit.bean.ZTIMOptions;

public class ZTOptionsHelper {

    private ZTIMOptions options;

    public static ZTOptionsHelper getInstance() {
        return SingletonHolder.instance;
    }


    /**
     * Holder idiom: the instance is built the first time getInstance touches this class.
     */
    private static class SingletonHolder {
        private static final ZTOptionsHelper instance = new ZTOptionsHelper();
    }


    private ZTOptionsHelper() {

    }

    public void saveChatOptions(Context context,ZTIMOptions options) {
        this.options = options;
    }

    public ZTIMOptions getChatOptions(Context context) {
        return options;
    }

}
