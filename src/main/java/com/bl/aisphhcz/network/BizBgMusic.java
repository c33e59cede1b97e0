/*
 * Loads the online background-music list, keeping the raw server JSON in a file under
 * CommonConfig.getMusicPath(). The cached copy is treated as current while the count from
 * GrayControlManager is not above the version saved in CommonSetting. Otherwise, or when the
 * caller forces it, request 1018 fetches the list again, rewrites the file and saves the new
 * version. The user-music list from request 1019 is only written to its own file, which
 * getUserBgmFromLocal reads back. readData and saveData are the file helpers shared by both lists.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.network.bean.BgMusicItems;
import com.bl.aisphhcz.network.bean.BgmMusicResult;
import com.bl.aisphhcz.network.bean.UserMusicItems;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.GsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BizBgMusic {
    /**
     * File names are appended directly to getMusicPath(), so that path must end with a separator.
     */
    static final String  OnlineMusicFileName = "onlinemusic.data";
    static final String UserMusicFileName = "usermusic.data";

    public interface BizBgMusicListener
    {
        void onBizBgMusicSuccess(ArrayList<BgMusicItems> data);
        void onBizBgMusicFailed();
    }

    /**
     * With a local version of 3, a server count of 3 or 0 reads the cache and a count of 4
     * fetches; a missing, unreadable or unparsable cache file also falls through to a fetch.
     */
    public void queryOnlineBgm(boolean IsFromServer,BizBgMusicListener listener,Context c){
        int localversion = CommonSetting.instance().getBackgroundMusicVersion();
        int serVer = GrayControlManager.instance().getOnlineMusicCount();
        if(!IsFromServer&&(serVer<=0||serVer<=localversion))
        {
            //从本地读取
            File file = new File(CommonConfig.getMusicPath() + OnlineMusicFileName);
            if(file.exists())
            {
                String jsonstr = readData(c,OnlineMusicFileName);
                if(jsonstr!=null) {
                    BgmMusicResult result = GsonUtils.jsonToBean( jsonstr,BgmMusicResult.class);
                    if(result !=null){
                        listener.onBizBgMusicSuccess(result.items);
                        return;
                    }
                }
            }
        }
        //从后台下载
        queryOnlineBgm(listener,c,serVer);
    }

    //1018 网络背景音乐接口


    private void queryOnlineBgm(BizBgMusicListener listener,Context c,int serVer)
    {
        try {
            NetRequestUtil.httpRequest(c, "1018", "", new BizCallBackListener() {
                @Override
                public void onFailed(String errorMsg) {
                    listener.onBizBgMusicFailed();
                }

                @Override
                public void onSuccess(String response) {
                    // The raw body is written before parsing, so the file always holds the latest
                    // server reply.
                    saveData(response,OnlineMusicFileName);
                    BgmMusicResult result = JSON.parseObject( response,BgmMusicResult.class);
                    if(result.status.equalsIgnoreCase("0")){
                        // The version is recorded only on status "0", so after a failed reply the
                        // cache stays stale and, while the server count is higher, the next call
                        // fetches again.
                        CommonSetting.instance().setBackgroundMusicVersion(serVer);
                        listener.onBizBgMusicSuccess(result.items);
                    }else{
                        listener.onBizBgMusicFailed();
                    }
                    }
            });
        } catch (Exception e) {
            listener.onBizBgMusicFailed();
        }
    }

    //1019 用户配置的背景音乐


    private void queryUserBgm(Context mContext) {
        try {
            NetRequestUtil.httpRequest(mContext, "1019", "", new BizCallBackListener() {
                @Override
                public void onFailed(String errorMsg) {
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");

                        // The reply is saved before its status is looked at.
                        saveData(response,UserMusicFileName);
                        UserMusicItems goodsBean1 = JSON.parseObject(response, UserMusicItems.class);
                        if (goodsBean1.status.equalsIgnoreCase("0")) {

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                   }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Reads the whole file in 1 MB chunks into memory and decodes it as UTF-8; it returns null
     * when the file is missing or any read fails.
     */
    private String readData(Context c,String fileName)
    {
        File file = new File(CommonConfig.getMusicPath() + fileName);
        String strRet = null;
        if(file.exists()){
            try {
                FileInputStream inputStream = new FileInputStream(file);
                byte[] byteBuffer =new byte[1024*1024];
                ByteArrayOutputStream subOutStream = new ByteArrayOutputStream();
                int bytecount;
                while ((bytecount=inputStream.read(byteBuffer))!=-1) {
                    subOutStream.write(byteBuffer,0,bytecount);
                }
                subOutStream.close();
                inputStream.close();
                strRet = new String(subOutStream.toByteArray(),"utf-8");
                return strRet;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }
        return null;
    }



    /**
     * Replaces the file with the full string encoded as UTF-8; a write error is only printed, and
     * if the delete already succeeded the next load finds no file and falls back to the server.
     */
    private void saveData(String jsonString,String fileName)
    {
        try {
            File file = new File(CommonConfig.getMusicPath() + fileName);
            if(file.exists()){
                file.delete(); //清除之前的数据
            }
            FileOutputStream writer = new FileOutputStream(CommonConfig.getMusicPath() + fileName);
            writer.write(jsonString.getBytes("UTF-8"));
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    //返回用户背景音乐结构，为空表示用户未配置
    public UserMusicItems getUserBgmFromLocal(Context c){
        // null is also returned when the file exists but cannot be read or parsed.
        File file = new File(CommonConfig.getMusicPath() + UserMusicFileName);
        if(file.exists())
        {
            String jsonstr = readData(c,UserMusicFileName);
            if(jsonstr!=null) {
                UserMusicItems result = GsonUtils.jsonToBean( jsonstr,UserMusicItems.class);
                if(result !=null){
                   return result;
                }
            }
        }
        return null;
    }

    /**
     * Returns right away; local reads see the new list only once request 1019 succeeds and its
     * reply is saved.
     */
    public void getUserBgmFromServer(Context c){
        queryUserBgm(c);
    }

}
