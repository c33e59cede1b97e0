/*
 * Robolectric tests for the rewrite screen (OriginalActivity) and the screens it opens: the
 * streamed result, free creation for too short a text, picture input through the album or camera
 * with OCR, and the advanced setup. Each screen is built from the intent the one before started,
 * taken with Flow.next. Results are passed back with receiveResult, and Flow.until waits for
 * streamed or background work. OCR text appears only after ocrToken() gives the SDK a token, and
 * the @After method takes it away again. page() draws the pictures that the album and CameraOnPage
 * hand in.
 */
package com.bl.aisphhcz.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.CameraActivity2;
import com.bl.aisphhcz.aiui.activity.CropActivity;
import com.bl.aisphhcz.aiui.activity.MainActivity;
import com.bl.aisphhcz.aiui.activity.ResultShowActivity;
import com.bl.aisphhcz.aiui.activity.main.AdvancedSetupActivity;
import com.bl.aisphhcz.aiui.activity.main.CreateActivity;
import com.bl.aisphhcz.aiui.activity.main.OriginalActivity;
import com.bl.aisphhcz.aiui.dialog.CameraLimitDialog;
import com.bl.aisphhcz.network.rxhttp.RxHttpUtils;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.HttpUtil;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.StreamEditText;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

/** C3: rewriting a text (剧本改编) into a streamed new version with its originality score; too short a text offers free creation. */
@RunWith(RobolectricTestRunner.class)
public class RewriteTest {

    /**
     * Five sentences; the first test expects the rewrite to begin with the last of them.
     */
    static final String TEXT = "清晨的小镇还笼罩在薄雾里。面包店的老板第一个推开了门。街角的猫伸了个懒腰，慢慢走向河边。"
            + "卖花的姑娘把一桶桶鲜花摆上台阶。远处传来了第一班公交车的喇叭声。";

