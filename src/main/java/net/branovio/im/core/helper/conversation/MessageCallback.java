/*
 * Abstract callback that hands back either a typed result through onSuccess or an integer error
 * code through onError.
 */
package net.branovio.im.core.helper.conversation;

public abstract class MessageCallback<T> {
    public static final int NO_MORE_DATA = 10001;

    /**
     * execute successfully
     */
    public abstract void onSuccess(T t);

    /**
     * some errors occured
     */
    public abstract void onError(int errorCode);

}
