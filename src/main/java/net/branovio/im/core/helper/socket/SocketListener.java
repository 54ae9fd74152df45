/*
 * Receives the text frames, binary frames and close codes that the socket manager passes up.
 */
package net.branovio.im.core.helper.socket;

import okio.ByteString;

/**
 * socket 代理层返回
 */
public interface SocketListener {
    void onText(String message);

    void onBinary(ByteString data);

    void onClosed(int code);
}
