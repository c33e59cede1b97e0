/*
 * Keeps one shared instance that fetches material lists and material type lists from the network
 * service through NetRequestUtil and parses the JSON replies with Gson. Results are always
 * delivered asynchronously through OnDataListener callbacks rather than returned. The unfiltered
 * list method is the base for the filtered one, which asks it for the whole list and then narrows
 * it by type id. Paged material requests skip any local list and always go to the network.
 */
package com.bl.aisphhcz.manager;

import android.content.Context;

import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean2;
import com.bl.aisphhcz.network.bean.DBMaterialBean;
import com.bl.aisphhcz.network.bean.Data;
import com.bl.aisphhcz.network.bean.MaterialBean;
import com.bl.aisphhcz.network.bean.MaterialTypeBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialDataManager {
    private static MaterialDataManager mInstance = null;

    private MaterialDataManager() {

    }

    /**
     * Double-checked lazy creation: the outer null test skips the lock once the instance exists,
     * and the inner test inside the class lock stops two threads that both saw null from building
     * two instances.
     */
    public static MaterialDataManager getInstance() {
        if (mInstance == null) {
            synchronized (MaterialDataManager.class) {
                if (mInstance == null) {
                    mInstance = new MaterialDataManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Local material list; while it holds entries, getMaterialList answers from it instead of
     * making a request.
     */
    List<DBMaterialBean> mDBMaterialBeans = new ArrayList<>();

    /**
     * With an empty local list, requests service code 1173 with an empty parameter string and
     * passes the reply's data field to the listener; otherwise passes the local list straight
     * away, with no request.
     */
    public void getMaterialList(Context context, OnDataListener<List<DBMaterialBean>> onDataListener) {
        if (mDBMaterialBeans.isEmpty()) {
            NetRequestUtil.httpRequest(context, "1173", "", new BizCallBackListener() {

                @Override
                public void onSuccess(String str) {
                    Gson gson = GsonUtils.buildGson();
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                    // DBMaterialBean objects inside the list instead of plain maps.
                    BaseNetBean2<List<DBMaterialBean>> list = gson.fromJson(str, new TypeToken<BaseNetBean2<List<DBMaterialBean>>>() {
                    }.getType());
                    if (onDataListener != null)
                        onDataListener.onSuccess(list.getData());
                }

                @Override
                public void onFailed(String result) {
                    if (onDataListener != null)
                        onDataListener.onError(result);
                }
            });
        } else {
            if (onDataListener != null)
                onDataListener.onSuccess(mDBMaterialBeans);
        }
    }

    /**
     * Filters the full material list by type id, keeping list order; if no bean's type equals the
     * id, the listener gets an empty list rather than an error.
     */
    public void getMaterialList(Context context, String id, OnDataListener<List<DBMaterialBean>> onDataListener) {
        getMaterialList(context, new OnDataListener<List<DBMaterialBean>>() {
            @Override
            public void onSuccess(List<DBMaterialBean> list) {
                if (StringUtil.isEmpty(id)) {//如果标签为空,则显示全部
                    if (onDataListener != null)
                        onDataListener.onSuccess(list);
                    return;
                }
                List<DBMaterialBean> beans = new ArrayList<>();
                for (DBMaterialBean bean : list) {
                    // The match is an exact, case-sensitive string comparison, so a type of "3"
                    // does not match an id of "03".
                    if (bean.getType().equals(id)) {
                        beans.add(bean);
                    }
                }
                if (onDataListener != null)
                    onDataListener.onSuccess(beans);
            }

            @Override
            public void onError(String error) {
                if (onDataListener != null)
                    onDataListener.onError(error);
            }
        });
    }


    /**
     * Local type list, read the same way as the material list above.
     */
    List<MaterialTypeBean> mMaterialTypeBeans = new ArrayList<>();

    public void getMaterialTypeList(Context context, OnDataListener<List<MaterialTypeBean>> onDataListener) {
        if (mMaterialTypeBeans.isEmpty()) {
            Map<String, Object> paramKeyValues = new HashMap<>();
            paramKeyValues.put("curr_version", "1");
            // The body is the JSON object {"curr_version":"1"}, built from a map, and service code
            // 1218 selects the type list.
            NetRequestUtil.httpRequest(context, "1218", new Gson().toJson(paramKeyValues), new BizCallBackListener() {

                @Override
                public void onSuccess(String str) {
                    Gson gson = GsonUtils.buildGson();
                    BaseNetBean2<List<MaterialTypeBean>> list = gson.fromJson(str, new TypeToken<BaseNetBean2<List<MaterialTypeBean>>>() {
                    }.getType());
                    if (onDataListener != null)
                        onDataListener.onSuccess(list.getData());
                }

                @Override
                public void onFailed(String result) {
                    if (onDataListener != null)
                        onDataListener.onError(result);
                }
            });
        } else {
            if (onDataListener != null)
                onDataListener.onSuccess(mMaterialTypeBeans);
        }
    }

    /**
     * Requests one page of materials for a type from service code 1219, with ten items per page;
     * for example, id "5" and pager 2 send type_id "5", page 2, pageSize "10" and curr_version
     * "1".
     */
    public void requestMaterialList(Context context, String id, int pager, OnDataListener<List<MaterialBean>> onDataListener) {

        Map<String, Object> paramKeyValues = new HashMap<>();
        paramKeyValues.put("curr_version", "1");
        paramKeyValues.put("type_id", id);
        // The page is put in as an Integer and written as a JSON number, while pageSize is written
        // as the string "10"; a null id is left out of the body, because a default Gson omits null
        // values.
        paramKeyValues.put("page", pager);
        paramKeyValues.put("pageSize", "10");

        NetRequestUtil.httpRequest(context, "1219", new Gson().toJson(paramKeyValues), new BizCallBackListener() {

            @Override
            public void onSuccess(String str) {
                Gson gson = GsonUtils.buildGson();
                // The reply is parsed into Data, and the item list is read from its nested
                // data.list field.
                Data data = gson.fromJson(str, Data.class);
                onDataListener.onSuccess(data.data.list);
            }

            @Override
            public void onFailed(String result) {
                if (onDataListener != null)
                    onDataListener.onError(result);
            }
        });

    }
}
