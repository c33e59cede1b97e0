/*
 * Keeps two static lists of download tasks shared by every instance: one for finished tasks and
 * one for unfinished tasks. It saves both lists to one JSON file under the music path and reads
 * them back from it. loadDownloadTask rebuilds each saved entry whose local file still exists,
 * turns interrupted downloads back into waiting ones, and sorts entries by status into the two
 * lists. saveDownloadTask writes finished tasks first and then unfinished ones, replacing the
 * whole file. Numbers are stored as strings and parsed again on load, and loading adds to whatever
 * the lists already hold.
 */
package com.bl.aisphhcz.download;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class TaskDataSource {

    /**
     * Static, so every TaskDataSource reads and changes the same two lists; the downloading list
     * holds every status except Finished after a load.
     */
    public static ArrayList<DownloadTask> downloadingTaskArray = new ArrayList<>();
    public static ArrayList<DownloadTask> downloadedTaskArray = new ArrayList<>();

    /**
     * One fixed file under the music directory serves as the store for both load and save.
     */
    private String getDownloadList() {
        return CommonConfig.getMusicPath() + "BackMusic_DownloadTask.data";
    }

    /**
     * Always returns true and does not check for an existing task with the same id, so duplicates
     * are possible.
     */
    public boolean appendTaskToDownloadedTaskArray(DownloadTask task) {
        downloadedTaskArray.add(task);
        return true;
    }

    public boolean appendTaskToDownloadingTaskArray(DownloadTask task) {
        downloadingTaskArray.add(task);
        return true;
    }

    /**
     * Any score other than zero, negative values included, counts as a charge task; the free list
     * below takes exactly the rest.
     */
    public ArrayList<DownloadTask> getAllDownloadedChargeTask() {
        ArrayList<DownloadTask> chargeArray = new ArrayList<>();
        for (int i = 0; i < downloadedTaskArray.size(); ++i) {
            DownloadTask task = downloadedTaskArray.get(i);
            if (task.score != 0) {
                chargeArray.add(task);
            }
        }
        return chargeArray;
    }

    public ArrayList<DownloadTask> getAllDownloadedFreeTask() {
        ArrayList<DownloadTask> freeArray = new ArrayList<>();
        for (int i = 0; i < downloadedTaskArray.size(); ++i) {
            DownloadTask task = downloadedTaskArray.get(i);
            if (task.score == 0) {
                freeArray.add(task);
            }
        }
        return freeArray;
    }

    /**
     * Returns the shared list itself, not a copy, so a caller's changes alter the data that
     * saveDownloadTask writes.
     */
    public ArrayList<DownloadTask> getAllDownloadedTask() {
        return downloadedTaskArray;
    }

    public int getAllDownloadedTaskCount() {
        return downloadedTaskArray.size();
    }

    public ArrayList<DownloadTask> getAllDownloadingTask() {
        return downloadingTaskArray;
    }

    public int getAllDownloadingTaskCount() {
        return downloadingTaskArray.size();
    }

    /**
     * Counts only tasks actively in Downloading status, whereas getAllDownloadingTaskCount also
     * counts Waiting and other unfinished tasks.
     */
    public int getDownLoadingCount() {
        int count = 0;
        for (int i = 0; i < downloadingTaskArray.size(); ++i) {
            DownloadTask task = downloadingTaskArray.get(i);
            if (DownloadTask.TaskStatus.Downloading == task.status) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Searches the unfinished list before the finished one and returns the first id match, or null
     * when neither list has it.
     */
    public DownloadTask getTaskInfo(final String id) {
        for (int i = 0; i < downloadingTaskArray.size(); ++i) {
            DownloadTask task = downloadingTaskArray.get(i);
            if (id.equals(task.id)) {
                return task;
            }
        }
        for (int i = 0; i < downloadedTaskArray.size(); ++i) {
            DownloadTask task = downloadedTaskArray.get(i);
            if (id.equals(task.id)) {
                return task;

            }
        }
        return null;
    }

    public void loadDownloadTask() {
        JSONArray root = null;
        FileInputStream fis = null;

        File file = new File(this.getDownloadList());
        // Reading happens only when the storage permission is granted and the file exists;
        // otherwise root becomes an empty array and nothing is added.
        if (XXPermissions.isGranted(BaseApplication.getInstance(), "android.permission.MANAGE_EXTERNAL_STORAGE") && file.exists()) {
            try {
                fis = new FileInputStream(this.getDownloadList());
                File fileJson = new File(this.getDownloadList());
                // Sizes the buffer from available() and decodes with the platform default charset,
                // the same charset saveDownloadTask encodes with.
                byte[] buffer = new byte[fis.available()];
                int lenght = fis.read(buffer);
                root = JSON.parseArray(new String(buffer));
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            root = new JSONArray();
        }

        // Root stays null when reading or parsing threw above, and then neither list changes.
        if (root == null) {
            return;
        }

        for (int i = 0; i < root.size(); ++i) {
            JSONObject json = root.getJSONObject(i);
            DownloadTask task = new DownloadTask();
            task.id = (String) json.get("id");
            task.name = (String) json.get("name");
            // valueOf is not caught here, so a status name that is not a TaskStatus constant ends
            // the whole load with an exception.
            task.status = DownloadTask.TaskStatus.valueOf((String) json.get("status"));
            task.extension = (String) json.get("extension");
            try {
                // A value that is not a number falls back to 0 downloaded and 100 total, so the
                // task reads as not started.
                task.downloadedLength = Float.parseFloat((String) json.get("downloadedLength"));
            } catch (NumberFormatException ne) {
                task.downloadedLength = 0;
            }
            try {
                task.totalLength = Float.parseFloat((String) json.get("totalLength"));
            } catch (NumberFormatException ne) {
                task.totalLength = 100;
            }
            task.localPath = (String) json.get("localPath");
            // Entries whose local file is gone are skipped and never reach a list, so the next
            // save drops them from the file.
            if (FileUtil.isExist(task.localPath)) {
                task.url = (String) json.get("url");
                task.score = Integer.parseInt((String) json.get("score"));
                task.size = (String) json.get("size");
                task.md5 = (String) json.get("md5");

                // Entries saved without a taskFrom key are treated as Store tasks.
                if ((String) json.get("taskFrom") != null) {
                    task.taskFrom = DownloadTask.TaskFrom.valueOf((String) json.get("taskFrom"));
                } else {
                    task.taskFrom = DownloadTask.TaskFrom.Store;
                }

                // A task saved mid-download has no running transfer after a reload, so it is
                // queued again as Waiting.
                if (task.status == DownloadTask.TaskStatus.Downloading) {
                    task.status = DownloadTask.TaskStatus.Waiting;
                }

                // For example, a saved Finished entry goes to the downloaded list, while a saved
                // Downloading entry, now Waiting, goes to the downloading list.
                if (DownloadTask.TaskStatus.Finished == task.status) {
                    downloadedTaskArray.add(task);
                } else {
                    downloadingTaskArray.add(task);
                }
            }
        }
    }

    public boolean removeTaskFromDownloadedTaskArray(DownloadTask task) {
        return removeTaskFromTaskArray(downloadedTaskArray, task);
    }

    public boolean removeTaskFromDownloadingTaskArray(DownloadTask task) {
        return removeTaskFromTaskArray(downloadingTaskArray, task);
    }

    /**
     * Matches by id, not by object identity, and removes every match; it uses the iterator's
     * remove so the loop can keep going after a removal.
     */
    public boolean removeTaskFromTaskArray(ArrayList<DownloadTask> array, DownloadTask task) {
        boolean isRemove = false;
        Iterator<DownloadTask> iterator = array.iterator();
        while (iterator.hasNext()) {
            DownloadTask taskInArray = iterator.next();
            if (task.id.equals(taskInArray.id)) {
                iterator.remove();
                isRemove = true;
            }
        }
        return isRemove;
    }

    /**
     * Rebuilds the file only from the current lists, so a task removed from both lists disappears
     * on the next save.
     */
    public void saveDownloadTask() {
        JSONArray root = new JSONArray();
        for (int i = 0; i < downloadedTaskArray.size(); ++i) {
            DownloadTask task = downloadedTaskArray.get(i);
            JSONObject json = new JSONObject();
            json.put("id", task.id);
            json.put("name", task.name);
            json.put("status", task.status.toString());
            json.put("extension", task.extension);
            // %f writes six decimals, so 1.5 becomes "1.500000", which Float.parseFloat reads back
            // on load.
            json.put("downloadedLength", String.format("%f", task.downloadedLength));
            json.put("totalLength", String.format("%f", task.totalLength));
            json.put("localPath", task.localPath);
            json.put("url", task.url);
            // Score is saved as a decimal string for Integer.parseInt on load; %s turns a null
            // size into the text "null".
            json.put("score", String.format("%d", task.score));
            json.put("size", String.format("%s", task.size));
            json.put("md5", task.md5);
            json.put("taskFrom", task.taskFrom.toString());
            root.add(json);
        }

        // Unfinished tasks follow the finished ones in the same array; load sorts them again by
        // status, so this order is not kept in the lists.
        for (int i = 0; i < downloadingTaskArray.size(); ++i) {
            DownloadTask task = downloadingTaskArray.get(i);
            JSONObject json = new JSONObject();
            json.put("id", task.id);
            json.put("name", task.name);
            json.put("status", task.status.toString());
            json.put("extension", task.extension);
            json.put("downloadedLength", String.format("%f", task.downloadedLength));
            json.put("totalLength", String.format("%f", task.totalLength));
            json.put("localPath", task.localPath);
            json.put("url", task.url);
            json.put("score", String.format("%d", task.score));
            json.put("size", String.format("%s", task.size));
            json.put("md5", task.md5);
            json.put("taskFrom", task.taskFrom.toString());
            root.add(json);
        }

        try {
            String rootString;
            rootString = root.toString();

            File file = new File(this.getDownloadList());
            // Deletes the old file and writes the full array again, with no permission check here,
            // unlike load.
            if (file.exists()) {
                file.delete();
            }

            FileOutputStream fos = new FileOutputStream(this.getDownloadList());
            // Encodes with the platform default charset to match the new String(buffer) decode in
            // loadDownloadTask.
            fos.write(rootString.getBytes());
            fos.close();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
