package com.bl.aisphhcz.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.CropActivity;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.ResultShowActivity;
import com.bl.aisphhcz.aiui.activity.main.CreateActivity;
import com.bl.aisphhcz.aiui.activity.main.OriginalActivity;
import com.bl.aisphhcz.aiui.dialog.CameraLimitDialog;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.widget.StreamEditText;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** C3: rewriting a text (剧本改编) into a streamed new version with its originality score; too short a text offers free creation. */
@RunWith(RobolectricTestRunner.class)
public class RewriteTest {

    static final String TEXT = "清晨的小镇还笼罩在薄雾里。面包店的老板第一个推开了门。街角的猫伸了个懒腰，慢慢走向河边。"
            + "卖花的姑娘把一桶桶鲜花摆上台阶。远处传来了第一班公交车的喇叭声。";

    @Test
    public void aTextIsRewrittenAndItsOriginalityShown() {
        MainActivity main = Flow.main();
        OriginalActivity original = Robolectric.buildActivity(OriginalActivity.class, Flow.tool(main, "剧本改编")).setup().get();
        ((EditText) original.findViewById(R.id.m_input_et)).setText(TEXT);
        original.findViewById(R.id.m_ai_original_tv).performClick();
        Intent run = Flow.next(original);
        assertEquals("14020", run.getStringExtra("key"));

        ResultShowActivity result = Robolectric.buildActivity(ResultShowActivity.class, run).setup().get();
        StreamEditText text = result.findViewById(R.id.m_result_tv);
        TextView originality = result.findViewById(R.id.m_originality_tv);
        Flow.until(() -> originality.getText().toString().endsWith("%"));
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("远处传来了第一班公交车的喇叭声。"));
        assertEquals(TEXT, ((TextView) result.findViewById(R.id.m_original_tv)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.m_originality_ll).getVisibility());
    }

    @Test
    public void aShortTextOffersFreeCreation() {
        MainActivity main = Flow.main();
        OriginalActivity original = Robolectric.buildActivity(OriginalActivity.class, new Intent(main, OriginalActivity.class)).setup().get();
        ((EditText) original.findViewById(R.id.m_input_et)).setText("一只猫");
        original.findViewById(R.id.m_ai_original_tv).performClick();
        Flow.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "创作文案");
        CreateActivity create = Robolectric.buildActivity(CreateActivity.class, Flow.next(original)).setup().get();
        ((EditText) create.findViewById(R.id.m_input_et)).setText("写一只猫的冒险");
        create.findViewById(R.id.m_create_tv).performClick();
        Intent run = Flow.next(create);
        assertEquals("14012", run.getStringExtra("key"));
        ResultShowActivity result = Robolectric.buildActivity(ResultShowActivity.class, run).setup().get();
        StreamEditText text = result.findViewById(R.id.m_result_tv);
        Flow.until(() -> text.getText().toString().contains("写一只猫的冒险") && !text.isTyping());
        assertEquals(View.GONE, result.findViewById(R.id.m_originality_ll).getVisibility());
    }

    /** Blocked at the OCR licence: the app holds none, so the crop is made but its text is never recognised. */
    @Test
    public void aPickedPhotoIsCroppedButItsTextNeedsTheOcrLicence() throws Exception {
        MainActivity main = Flow.main();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        OriginalActivity original = Robolectric.buildActivity(OriginalActivity.class, new Intent(main, OriginalActivity.class)).setup().get();
        original.findViewById(R.id.photo_fetch_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_addition).performClick();
        Intent pick = Flow.next(original);
        File photo = new File(main.getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(new Media(photo.getPath()));
        shadowOf(original).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", picked));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, Flow.next(original)).setup().get();
        crop.findViewById(R.id.m_confirm_iv).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        Flow.until(() -> !loading.isShowing());
        assertFalse("the recognition ended", loading.isShowing());
        assertTrue("the crop is written", new File(CommonConfig.getCropPath()).length() > 0);
        assertEquals("no text without a licence", "", SPUtils.get(CropActivity.CROP_TXT, ""));
        assertFalse(crop.isFinishing());
    }

    @Test
    public void photoInputCountsFreeUsesThenShowsTheLimitAndTheCameraNeedsTheOcrSignIn() {
        MainActivity main = Flow.main();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        OriginalActivity original = Robolectric.buildActivity(OriginalActivity.class, new Intent(main, OriginalActivity.class)).setup().get();
        for (int used = 1; used <= 3; used++) {
            original.findViewById(R.id.photo_fetch_ll).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_addition).performClick();
            assertEquals(PickerActivity.class.getName(), Flow.next(original).getComponent().getClassName());
            assertEquals(used, CommonSetting.instance().getCameraFreeNums());
        }
        original.findViewById(R.id.photo_fetch_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_addition).performClick();
        assertTrue("the free photos are used up", ShadowDialog.getLatestDialog() instanceof CameraLimitDialog);
        assertEquals(null, shadowOf(original).getNextStartedActivity());

        original.findViewById(R.id.photo_fetch_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_add).performClick();
        assertEquals("拍照初始化失败", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(original).getNextStartedActivity());
    }
}
