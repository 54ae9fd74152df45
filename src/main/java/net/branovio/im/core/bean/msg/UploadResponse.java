package net.branovio.im.core.bean.msg;

/**
 * Outcome of an upload: on success, the body the storage answered with.
 */
public class UploadResponse {
    private final boolean success;
    private final String response;

    public UploadResponse(boolean success) {
        this(success, null);
    }

    public UploadResponse(boolean success, String response) {
        this.success = success;
        this.response = response;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getResponse() {
        return response;
    }
}
