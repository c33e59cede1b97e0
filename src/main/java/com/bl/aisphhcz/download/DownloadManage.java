/*
 * Keeps one process-wide registry of music download tasks and drives them one at a time. Task
 * lists live in a TaskDataSource and are saved after each change. Engines are keyed by task id,
 * and tasks are also keyed by url so that engine callbacks can find them. Adding a task or freeing
 * a slot posts a message to a main-looper handler, which starts the first Waiting task while the
 * data source reports fewer downloads than MultiTaskCount. Finishing moves a task from the
 * downloading list to the downloaded list and posts again. Every status change goes out to a
 * snapshot of the registered listeners.
 */
package com.bl.aisphhcz.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.download.DownloadTask.TaskStatus;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.BgMusicItem;
import com.bl.aisphhcz.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DownloadManage {
    /**
     * Handed to each DownloadEngine; instance() supplies the application object rather than an
     * activity.
     */
    private final Context mContext;

    /**
     * Compared with getDownLoadingCount() both in start() and in the handler, so at most this many
     * starts are let through while that count is reached.
     */
    public final static int MultiTaskCount = 1;

    /**
     * Keyed by task id, so start() can resume an existing engine. Entries are dropped on finish
     * and on delete, so a later start builds a fresh engine.
     */
    private final Map<String, DownloadEngine> downloaders = new HashMap<String, DownloadEngine>();
    /**
     * Keyed by url because engine callbacks report only a url; a callback whose url has no entry
     * here returns without doing anything.
     */
    private final Map<String, DownloadTask> downloadTaskMap = new HashMap<String, DownloadTask>();
    /**
     * A LinkedHashSet keeps registration order and ignores a listener added twice; it is read and
     * written only under this object's monitor.
     */
    private final Set<DownloadListener> mDownloadListeners = new LinkedHashSet<DownloadListener>();

    /**
     * Not final because resetDataSource() swaps it for a freshly loaded one.
     */
    private TaskDataSource taskDataSource;

    private static DownloadManage mSelf;

    /**
     * Private so that instance() is the only way in; saved tasks are loaded once, here.
     */
    private DownloadManage(Context context) {
        mContext = context;
        taskDataSource = new TaskDataSource();
        taskDataSource.loadDownloadTask();
    }

    /**
     * Bound to the main looper, so task selection runs on the main thread whichever thread called
     * startNewTask().
     */
    final Handler startNewTaskHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // Picks the first Waiting task in list order and skips Paused, Failed and Downloading
            // ones. For example, with [Paused A, Waiting B, Waiting C] only B is started; C waits
            // for the next message.
            if(getDownLoadingCount() < MultiTaskCount) {
                ArrayList<DownloadTask> downloadingArray = getAllDownloadingTask();
                for (int i = 0;i < downloadingArray.size(); i ++) {
                    DownloadTask info = downloadingArray.get(i);
                    if(info.status == TaskStatus.Waiting) {
                        start(info);
                        break;
                    }
                }
            }
        }
    };

    //获取所有下载列表
    public ArrayList<DownloadTask> getAllDownloadingTask() {
        return taskDataSource.getAllDownloadingTask();
    }

    //获取所有下载列表的数量
    public int getAllDownloadingTaskCount() {
        return taskDataSource.getAllDownloadingTaskCount();
    }

    //获取所有下载完列表
    public ArrayList<DownloadTask> getAllDownloadedTask() {
        return taskDataSource.getAllDownloadedTask();
    }

    //获取所有下载完列表的数量
    public int getAllDownloadedTaskCount() {
        return taskDataSource.getAllDownloadedTaskCount();
    }

    //获取下载完列表免费音乐
    public ArrayList<DownloadTask> getAllDownloadedFreeTask() {return taskDataSource.getAllDownloadedFreeTask();}

    //获取下载完列表收费音乐
    public ArrayList<DownloadTask> getAllDownloadedChargeTask() {return taskDataSource.getAllDownloadedChargeTask();}

    //获取正在下载的数量
    public int getDownLoadingCount() {
        return taskDataSource.getDownLoadingCount();
    }

    //刷新数据
    public void resetDataSource() {
        // Only the task lists are reloaded; engines and the url map keep their entries.
        taskDataSource = new TaskDataSource();
        taskDataSource.loadDownloadTask();
    }


    //通过URL搜索下载任务是否存在，并返回下载任务
    public DownloadTask taskWithUrl(BgMusicItem musicItem) {
        for(int i = 0; i < getAllDownloadingTaskCount(); ++i) {
            DownloadTask info = getAllDownloadingTask().get(i);
            if(info.url.equals(musicItem.url)) {
                info.name = musicItem.name;
                return info;
            }
        }
        for(int i = 0; i < getAllDownloadedTaskCount(); ++i) {
            DownloadTask info = getAllDownloadedTask().get(i);
            if(info.url.equals(musicItem.url)) {
                info.name = musicItem.name;
                // mp3 文件不存在时视为未下载
                if(info.extension.equals("mp3")) {
                    File file = info.localPath.endsWith("mp3") ? new File(info.localPath) : new File(info.localPath + ".mp3");
                    if(!file.exists()) {
                        return null;
                    }
                    info.status = TaskStatus.Finished;
                }
                return info;
            }
        }

        return null;
    }

    //通过MD5码搜索下载任务是否存在，并返回下载任务
    public DownloadTask taskWithMd5(String md5) {
        for(int i = 0; i < getAllDownloadingTaskCount(); ++i) {
            DownloadTask info = getAllDownloadingTask().get(i);
            if (info.md5 != null)
                if(info.md5.equals(md5)) return info;
        }
        for(int i = 0; i < getAllDownloadedTaskCount(); ++i) {
            DownloadTask info = getAllDownloadedTask().get(i);
            if (info.md5 != null)
                if(md5.equals(info.md5)) return info;
        }

        return null;
    }

    //添加下载任务
    public DownloadMgrStatus addTask(DownloadTask info) {
        for(int i = 0; i < getAllDownloadingTaskCount(); ++i) {
            DownloadTask task = getAllDownloadingTask().get(i);
            if(task.id.equals(info.id) && task.taskFrom == info.taskFrom) return DownloadMgrStatus.TaskAlreadyExist;
        }

        for(int i = 0; i < getAllDownloadedTaskCount(); ++i) {
            DownloadTask task = getAllDownloadedTask().get(i);
            if(task.id.equals(info.id) && task.taskFrom == info.taskFrom) return DownloadMgrStatus.TaskAlreadyDownloaded;
        }

        TaskDataSource.downloadingTaskArray.add(info);
        taskDataSource.saveDownloadTask();
        startNewTask();
        notifyUpdate(info, 0);
        return DownloadMgrStatus.DownloadSuccess;
    }

    //添加已完成的下载任务
    public DownloadMgrStatus addTaskByFinish(DownloadTask info) {
        for(int i = 0; i < getAllDownloadingTaskCount(); ++i) {
            DownloadTask task = getAllDownloadingTask().get(i);
            if(task.id.equals(info.id) && task.taskFrom == info.taskFrom) return DownloadMgrStatus.TaskAlreadyExist;
        }

        for(int i = 0; i < getAllDownloadedTaskCount(); ++i) {
            DownloadTask task = getAllDownloadedTask().get(i);
            if(task.id.equals(info.id) && task.taskFrom == info.taskFrom) return DownloadMgrStatus.TaskAlreadyDownloaded;
        }

        info.status = TaskStatus.Finished;
        TaskDataSource.downloadedTaskArray.add(info);
        taskDataSource.saveDownloadTask();
        return DownloadMgrStatus.DownloadSuccess;
    }

    /**
     * Uses the same duplicate rules as addTask, but stores the task as Paused, so the start
     * handler ignores it until it is started explicitly.
     */
    public DownloadMgrStatus addTaskByPause(DownloadTask info) {
        for(int i = 0; i < getAllDownloadingTaskCount(); ++i) {
            DownloadTask task = getAllDownloadingTask().get(i);
            if(task.id.equals(info.id) && task.taskFrom == info.taskFrom) return DownloadMgrStatus.TaskAlreadyExist;
        }

        for(int i = 0; i < getAllDownloadedTaskCount(); ++i) {
            DownloadTask task = getAllDownloadedTask().get(i);
            if(task.id.equals(info.id) && task.taskFrom == info.taskFrom) return DownloadMgrStatus.TaskAlreadyDownloaded;
        }

        info.status = TaskStatus.Paused;
        TaskDataSource.downloadingTaskArray.add(info);
        taskDataSource.saveDownloadTask();
        return DownloadMgrStatus.DownloadSuccess;
    }

    //开始下载
    public DownloadMgrStatus start(final DownloadTask info) {
        if(getDownLoadingCount() < MultiTaskCount) {
            info.status = TaskStatus.Downloading;
            notifyUpdate(info, 0);
            DownloadEngine downloader = downloaders.get(info.id);
            if (downloader != null) {
                downloader.download();
                return DownloadMgrStatus.DownloadSuccess;
            }
            // 扩展名补齐
            if(info.url.endsWith("mp3") && !info.localPath.endsWith("mp3")) {
                info.localPath = info.localPath + ".mp3";
            }

            downloader = new DownloadEngine(info.url, info.localPath, mContext,
                    new DownloadEngine.DownloaderListener() {
                        @Override
                        public void onStart(String url, int totalLength, String extension) {
                            // Copies the total length and extension reported by the engine onto
                            // the task before listeners see it.
                            final DownloadTask task = downloadTaskMap.get(url);
                            if (task == null) return;
                            task.totalLength = totalLength;
                            task.url = url;
                            task.extension = extension;
                            notifyUpdate(task, 0);
                            notifyStart(task, totalLength, url, extension);
                        }

                        @Override
                        public void onDownloadLength(String url, float downloadedLength) {
                            DownloadTask task = downloadTaskMap.get(url);
                            if (task == null) return;
                            task.downloadedLength = downloadedLength;
                            notifyUpdate(task, downloadedLength);
                        }

                        @Override
                        public void onStopped(String url) {
                            DownloadTask task = downloadTaskMap.get(url);
                            if (task == null) return;
                            // Pausing frees the slot, so a start message is posted to let the next
                            // Waiting task begin.
                            task.status = TaskStatus.Paused;
                            startNewTask();
                            notifyUpdate(task, 0);
                            notifyStopped(task);
                        }

                        @Override
                        public void onFinish(String url) {
                            DownloadTask task = downloadTaskMap.get(url);
                            if (task == null) return;
                            // 扩展名补齐
                            if(url.endsWith("mp3")) {
                                task.extension = "mp3";
                            }
                            task.status = TaskStatus.Finished;
                            // The task is removed from the downloading list before it is appended
                            // to the downloaded one, so it is never in both when saved. The engine
                            // is then dropped, the lists are saved and the next task is queued.
                            DownloadManage.this.removeTaskFromDownloadingTaskArray(task);
                            // 任务 id 在 musicidarray 中时积分清零
                            for (int i = 0; i < UserBizInfo.instance().musicidarray.size(); ++i) {
                                if (UserBizInfo.instance().musicidarray.get(i).equals(task.id)) {
                                    task.score = 0;
                                }
                            }
                            DownloadManage.this.appendTaskToDownloadedTaskArray(task);
                            deleteDownLoadEngineFromDownloadEngineArray(task.id);
                            taskDataSource.saveDownloadTask();
                            startNewTask();
                            notifyFinish(task);
                        }

                        @Override
                        public void onFailed(String url) {
                            DownloadTask task = downloadTaskMap.get(url);
                            if (task == null) return;
                            // A failed task is set to Failed, so the start handler does not pick
                            // it again and the next Waiting task can start.
                            task.status = TaskStatus.Failed;
                            startNewTask();
                            notifyUpdate(task, 0);
                            notifyFailed(task);
                        }
                    });

            // Registered before download() so that the engine's callbacks can look the task up by
            // this url.
            downloadTaskMap.put(info.url, info);
            downloaders.put(info.id, downloader);
            downloader.download();
            return DownloadMgrStatus.DownloadSuccess;
        } else {
            notifyTooMuchWork();
            return DownloadMgrStatus.Failure;
        }

    }

    /**
     * Only posts a message; the choice of which task to start happens later on the main thread,
     * not during this call.
     */
    public void startNewTask() {
        startNewTaskHandler.sendEmptyMessage(0);
    }

    //暂停任务
    public DownloadMgrStatus pauseTask(DownloadTask info) {
        info.status = TaskStatus.Paused;
        notifyUpdate(info, 0);
        DownloadEngine downloader = downloaders.get(info.id);
        if (downloader != null) {
            downloader.pause();

        }
        return DownloadMgrStatus.DownloadSuccess;
    }

    // 暂停其他任务并开始此任务下载
    public DownloadMgrStatus startTaskByPause(DownloadTask info) {
        ArrayList<DownloadTask> downloadingArray = getAllDownloadingTask();
        for (int i = 0;i < getAllDownloadingTaskCount(); i ++) {
            DownloadTask task = downloadingArray.get(i);
            // 原来正在下载的是点击的音乐则继续下载
            if (task.id.equals(info.id) && task.taskFrom == info.taskFrom);
            else
                pauseTask(task);
        }
        ArrayList<DownloadTask> downloadedArray = getAllDownloadedTask();
        for (int i = 0;i < getAllDownloadedTaskCount(); i ++) {
            DownloadTask task = downloadedArray.get(i);
            if (task.id.equals(info.id) && task.taskFrom == info.taskFrom) {
                info.status = TaskStatus.Finished;
                notifyFinish(task);
                return DownloadMgrStatus.TaskAlreadyDownloaded;
            }
        }
        start(info);
        taskDataSource.appendTaskToDownloadingTaskArray(info);
        return DownloadMgrStatus.DownloadSuccess;
    }

    /**
     * A Finished task has no engine, so it only leaves the downloaded list and loses its file. Any
     * other task has its engine paused and deleted by url, then loses its engine, list entry and
     * file. The lists are saved and a start message is posted so the freed slot is reused.
     */
    public DownloadMgrStatus deleteTask(DownloadTask info) {
        if(info.status == TaskStatus.Finished) {
            removeTaskFromDownloadedTaskArray(info);
            FileUtil.deleteFileFromPath(info.localPath);
            taskDataSource.saveDownloadTask();
            notifyUpdate(info, 0);
            return DownloadMgrStatus.DownloadSuccess;
        }
        DownloadEngine downloader = downloaders.get(info.id);
        if (downloader != null) {
            downloader.pause();
            downloader.delete(info.url);
        }
        deleteDownLoadEngineFromDownloadEngineArray(info.id);
        removeTaskFromDownloadingTaskArray(info);
        FileUtil.deleteFileFromPath(info.localPath);
        notifyUpdate(info, 0);
        taskDataSource.saveDownloadTask();
        startNewTask();
        return DownloadMgrStatus.DownloadSuccess;
    }

    public void saveData() {
        taskDataSource.saveDownloadTask();
    }

    /**
     * Copies the set under the lock, so callbacks run outside it and a listener may add or remove
     * listeners during a callback.
     */
    private ArrayList<DownloadListener> getDownloadListenerSnapshot() {
        synchronized (this) {
            return new ArrayList<DownloadListener>(mDownloadListeners);
        }
    }

    //注册监听器
    public synchronized void addDownloadListener(DownloadListener downloadListener) {
        if (downloadListener != null) {
            mDownloadListeners.add(downloadListener);
        }
    }

    //取消监听器
    public synchronized void removeDownloadListener(DownloadListener downloadListener) {
        if (downloadListener != null) {
            mDownloadListeners.remove(downloadListener);
        }
    }

    /**
     * Returns the earliest registered listener, or null when none is registered.
     */
    public synchronized DownloadListener getDownloadListener() {
        if (mDownloadListeners.isEmpty()) {
            return null;
        } else {
            return mDownloadListeners.iterator().next();
        }
    }

    /**
     * Replaces every listener with the given one; passing null leaves none.
     */
    public synchronized void setDownloadListener(DownloadListener downloadListener) {
        mDownloadListeners.clear();
        if (downloadListener != null) {
            mDownloadListeners.add(downloadListener);
        }
    }

    public void appendTaskToDownloadingTaskArray(DownloadTask task) {
        taskDataSource.appendTaskToDownloadingTaskArray(task);
    }

    public void appendTaskToDownloadedTaskArray(DownloadTask task) {
        taskDataSource.appendTaskToDownloadedTaskArray(task);
    }

    public void deleteDownLoadEngineFromDownloadEngineArray(String id) {
        if (downloaders == null) return;
        downloaders.remove(id);
    }

    public void removeTaskFromDownloadedTaskArray(DownloadTask task) {
        taskDataSource.removeTaskFromDownloadedTaskArray(task);
    }

    public void removeTaskFromDownloadingTaskArray(DownloadTask task) {
        taskDataSource.removeTaskFromDownloadingTaskArray(task);
    }

    private void notifyStart(DownloadTask task, int totalLength, String url, String extension) {
        for (final DownloadListener listener : getDownloadListenerSnapshot()) {
            listener.onStart(task, totalLength, url, extension);
        }
    }

    private void notifyUpdate(DownloadTask task, float progress) {
        for (final DownloadListener listener : getDownloadListenerSnapshot()) {
            listener.onUpdate(task, progress);
        }
    }

    private void notifyFinish(DownloadTask task) {
        for (final DownloadListener listener : getDownloadListenerSnapshot()) {
            listener.onFinish(task);
        }
    }

    private void notifyFailed(DownloadTask task) {
        for (final DownloadListener listener : getDownloadListenerSnapshot()) {
            listener.onFailed(task);
        }
    }

    private void notifyTooMuchWork() {
        for (final DownloadListener listener : getDownloadListenerSnapshot()) {
            listener.onTooMuchWork();
        }
    }

    private void notifyStopped(DownloadTask task) {
        for (final DownloadListener listener : getDownloadListenerSnapshot()) {
            listener.onStopped(task);
        }
    }

    /**
     * Created lazily under the class lock, with the application instance as context.
     */
    public synchronized static DownloadManage instance() {
        if (mSelf == null) {
            mSelf = new DownloadManage(BaseApplication.getInstance());
        }
        return mSelf;
    }

    public enum DownloadMgrStatus {
        DownloadSuccess,
        TaskAlreadyExist,
        TaskAlreadyDownloaded,
        TaskNotExists,
        Failure
    }

    /**
     * onUpdate receives the engine's downloaded length as progress, or 0 for a change that is only
     * a status change.
     */
    public static interface DownloadListener {
        //准备下载时被调用
        void onStart(DownloadTask info, int totalLength, String url, String extension);
        //下载过程中被调用
        void onUpdate(DownloadTask info, float progress);
        //下载完成时被调用
        void onFinish(DownloadTask info);
        //下载失败时被调用
        void onFailed(DownloadTask info);
        //下载任务已经在执行
        void onTooMuchWork();
        //暂停
        void onStopped(DownloadTask info);
    }
}
