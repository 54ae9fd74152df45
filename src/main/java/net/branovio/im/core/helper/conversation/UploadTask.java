/*
 * Uploads one local file as a multipart form POST to the upload address held in the global OSS
 * configuration, as the background work of an AsyncCallbackTask. workInBackground reads the file
 * path, object key and media type from its parameters and adds the access key id, policy,
 * signature, key and success status as form fields ahead of the file part. It returns an
 * UploadResponse holding the response body on success, or a failure flag otherwise. onProgress
 * turns byte counts into a whole percentage and publishes it as progress.
 */
package net.branovio.im.core.helper.conversation;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

import net.branovio.im.core.base.GlobalValue;
import net.branovio.im.core.bean.config.OSSConfigInfo;
import net.branovio.im.core.bean.msg.UploadResponse;
import net.branovio.im.core.helper.http.HttpClientProvider;
import net.branovio.im.core.utils.LogEx;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadTask extends AsyncCallbackTask<String, Integer, UploadResponse> {

    boolean mDoCompress = true;

    @Override
    public UploadResponse workInBackground(String... params) {
        // params must hold at least three entries in the order path, key, media type; fewer throws
        // ArrayIndexOutOfBoundsException.
        String path = params[0];
        String key = params[1];
        String mediaType = params[2];
        OSSConfigInfo ossConfigInfo = GlobalValue.getInstance().getOSSConfigInfo();
        String accessKeyId = ossConfigInfo.getOssAccessKeyId();
        String policy = ossConfigInfo.getPolicy();
        String signature = ossConfigInfo.getSignature();
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("ossAccessKeyId", accessKeyId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("key", key)
                .addFormDataPart("success_action_status", "201")
                .addFormDataPart("file", path, requestBody)
                .setType(MultipartBody.FORM)
                .build();
        Request upload = new Request.Builder().url(ossConfigInfo.getAction()).post(multipartBody)
                .addHeader("Content-Type", "multipart/form-data;boundary=" + "branovio").build();
        OkHttpClient client = HttpClientProvider.getInstance().getClient();
        try {
            Response response = client.newCall(upload).execute();
            LogEx.getDefault().i("code=" + response.code());
            LogEx.getDefault().i("message=" + response.message());
            LogEx.getDefault().i("response=" + response.toString());
            // isSuccessful covers 200 to 299 and HTTP_RESET is 205, so only codes 200 to 204 count
            // as success. The 201 asked for through success_action_status passes; a 206 is treated
            // as failure.
            if (response.isSuccessful() && response.code() < HttpURLConnection.HTTP_RESET) {
                return new UploadResponse(true, response.body().string());
            }
            response.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached after a non-success response has been closed, and after an IOException.
        return new UploadResponse(false);
    }

    public void onProgress(long bytesWritten, long contentLength, boolean done) {
        // The multiply happens in long before the divide, so 512 of 2048 bytes gives 51200 / 2048
        // = 25. A contentLength of zero throws ArithmeticException.
        publishProgress((int) ((bytesWritten * 100) / contentLength));
    }
}