    @Test
    public void aTextIsRewrittenAndItsOriginalityShown() {
        MainActivity main = Flow.main();
        // Flow.tool opens the tool named 剧本改编 from the main screen, and its intent starts
        // OriginalActivity.
        OriginalActivity original = Robolectric.buildActivity(OriginalActivity.class, Flow.tool(main, "剧本改编")).setup().get();
        ((EditText) original.findViewById(R.id.m_input_et)).setText(TEXT);
        // The rewrite tap; the next started intent is the result screen's.
        original.findViewById(R.id.m_ai_original_tv).performClick();
        Intent run = Flow.next(original);
        // 14020 is the command key the result screen gets for a rewrite; the free-creation path
        // below gets 14012.
        assertEquals("14020", run.getStringExtra("key"));

        ResultShowActivity result = Robolectric.buildActivity(ResultShowActivity.class, run).setup().get();
        StreamEditText text = result.findViewById(R.id.m_result_tv);
        TextView originality = result.findViewById(R.id.m_originality_tv);
        // The originality figure ends in % only once it is filled, which is the wait for the
        // streamed result.
        Flow.until(() -> originality.getText().toString().endsWith("%"));
        // The streamed text is the message, so a failure shows what arrived.
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("远处传来了第一班公交车的喇叭声。"));
        // The original is shown unchanged beside the result.
        assertEquals(TEXT, ((TextView) result.findViewById(R.id.m_original_tv)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.m_originality_ll).getVisibility());
    }

    @Test
    public void aShortTextOffersFreeCreation() {
        MainActivity main = Flow.main();
        // Built straight from an intent, without the tool list, as the later tests also do.
        OriginalActivity original = Robolectric.buildActivity(OriginalActivity.class, new Intent(main, OriginalActivity.class)).setup().get();
        ((EditText) original.findViewById(R.id.m_input_et)).setText("一只猫");
        original.findViewById(R.id.m_ai_original_tv).performClick();
        // The offer is a dialog; its 创作文案 button, found by text in the dialog's view tree, opens
        // CreateActivity.
        Flow.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "创作文案");
        CreateActivity create = Robolectric.buildActivity(CreateActivity.class, Flow.next(original)).setup().get();
        ((EditText) create.findViewById(R.id.m_input_et)).setText("写一只猫的冒险");
        create.findViewById(R.id.m_create_tv).performClick();
        Intent run = Flow.next(create);
        assertEquals("14012", run.getStringExtra("key"));
        ResultShowActivity result = Robolectric.buildActivity(ResultShowActivity.class, run).setup().get();
        StreamEditText text = result.findViewById(R.id.m_result_tv);
        // Waiting for the prompt to appear and for typing to stop means the whole streamed answer
        // is in.
        Flow.until(() -> text.getText().toString().contains("写一只猫的冒险") && !text.isTyping());
        // The originality row stays hidden for free creation.
        assertEquals(View.GONE, result.findViewById(R.id.m_originality_ll).getVisibility());
    }

    /** A loading dialog asked for after the user has left the screen is not shown. */
    @Test
    public void noLoadingDialogOnceTheScreenIsLeft() {
        MainActivity main = Flow.main();
        OriginalActivity original = Robolectric.buildActivity(OriginalActivity.class, new Intent(main, OriginalActivity.class)).setup().get();
        // May be null; what counts is that the same dialog is still the latest afterwards.
        Dialog before = ShadowDialog.getLatestDialog();
        original.finish();
        // showDialog is called after finish(), as late-arriving work would call it.
        original.showDialog("创作中...");
        // Idling runs anything the call posted to the main looper, so a deferred show would also
        // be caught.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /** Blocked at the OCR licence: the app holds none, so the crop is made but its text is never recognised. */
    @Test
    public void aPickedPhotoIsCroppedButItsTextNeedsTheOcrLicence() throws Exception {
        // A page with no lines, just white; the crop is made even without ocrToken().
        CropActivity crop = cropFromAlbum(rewriteScreen(), page());
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog taken right after the confirm stands for the recognition; its closing
        // ends the wait.
        Flow.until(() -> !loading.isShowing());
        assertFalse("the recognition ended", loading.isShowing());
        assertTrue("the crop is written", new File(CommonConfig.getCropPath()).length() > 0);
        // CROP_TXT stays at the empty default given here, so no text was stored.
        assertEquals("no text without a licence", "", SPUtils.get(CropActivity.CROP_TXT, ""));
        // Without text the crop screen stays open.
        assertFalse(crop.isFinishing());
    }

    /** With a token the test gives the OCR SDK, the album picture's text, one line a line, fills the input. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the page is drawn for real
    public void aPickedPhotosTextFillsTheInputOnceTheOcrHasAToken() throws Exception {
        OriginalActivity original = rewriteScreen();
        // The token is in place before the crop confirm starts recognition.
        ocrToken();
        CropActivity crop = cropFromAlbum(original, page("GOOD MORNING", "BLUE SKY"));
        // The crop screen finishing marks that the text was handed back.
        Flow.until(crop::isFinishing);
        // The two drawn lines come back joined by a newline.
        assertEquals("GOOD MORNING\nBLUE SKY", ((EditText) original.findViewById(R.id.m_input_et)).getText().toString());
    }

    /** The same through the camera (which opens only with the token): the page it is held over fills the input. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = CameraOnPage.class)
    public void aTakenPhotosTextFillsTheInputOnceTheOcrHasAToken() throws Exception {
        OriginalActivity original = rewriteScreen();
        // The camera permission is granted before the camera route is tapped.
        shadowOf(original.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ocrToken();
        original.findViewById(R.id.photo_fetch_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_add).performClick();
        CameraActivity2 camera = Robolectric.buildActivity(CameraActivity2.class, Flow.next(original)).setup().get();
        // Set after the camera screen is built and before the shutter tap, when CameraOnPage reads
        // it.
        CameraOnPage.page = page("OPEN THE DOOR");
        camera.findViewById(R.id.take_photo_button).performClick();
        // m_sure_iv accepts the shot; the crop screen is built from the intent it starts.
        camera.findViewById(R.id.m_sure_iv).performClick();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, Flow.next(camera)).setup().get();
        crop.findViewById(R.id.m_confirm_iv).performClick();
        Flow.until(crop::isFinishing);
        assertEquals("OPEN THE DOOR", ((EditText) original.findViewById(R.id.m_input_et)).getText().toString());
    }

    /** 高级设置, OK at once: the screen's preselected choice (the first type's second sub-type) is listed on the rewrite screen; the types sit side by side. */
    @Test
    public void advancedSetupReturnsItsPreselectedSubType() {
        OriginalActivity original = rewriteScreen();
        original.findViewById(R.id.advanced_setup_tv).performClick();
        Intent open = Flow.next(original);
        // The intent's ARTICLE_TYPE list is waited on until non-empty before AdvancedSetupActivity
        // is built from it.
        Flow.until(() -> !open.getParcelableArrayListExtra(OriginalActivity.ARTICLE_TYPE).isEmpty()); // the screen's list, as the dictionary fills it
        AdvancedSetupActivity setup = Robolectric.buildActivity(AdvancedSetupActivity.class, open).setup().get();
        // Idling lets the type list bind and lay out before its children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = setup.findViewById(R.id.article_type_rv);
        assertEquals("all three types laid out", 3, types.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue("type " + i + " within the width", types.getChildAt(i).getRight() <= types.getWidth());
            // Each type starts at or after the previous one's right edge and ends within the
            // list's width, so all three share one row without overlap.
            assertTrue("type " + i + " after the one before", i == 0 || types.getChildAt(i).getLeft() >= types.getChildAt(i - 1).getRight());
        }
        setup.findViewById(R.id.ok_tv).performClick();
        // The setup screen's result is passed back by hand with the request intent.
        shadowOf(original).receiveResult(open, Activity.RESULT_OK, shadowOf(setup).getResultIntent());
        View chosen = original.findViewById(R.id.original_extra_function2);
        // In the articleType dictionary the first type, 小说, lists 言情, 悬疑, 武侠, so 悬疑 is its second
        // sub-type.
        Flow.until(() -> Flow.find(chosen, "悬疑") != null);
        assertNotNull("the preselected sub-type is listed", Flow.find(chosen, "悬疑"));
    }

    /** The next test starts as the app does, without an OCR token. */
    @After
    public void withoutOcrToken() throws Exception {
        // Clearing the test token, releasing the OCR instance and resetting Utils.hasGotToken undo
        // what ocrToken() set; hasGotToken is a private static field, set through reflection with
        // a null target.
        OCR.setAccessTokenForTest(null);
        OCR.getInstance(null).release();
        Field got = Utils.class.getDeclaredField("hasGotToken");
        got.setAccessible(true);
        got.set(null, false);
    }

    /** A token from Baidu's token service (the stand-in), given to the OCR SDK through its test hook. */
    static void ocrToken() throws Exception {
        // The token comes from a post to the token path under RxHttpUtils.aipUrl with test client
        // credentials; access_token is read from the JSON answer.
        OCR.setAccessTokenForTest(new JSONObject(HttpUtil.post(RxHttpUtils.aipUrl
                + "/oauth/2.0/token?grant_type=client_credentials&client_id=test&client_secret=test", null, "")).getString("access_token"));
        // initAccessToken runs after the test token is set, and the wait lasts until the OCR
        // instance reports a token.
        Utils.initAccessToken();
        Flow.until(() -> OCR.getInstance(null).getAccessToken() != null);
    }

    static OriginalActivity rewriteScreen() {
        MainActivity main = Flow.main();
        // Storage access is granted before the screen opens; the album and crop paths below write
        // files.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(OriginalActivity.class, new Intent(main, OriginalActivity.class)).setup().get();
    }

    /** From the rewrite screen: the album, the picture picked there (written to a file), its crop confirmed. */
    static CropActivity cropFromAlbum(OriginalActivity original, byte[] picture) throws Exception {
        original.findViewById(R.id.photo_fetch_ll).performClick();
        // tv_album_addition picks the album in the photo dialog; the next intent is the picker's.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_addition).performClick();
        Intent pick = Flow.next(original);
        File photo = new File(original.getCacheDir(), "page.jpg");
        // The bytes are written as page.jpg in the cache, replacing any earlier page.
        Files.write(photo.toPath(), picture);
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(new Media(photo.getPath()));
        // The picker's answer is made up: one Media for the written file under select_result,
        // delivered with the pick intent.
        shadowOf(original).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", picked));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, Flow.next(original)).setup().get();
        // Confirming the crop starts recognition; the caller decides what to wait for.
        crop.findViewById(R.id.m_confirm_iv).performClick();
        return crop;
    }

    /** A white page with the lines printed large, as a JPEG photo of it. */
    static byte[] page(String... lines) {
        Bitmap page = Bitmap.createBitmap(900, 120 + 100 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        for (int i = 0; i < lines.length; i++) {
            // Line i's baseline is at y = 120 + 100i, 60 px from the left, so two lines sit at 120
            // and 220.
            canvas.drawText(lines[i], 60, 120 + 100 * i, paint);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 95; these bytes are what the album file or the camera hands on.
        page.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** The phone's camera held over a page: a picture taken is that page. */
    @Implements(Camera.class)
    public static class CameraOnPage extends ShadowCamera {
        /**
         * Static and shared, set by the test before the shutter; null until then.
         */
        static byte[] page;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback postview,
                Camera.PictureCallback jpeg) {
            // Only the jpeg callback runs, with the page bytes and a null camera; the shutter, raw
            // and postview callbacks are never called.
            jpeg.onPictureTaken(page, null);
        }
    }

    @Test
    public void photoInputCountsFreeUsesThenShowsTheLimitAndTheCameraNeedsTheOcrSignIn() {
        MainActivity main = Flow.main();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        OriginalActivity original = Robolectric.buildActivity(OriginalActivity.class, new Intent(main, OriginalActivity.class)).setup().get();
        // Each of the first three album picks opens PickerActivity and raises the free-use count
        // by one, to 1, 2 and 3.
        for (int used = 1; used <= 3; used++) {
            original.findViewById(R.id.photo_fetch_ll).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_addition).performClick();
            assertEquals(PickerActivity.class.getName(), Flow.next(original).getComponent().getClassName());
            assertEquals(used, CommonSetting.instance().getCameraFreeNums());
        }
        original.findViewById(R.id.photo_fetch_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_addition).performClick();
        // The fourth pick shows CameraLimitDialog instead and starts nothing.
        assertTrue("the free photos are used up", ShadowDialog.getLatestDialog() instanceof CameraLimitDialog);
        assertEquals(null, shadowOf(original).getNextStartedActivity());

        original.findViewById(R.id.photo_fetch_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_add).performClick();
        // Tried without ocrToken(), the camera route only toasts 拍照初始化失败 and starts no camera
        // screen.
        assertEquals("拍照初始化失败", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(original).getNextStartedActivity());
    }
}
