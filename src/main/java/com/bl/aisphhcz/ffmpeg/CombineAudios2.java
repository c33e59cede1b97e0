/*
 * Performs the same concatenation as CombineAudios, but takes the input paths as a list.
 */
package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

import java.util.ArrayList;

/**
 * 音频合成
 *
 */
public class CombineAudios2 extends BaseCMD {

    /**
     * @param combineStr 合成的文件集合
     * @param combineMp3 合成文件地址
     * @param callback 回调
     */
    public CombineAudios2(ArrayList<String> combineStr, String combineMp3, final SingleExecuteCallback callback) {
        int item = 0;
        // item ends equal to the list size. Each path is inserted without quotes, and an empty
        // list gives concat=n=0.
        for (int i = 0; i < combineStr.size(); i++) {
            item++;
            this.command += " -i " + combineStr.get(i) ;
        }
        // Unlike CombineAudios, no -y is added before the output path.
        this.command += " -filter_complex [0:0]concat=n=" + item + ":v=0:a=1[out] -map [out]  -c:a libmp3lame -q:a 2 "+combineMp3;

        if(callback==null){
            execute(null, this.command);
        }else {
            executeAsync(callback, this.command);
        }
    }
}
