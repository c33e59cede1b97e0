/*
 * Wraps one shared OkHttpClient, with 180-second timeouts and a pool keeping up to 20 idle
 * connections for 5 minutes. It offers two asynchronous GET downloads that report through
 * OnDownloadListener from OkHttp's callback thread. The first writes into a named file in a
 * directory it creates, and closes its streams itself. The second writes into a stream the caller
 * owns and leaves it open; it reports success with a null file.
 */
package com.bl.aisphhcz.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    /**
     * volatile so that the double-checked locking in get() never hands another thread a partly
     * built instance.
     */
    private static volatile DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            synchronized (DownloadUtil.class) {
                if (downloadUtil == null) {
                    downloadUtil = new DownloadUtil();
                }
            }
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                .build();
    }

    /**
     * @param url             下载连接
     * @param destFileDir     下载的文件储存目录
     * @param destFileName    下载文件名称
     * @param onDownloadListener 下载监听
     */
    public void download(final URL url, final String destFileDir, final String destFileName, final OnDownloadListener onDownloadListener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                onDownloadListener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File dir = new File(destFileDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is an integer percentage of the Content-Length: 1024 of 4096
                        // bytes gives (1024 / 4096) * 100 = 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        onDownloadListener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    onDownloadListener.onDownloadSuccess(file);
                } catch (Exception e) {
                    onDownloadListener.onDownloadFailed(e);
                } finally {
                    // Errors from closing are swallowed, so they cannot trigger a second
                    // onDownloadFailed after a success.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Writes straight into fos, which the caller opens and must close. Progress uses the same
     * percentage rule as the file variant.
     */
    public void download(URL url,final FileOutputStream fos, final OnDownloadListener onDownloadListener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                onDownloadListener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int len = 0;
                byte[] buf = new byte[2048];
                try {
                    InputStream is = response.body().byteStream();
                    long total = response.body().contentLength();
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            onDownloadListener.onDownloading(progress);
                        }
                        fos.flush();
                        // 下载完成
                        onDownloadListener.onDownloadSuccess(null);
                } catch (Exception e) {
                    onDownloadListener.onDownloadFailed(e);
                }
            }
        });
    }

    /**
     * onDownloadSuccess has a no-op default, so an implementation must supply only progress and
     * failure handling.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        default void onDownloadSuccess(File file){

        }

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
