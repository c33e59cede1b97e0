/*
 * Concatenates several audio files into one MP3 encoded with libmp3lame at quality 2, overwriting
 * the output. The inputs arrive as a single string of paths separated by |.
 */
package com.bl.aisphhcz.ffmpeg;

import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;

/**
 * 音频合成
 *
 */
public class CombineAudios extends BaseCMD {

    /**
     * @param combineStr 合成的文件集合
     * @param combineMp3 合成文件地址
     * @param callback 回调
     */
    public CombineAudios(String combineStr, String combineMp3, final SingleExecuteCallback callback) {
        // The bar is escaped because split takes a regex, so a|b gives two -i inputs and
        // concat=n=2. An empty string still yields one empty path.
        String[] fsArr = combineStr.split("\\|");
        int item = 0;
        for (int i = 0; i < fsArr.length; i++) {
            item++;
            this.command += " -i \"" + fsArr[i] + "\"";
        }
        this.command += " -filter_complex [0:0]concat=n=" + item + ":v=0:a=1[out] -map [out]  -c:a libmp3lame -q:a 2 -y "+combineMp3;

        if(callback==null){
            execute(null, this.command);
        }else {
            // The callback is passed straight through, so success carries FFmpeg's output rather
            // than the output path, and success is not limited to return code 0.
            executeAsync(callback, this.command);
        }
    }
}
