/*
 * Callbacks for showing a chat status, feedback success or error, and hiding it again.
 */
package net.branovio.im.imkit.view;

public interface ChatStatusListener {
    void showStatus(int type, String text);

    void showFeedBackSuccess(String content);

    void showError(int errorCode, String errorMessage);

    void hide();
}
