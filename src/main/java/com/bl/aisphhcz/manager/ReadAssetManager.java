/*
 * Lazily loads bundled JSON data files into in-memory lists and hands out the same cached list on
 * every later call. Each getter reads its file through FileUtil.readJson, parses it with Gson, and
 * fills its list only while that list is empty. findByPromptId searches the list that
 * getSortInfoList builds. copyAssetToFile is separate: it streams one asset to a file on disk. The
 * only state is the five cached lists, held by one process-wide instance.
 */
package com.bl.aisphhcz.manager;

import android.content.Context;
import android.text.TextUtils;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.network.bean.BaseNetBean2;
import com.bl.aisphhcz.network.bean.DBMaterialBean;
import com.bl.aisphhcz.network.bean.MaterialTypeBean;
import com.bl.aisphhcz.network.bean.SortInfo;
import com.bl.aisphhcz.network.bean.ToolsBean;
import com.bl.aisphhcz.network.bean.VideoTextExampleBean;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class ReadAssetManager {

    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread an
     * instance that is only partly constructed.
     */
    private static volatile ReadAssetManager mInstance;
    List<SortInfo> mSortInfoList = new ArrayList<>();
    List<ToolsBean> mSortAssistantList = new ArrayList<>();
    List<MaterialTypeBean> mMaterialTypesList = new ArrayList<>();
    List<DBMaterialBean> mMaterialList = new ArrayList<>();
    List<VideoTextExampleBean> mVideoTextExampleList = new ArrayList<>();

    /**
     * Checks once without the lock for speed, then again inside the lock, so that two racing
     * threads still create only one instance.
     */
    public static ReadAssetManager getInstance() {
        if (mInstance == null) {
            synchronized (ReadAssetManager.class) {
                if (mInstance == null) {
                    mInstance = new ReadAssetManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 将asset目录下的文件复制到指定路径
     * @param context 上下文
     * @param assetFileName asset目录下的文件名
     * @param targetFilePath 目标文件路径
     */
    public void copyAssetToFile(Context context, String assetFileName, String targetFilePath) {
        try {
            // 1. 从asset目录读取文件
            InputStream inputStream = context.getAssets().open(assetFileName);

            // 2. 创建目标文件输出流
            File targetFile = new File(targetFilePath);

            // 确保父目录存在
            File parentDir = targetFile.getParentFile();
            // mkdirs creates the whole missing chain of directories, so opening the
            // FileOutputStream below does not fail on a new path.
            if (!parentDir.exists()) {
                parentDir.mkdirs(); // 创建父目录
            }

            FileOutputStream outputStream = new FileOutputStream(targetFile);

            // 3. 读取并复制内容
            byte[] buffer = new byte[1024];
            int bytesRead;
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream; a
            // 2500-byte asset is written as 1024, 1024 and 452 bytes.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }

            // 4. 关闭流
            outputStream.flush();
            outputStream.close();
            inputStream.close();

            Logger.debug("文件已成功复制到 " + targetFilePath);

        } catch (IOException e) {
            // IOExceptions are only logged, so callers get no signal that the copy failed and must
            // check the target file themselves.
            Logger.error("复制文件失败: " + e.getMessage(), e);
        }
    }

    /**
     * Linear scan that returns the first entry whose promptId matches, or null when none does;
     * promptId must be non-null because equals is called on it.
     */
    public SortInfo findByPromptId(String promptId) {
        for (SortInfo sortInfo : getSortInfoList()) {
            if (promptId.equals(sortInfo.promptId)) {
                return sortInfo;
            }
        }

        return null;
    }


    @Deprecated
    public List<DBMaterialBean> getMaterialList() {
        // The file is parsed again on each call for as long as the cached list stays empty, so an
        // empty data file is re-read every time.
        if (mMaterialList.isEmpty()) {
            // 1. 读取JSON字符串
            String jsonStr = FileUtil.readJson(BaseApplication.getInstance(), "GetTuiwenSamples.data");

            // 2. 获取Gson实例
            Gson gson = GsonUtils.buildGson();
            // 3. 直接用完整JSON解析（一次性解析整个结构）
            // 效果等同于解析出BaseNetBean2 → 取其中的data字段
            BaseNetBean2<List<DBMaterialBean>> resultBean
                    = gson.fromJson(jsonStr, new TypeToken<BaseNetBean2<List<DBMaterialBean>>>() {
            }.getType());
            // The file wraps the list in a BaseNetBean2, and only its data field is cached.
            mMaterialList.addAll(resultBean.getData());
        }

        return mMaterialList;
    }

    @Deprecated
    public List<MaterialTypeBean> getMaterialTypeList() {
        if (mMaterialTypesList.isEmpty()) {
            // 1. 读取JSON字符串
            String jsonStr = FileUtil.readJson(BaseApplication.getInstance(), "GetTuiwenType.data");

            // 2. 获取Gson实例
            Gson gson = GsonUtils.buildGson();
            // 3. 直接用完整JSON解析（一次性解析整个结构）
            // 效果等同于解析出BaseNetBean2 → 取其中的data字段
            BaseNetBean2<List<MaterialTypeBean>> resultBean
                    = gson.fromJson(jsonStr, new TypeToken<BaseNetBean2<List<MaterialTypeBean>>>() {
            }.getType());
            mMaterialTypesList.addAll(resultBean.getData());
        }

        return mMaterialTypesList;
    }


    public List<ToolsBean> getSortAssistantList() {
        if (mSortAssistantList.isEmpty()) {
            String key = "sort_assistant_collect";
            // Saved ids are stored as a JSON array of integers; an empty string means nothing has
            // been saved yet.
            String collectStr = (String) SPUtils.get(key, "");

            List<Integer> collectList = null;
            if (!TextUtils.isEmpty(collectStr)) {
                collectList = GsonUtils.jsonToList(collectStr, Integer.class);
            }

            List<ToolsBean> assistantList = GsonUtils.jsonToList(FileUtil.readJson(BaseApplication.getInstance(), "sort_assistant.data")
                    , ToolsBean.class);

            for (ToolsBean textBean : assistantList) {
                if (null != collectList) {
                    // selected is overwritten only when saved ids exist, so an id of 3 in the
                    // saved array marks the tool with id 3; without saved ids each tool keeps the
                    // value parsed from the file.
                    textBean.selected = collectList.contains(textBean.id);
                }
                mSortAssistantList.add(textBean);
            }

        }

        return mSortAssistantList;
    }

    public List<SortInfo> getSortInfoList() {
        if (mSortInfoList.isEmpty()) {
            SortInfo sortInfo = GsonUtils.jsonToBean(FileUtil.readJson(BaseApplication.getInstance(), "sort.data")
                    , SortInfo.class);
            // sort.data holds a single object whose sorts field carries the list.
            mSortInfoList.addAll(sortInfo.sorts);
        }

        return mSortInfoList;
    }


    public List<VideoTextExampleBean> getVideoTextExampleList() {
        if (mVideoTextExampleList.isEmpty()) {
            // 1. 读取JSON字符串
            String jsonStr = FileUtil.readJson(BaseApplication.getInstance(), "AICopyExampleText.data");

            // 2. 获取Gson实例
            Gson gson = GsonUtils.buildGson();
            // 3. 直接用完整JSON解析（一次性解析整个结构）

            List<VideoTextExampleBean> resultBean
                    = gson.fromJson(jsonStr, new TypeToken<List<VideoTextExampleBean>>() {
            }.getType());
            // Unlike the other files, this one is a bare top-level JSON array with no BaseNetBean2
            // wrapper.
            mVideoTextExampleList.addAll(resultBean);
        }

        return mVideoTextExampleList;
    }
}
