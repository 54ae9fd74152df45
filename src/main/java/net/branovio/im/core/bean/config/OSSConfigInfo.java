package net.branovio.im.core.bean.config;

/**
 * Upload settings pushed by the backend as type 217; UploadTask posts files to action with them.
 */
public class OSSConfigInfo {
    private String ossAccessKeyId;
    private String policy;
    private String signature;
    private String action;

    public String getOssAccessKeyId() {
        return ossAccessKeyId;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public String getAction() {
        return action;
    }
}
