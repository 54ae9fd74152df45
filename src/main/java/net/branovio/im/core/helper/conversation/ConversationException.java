package net.branovio.im.core.helper.conversation;

/**
 * Raised by background conversation work; AsyncCallbackTask hands it to onFailure.
 */
public class ConversationException extends RuntimeException {
}
