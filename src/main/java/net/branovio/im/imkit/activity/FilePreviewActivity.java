/*
 * Shows a document preview in a WebView, loading the URL passed as the "data" extra. When the page
 * starts a download, it asks whether to hand that URL to the browser, and both answers finish the
 * activity.
 */
package net.branovio.im.imkit.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.branovio.im.imkit.R;

public class FilePreviewActivity extends AppCompatActivity {

    private WebView webView;
    /**
     * Raw "data" extra. It may hold several comma-separated entries, and only the first of them is
     * loaded.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_preview);
        webView = (WebView) findViewById(R.id.webview);
        if (getIntent() != null)
            path = getIntent().getStringExtra("data");
        initView();
    }

    private void initView() {
        // Link clicks are loaded in this same WebView rather than opened in another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        WebSettings settings = webView.getSettings();
        // A wide viewport combined with overview mode scales the page to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // With no path, the settings are applied but nothing loads and no download listener is
        // set.
        if (TextUtils.isEmpty(path)) return;
        webView.loadUrl(path.split(",")[0]);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                downloadByBrowser(url);
            }
        });

    }

    private void downloadByBrowser(final String url) {
        new AlertDialog
                .Builder(this)
                .setCancelable(false)
                .setTitle("即将跳转到浏览器下载该文件，是否下载？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // ACTION_VIEW with the browsable category hands the URL to whichever app
                        // handles web links.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                        // Both buttons finish the activity and the dialog cannot be dismissed any
                        // other way, so every download prompt ends the preview.
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .create()
                .show();
    }
}
