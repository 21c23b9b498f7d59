/*
 * Process-wide downloader that fetches files by HTTP GET on a pool of five threads and reports to
 * listeners on the thread that created it. download keeps one DownloadTask per URL in tasks. The
 * first request for a URL queues a new task; later requests attach their listener through
 * TaskResultNotifier instead of downloading again. A running task posts StartNotifier, then a
 * ProgressNotifier per chunk, and finally CompleteNotifier or CancelNotifier; each notifier reads
 * the task's fields when it runs. Cancelling only sets a flag, which the download loop checks
 * after each written chunk.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.lanrivan.dynamicwallpaper.common.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoDownloader {

    public static final String FILE_PREFIX = "CID_";
    public static final String VIDEO_DIR_NAME = "DynamicVideo";
    private final int connectTimeout = 5000;
    private final int readTimeout = 10000;
    private static VideoDownloader instance;
    /**
     * Created without a looper argument, so getInstance must first be called on a thread that has
     * a looper; all notifiers run on that thread.
     */
    private Handler handler;
    private FileCache helper;
    // 下载任务集合：Key为下载地址，Value为下载任务
    private Map<String, DownloadTask> tasks;
    static final String TAG = VideoDownloader.class.getSimpleName();
    // 支持最大并发下载个数：5
    ExecutorService executor = Executors.newFixedThreadPool(5);

    private VideoDownloader(Context context) {
        tasks = new HashMap<String, DownloadTask>();
        handler = new Handler();
        this.context = context;
        helper = new FileCache(context);
    }

    /**
     * 获取VideoDownloader实例
     */
    public static synchronized VideoDownloader getInstance(Context context) {
        // Only the first call's context is kept. Later calls get the same instance, whatever
        // context they pass, until resetInstance clears it.
        if (instance == null) {
            instance = new VideoDownloader(context);
        }
        return instance;
    }

    /**
     * Builds a path in the DynamicVideo folder under the public Movies directory, named CID_ plus
     * the current time in yyyyMMdd_HHmmss plus .mp4, creating the folder if needed. Returns null
     * when external storage is not mounted or the folder cannot be made. No file is created, and
     * two calls within the same second give the same path.
     */
    public String buildVideoFilePath() {
        String path = null;
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), VIDEO_DIR_NAME);
            if (file.exists() || file.mkdirs()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String timeStr = format.format(new Date());
                path = new File(file.getPath() + File.separator + FILE_PREFIX + timeStr + ".mp4").toString();
            }
        }

        return path;
    }

    public interface DownloadListener {
        void onProgress(int progress, String url);

        void onCanceled(String url);

        void onFinished(boolean result, String filePath, String url);
    }

    /**
     * A task moves from ready to going when a pool thread runs it, then to done, failed or
     * canceled; reset puts it back to ready for a rerun.
     */
    enum TaskState {
        ready,
        going,
        done,
        failed,
        canceled,

    };

    class DownloadTask implements Runnable {
        String url;
        String filePath;
        /**
         * True when the caller supplied a path. Only derived cache paths have their size recorded
         * with helper.
         */
        private boolean pathGiven = false;
        TaskState state = TaskState.ready;
        int progress = 0;
        boolean showProgress = false;
        private int urlHash = 1;
        /**
         * Set by the cancel methods. The download loop checks it after each written chunk, and it
         * is checked once more after the connection is closed.
         */
        private boolean cancelled = false;


        private DownloadListener listener;

        DownloadTask(String url, DownloadListener listener, String filePath) {
            this.url = url;
            this.filePath = filePath;
            pathGiven = !TextUtils.isEmpty(filePath);
            urlHash = this.url.hashCode();
            setListener(listener);
        }

        final void reset() {
            this.state = TaskState.ready;
        }

        public void setListener(DownloadListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            state = TaskState.going;
            // start download file
            download();
        }

        final DownloadListener getListener() {
            return this.listener;
        }

        public void download() {

            Logger.warn(TAG, "doDownloadRes");

            HttpURLConnection connection = null;
            InputStream inStream = null;
            FileOutputStream outputStream = null;


            try {
                handler.post(new StartNotifier(this));

                URL resUrl = new URL(url);
                connection = (HttpURLConnection) resUrl.openConnection();
                connection.setConnectTimeout(connectTimeout);
                connection.setReadTimeout(readTimeout);
                connection.setRequestMethod("GET");

                int stateCode = connection.getResponseCode();
                Logger.warn(TAG, "stateCode stateCode = " + stateCode);
                // Any status other than 200 marks the task failed, and no file is created.
                if (stateCode != 200) {
                    state = TaskState.failed;
                } else {
                    if (TextUtils.isEmpty(filePath)) {
                        // With no path given, the file goes to CacheFileUtil's cache location for
                        // this URL, so the URL serves as the cache key there.
                        filePath = CacheFileUtil.getCachePath(context, url);
                    }
                    File temp = new File(filePath);
                    // 文件已存在时不再下载，按已完成处理
                    if (temp.exists()) {
                        Logger.error(TAG, "create file failed");
                    } else {
                        // A file is created and written only when none exists. In both branches
                        // the state becomes done below.
                        temp.createNewFile();
                        outputStream = new FileOutputStream(temp);
                        // getContentLength returns -1 when the server sends no length, which keeps
                        // progress at 0 throughout.
                        long totalSize = connection.getContentLength();

                        if (!pathGiven) {
                            helper.recordSize(url, totalSize);
                        }

                        inStream = connection.getInputStream();
                        double currentSize = 0;
                        byte[] buf = new byte[1024 * 1024];
                        int len = 0;
                        while ((len = inStream.read(buf)) > -1) {
                            outputStream.write(buf, 0, len);
                            currentSize += len;
                            // A percentage of bytes received so far: 512 KB of a 2 MB file gives
                            // 524288 / 2097152 * 100 = 25.
                            progress = totalSize > 0 ? (int) (currentSize / totalSize * 100) : 0;
                            // On cancel the loop stops after writing the current chunk and before
                            // posting its progress. The state still becomes done and is
                            // overwritten below.
                            if (cancelled) {
                                break;
                            }
                            handler.post(new ProgressNotifier(this));
                        }
                    }
                    state = TaskState.done;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.warn(TAG, "Exception");
                state = TaskState.failed;
                // Only a file this task began writing is removed; one that was already there stays.
                if (outputStream != null) {
                    File temp = new File(filePath);
                    if (temp.exists()) {
                        temp.delete();
                    }
                }
            } finally {
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }

            // Runs after the streams are closed, so the partial file can be deleted. The file for
            // filePath is removed even if it existed before this run. The state ends as canceled.
            if (cancelled) {
                Logger.debug(TAG, "download video cacnel");
                state = TaskState.failed;
                if (!TextUtils.isEmpty(filePath)) {
                    File temp = new File(filePath);
                    if (temp.exists()) {
                        temp.delete();
                    }
                }

                if (getListener() != null) {
                    handler.post(new CancelNotifier(this));
                }
                state = TaskState.canceled;
            } else {
                // CompleteNotifier reads the state when it runs, so the done or failed value set
                // above decides the reported result.
                handler.post(new CompleteNotifier(this));
            }
        }

    }

    /**
     * Flags every task, empties the map and calls shutdownNow, which drops queued tasks and
     * interrupts running ones. The pool then accepts no new tasks; after resetInstance, the next
     * getInstance builds a downloader with a new pool.
     */
    public void cancelAllTasks() {
        Logger.debug(TAG, "cancelAllTask");
        Iterator<Map.Entry<String, DownloadTask>> iter = tasks.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, DownloadTask> entry = iter.next();
            DownloadTask task = entry.getValue();
            task.cancelled = true;
        }
        tasks.clear();
        executor.shutdownNow();
    }

    /**
     * Removes the URL from tasks even if its download already finished, so the next download call
     * for that URL starts a new task.
     */
    public synchronized void cancelTask(String url){
        Logger.debug(TAG, "cancelTask");
        DownloadTask task = tasks.get(url);
        if (task != null) {
            task.cancelled = true;
            tasks.remove(url);
        }
    }


    /**
     * Finished tasks stay in tasks, so later requests for the URL are answered from the stored
     * result by TaskResultNotifier.
     */
    public synchronized void cancelDoingTask(String url) {
        DownloadTask task = tasks.get(url);
        Logger.debug(TAG, "cancelDoingTask");

        // 如果目标任务存在且尚未下载完成，则取消
        if (task != null && task.state != TaskState.done) {
            Logger.debug(TAG, "cancelDoingTask task.state != State.done");
            task.cancelled = true;
            tasks.remove(url);
        }
    }

    public static void resetInstance() {
        instance = null;
    }

    public void download(String url, DownloadListener listener) {
        download(url, null, listener, false);
    }

    public synchronized void download(String url, String filePath, final DownloadListener listener, boolean showProgress) {
        // An empty or null URL is ignored, and the listener is never called.
        if (!TextUtils.isEmpty(url)) {
            Logger.error(TAG, "===========================================================");
            Logger.info(TAG, "downloadurl : " + "url = " + url + " path = " + filePath);
            DownloadTask task = tasks.get(url);

            // 如果任务不存在
            if (task == null) {
                Logger.info(TAG, "task == null");
                task = new DownloadTask(url, listener, filePath);
                task.showProgress = showProgress;
                // The task is stored before it is queued, so any later call for the same URL takes
                // the else branch, even one made before this download starts.
                tasks.put(url, task);
                executor.execute(task); // 执行下载任务
            }
            // 如果任务已存在
            else {
                Logger.info(TAG, "task != null");
                handler.post(new TaskResultNotifier(this, task, listener, url));
            }
        }
    }


    private Context context;
}
