/*
 * Shows a new-year topic screen whose image buttons each open a video, avatar, script or drawing
 * screen and log an event named after the topic and the chosen item. initView sets the title and
 * wires the handlers. The three video entries go through startYearEndVideoGenerationActivity,
 * which waits on Utils.userTools before launching. The two drawing entries open AIDrawSoleActivity
 * in mode 3 with sample prompts parsed from inline JSON.
 */
package com.bl.aisphhcz.aiui.activity.year;

import android.content.Intent;

import com.bl.aisphhcz.aiui.activity.AIDrawSoleActivity;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.databinding.ActivityYearEndTopicBinding;
import com.bl.aisphhcz.network.bean.AICopyWritingStyleScaleExample;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;

import java.util.ArrayList;

/**
 * 新年专题
 */
public class YearEndTopicActivity extends BaseVBActivity<ActivityYearEndTopicBinding> {

    /**
     * The three video entries differ only in title and prompt id, which travel as the extras "key"
     * and "key2".
     */
    private void initClick() {
        // 新年祝福
        getBinding().yearEndXnzfIv.setOnClickListener(v -> {
            startYearEndVideoGenerationActivity("新年祝福", "11393");
        });

        // 年度回顾
        getBinding().yearEndNdhgIv.setOnClickListener(v -> {
            startYearEndVideoGenerationActivity("年度回顾", "11394");
        });

        // 新年总结
        getBinding().yearEndXnzjIv.setOnClickListener(v -> {
            startYearEndVideoGenerationActivity("新年总结", "11395");
        });

        // 创意头像
        getBinding().yearEndCytxIv.setOnClickListener(v -> {
            // Unlike the video entries, this opens directly without Utils.userTools, then logs the
            // event.
            startActivity(new Intent(this, CreativeAvatarActivity.class));
            UmengUtil.exportEvent("新年专题", "创意头像");
        });

        // 祝福海报
        getBinding().yearEndZfhbIv.setOnClickListener(v -> {
            Intent intent = new Intent(this, AIDrawSoleActivity.class);
            intent.putExtra("KEY_TITLE", "祝福海报");
            // Both drawing entries send mode 3 under "key" and their sample prompts as a
            // Parcelable list under "key3". The JSON is parsed again on every click.
            intent.putExtra("key", 3);
            // The raw cast fails at runtime unless jsonToList returns an ArrayList. Each entry
            // gives a short name label and a longer desc prompt.
            ArrayList<AICopyWritingStyleScaleExample.TextSamplesBean> textList = (ArrayList) GsonUtils.jsonToList("[{\"desc\":\"立体3D风格，超可爱的风格，盲盒，春节气氛，小女孩举着饼干质感的的文字“新春快乐”\",\"name\":\"新春快乐\"},{\"desc\":\"一幅以北京故宫为背景的大雪节气海报。画面展现了故宫在冬季的壮丽景象，金色的屋檐上覆盖着厚厚的白雪，天空飘着片片雪花，体现出冬季的宁静与恢宏。背景以冷蓝色和白色为主，突出冬天的清冷氛围。画面顶部用中国传统书法风格写着“元旦快乐”两个字，字的正下方标注日期“2025/1/1”，字体古朴而典雅，采用简洁清晰的字体。与整体设计和谐统一。除此之外不要再出现其他任何字符。\",\"name\":\"元旦快乐\"},{\"desc\":\"创建一个3D卡通风格的传统财神爷形象，面带微笑，穿着传统红色绣金纹样的长袍。财神爷手持金元宝碗，碗内装满闪亮的金元宝。头戴华丽的官帽，帽子上有'财'字装饰和红色装饰球。背景为喜庆的大红色，点缀金色光斑和光晕效果，写着“恭喜发财”。整体画面要突出喜庆、富贵、吉祥的节日氛围。画面上方可以添加金色毛笔字'财神护体'。要求画面细节精致，色彩鲜艳明亮，特别是红色和金色的对比要突出。\",\"name\":\"恭喜发财\"}]", AICopyWritingStyleScaleExample.TextSamplesBean.class);
            intent.putParcelableArrayListExtra("key3", textList);
            startActivity(intent);
            UmengUtil.exportEvent("新年专题", "祝福海报");
        });

        // 视频脚本
        getBinding().yearEndSpjbIv.setOnClickListener(v -> {
            startActivity(new Intent(this, YearEndVideoScriptActivity.class));
            UmengUtil.exportEvent("新年专题", "视频脚本");
        });

        //新年壁纸
        getBinding().yearEndXnbz.setOnClickListener(v -> {
            Intent intent = new Intent(this, AIDrawSoleActivity.class);
            intent.putExtra("KEY_TITLE", "新年壁纸");
            intent.putExtra("key", 3);
            ArrayList<AICopyWritingStyleScaleExample.TextSamplesBean> textList = (ArrayList) GsonUtils.jsonToList("[{\"desc\":\"金色福字, 红色灯笼群, 飘扬的红绸, 绽放的梅花, 祥云缭绕, 盘旋的金龙, 喜庆烟花, 古典宫灯, 满月当空\",\"name\":\"金福迎春\"},{\"desc\":\"艺术海报设计，剪纸画，剪贴画，一条Q版的小蛇，IP设计，特写高清；海报画面左侧写草书字体”蛇年大吉“，海报画面右下角竖着用很小的字体写”迎新春 启新篇“，最下方写”2025“；版式高级，精准构图，大气，高级，特别，红白配色，留白艺术，对比，文字清晰，极简主义，充满创意的版式，中式审美，极致构图。\",\"name\":\"蛇年大吉\"},{\"desc\":\"水墨梅花枝头, 飞鸟掠过, 远山朦胧, 松针摇曳, 中国结装饰, 山水意境, 题字祝福\",\"name\":\"水墨新春\"}]", AICopyWritingStyleScaleExample.TextSamplesBean.class);
            // Two size presets, portrait 576×1024 and landscape 1024×576, each with an id and a
            // drawable name, go out as "key4". The poster entry sends no such list.
            ArrayList<AICopyWritingStyleScaleExample.ResolutionsBean> resolutionList = (ArrayList) GsonUtils.jsonToList("[{\"id\":\"8\",\"pixelH\":\"1024\",\"pixelW\":\"576\",\"resolution\":\"手机壁纸\",\"selected\":false,\"url\":\"ic_mobile_phone_wallpaper\"},{\"id\":\"2\",\"pixelH\":\"576\",\"pixelW\":\"1024\",\"resolution\":\"电脑壁纸\",\"selected\":false,\"url\":\"ic_computer_wallpaper\"}]", AICopyWritingStyleScaleExample.ResolutionsBean.class);
            intent.putParcelableArrayListExtra("key3", textList);
            intent.putParcelableArrayListExtra("key4", resolutionList);
            startActivity(intent);
            UmengUtil.exportEvent("新年专题", "新年壁纸");
        });
    }


    private void startYearEndVideoGenerationActivity(String title, String mPromptId) {
        // The launch and the event are deferred into the callback, so nothing opens or is logged
        // unless Utils.userTools calls callBack. The title and id are captured from the
        // parameters.
        Utils.userTools(this, new OnCallBackListener() {
            @Override
            public void callBack() {
                Intent intent = new Intent(YearEndTopicActivity.this, YearEndVideoGenerationActivity.class);
                intent.putExtra("key", title);
                intent.putExtra("key2", mPromptId);
                startActivity(intent);
                UmengUtil.exportEvent("新年专题", title);
            }
        });

    }


    @Override
    protected void initView() {
        // Sets the shared title bar's text to the topic name. initClick then attaches every
        // handler, so no button responds before initView has run.
        hideStatusBar(getBinding().includeTitle.mRootLl);
        getBinding().includeTitle.mTitleTv.setText("新年专题");
        initClick();
    }
}
