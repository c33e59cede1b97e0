/*
 * Tests the Mine-tab support screens: feedback with and without a picture, complaints by type, the
 * customer-service QR and promotion poster saved to the gallery, the personal-information
 * collection lists, the share sheet, the home declaration and the satisfaction rating. Submissions
 * are checked on BackendServer's feedback list. Saved images are counted as .jpg files in
 * CommonConfig's image folder. The texts helper flattens a row or screen into one string so
 * assertions can look for a phrase without knowing the layout's ids.
 */
package com.bl.aisphhcz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.StandIn;
import com.bl.aisphhcz.aiui.activity.mine.ContactCustomerServiceActivity;
import com.bl.aisphhcz.aiui.activity.mine.EvaActivity;
import com.bl.aisphhcz.aiui.activity.mine.FeedBackActivity;
import com.bl.aisphhcz.aiui.activity.mine.FeedBackActivity2;
import com.bl.aisphhcz.aiui.activity.mine.FeedBackResultActivity;
import com.bl.aisphhcz.aiui.activity.mine.FeedBackTypeActivity;
import com.bl.aisphhcz.aiui.activity.tools.MakeMoneyActivity;
import com.bl.aisphhcz.aiui.activity.tools.personal.HistoryActivity;
import com.bl.aisphhcz.aiui.activity.tools.personal.Personal2Activity;
import com.bl.aisphhcz.aiui.activity.tools.personal.PersonalActivity;
import com.bl.aisphhcz.aiui.dialog.ShareDialog;
import com.bl.aisphhcz.utils.CommonConfig;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import standin.BackendServer;

/** Mine-tab support screens (L1 feedback, L2 customer service, L4 personal-info list, L8 poster and share sheet, L9 declaration). */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    /**
     * Walks the view tree depth first, adding each TextView's text followed by "|". A TextView,
     * including subclasses such as EditText and Button, ends the walk for its branch. Other leaf
     * views add nothing. Example: a layout holding TextViews "a" and "b" gives "a|b|".
     */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void feedbackWithAPictureReachesTheServer() throws Exception {
        LoginTest.loggedIn();
        // The upload configuration is set up by the main screen after login. The test waits for it
        // so the picked picture can be uploaded.
        StandIn.idleUntil(() -> com.bl.aisphhcz.export.OSSConfig.getInstance().isInit()); // the main screen's upload setup
        FeedBackActivity fb = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Writes a real 8×8 PNG to the cache, so the picture path handed back by the picker points
        // at a readable file.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        fb.findViewById(R.id.m_pic_iv).performClick();
        // The picture button starts the media picker for a result, so the test answers that same
        // intent with RESULT_OK and the picked list under "select_result".
        Intent pick = shadowOf(fb).getNextStartedActivityForResult().intent;
        assertEquals(PickerActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(new Media(png.getPath()));
        shadowOf(fb).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", picked));
        android.widget.GridView pics = fb.findViewById(R.id.m_pic_gv);
        // The grid gains its item only after the upload finishes, so the count is polled.
        StandIn.idleUntil(() -> pics.getAdapter().getCount() == 1);
        assertEquals("the uploaded picture is shown", 1, pics.getAdapter().getCount());
        ((EditText) fb.findViewById(R.id.m_feedback_et)).setText("导出的视频没有声音");
        ((EditText) fb.findViewById(R.id.m_mobile_et)).setText(LoginTest.PHONE);
        fb.findViewById(R.id.m_commit_tv).performClick();
        // The feedback screen finishes after the server accepts the submission.
        StandIn.idleUntil(fb::isFinishing);
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        JsonObject sent = BackendServer.state().feedback.get(0);
        // Checked with startsWith because the sent advice begins with the typed text.
        assertTrue(sent.get("advice").getAsString().startsWith("导出的视频没有声音"));
        assertEquals(LoginTest.PHONE, sent.get("contact").getAsString());
        // The uploaded picture's address, which contains "uploads", is sent in the url field.
        assertTrue("the picture's address is sent", sent.get("url").getAsString().contains("uploads"));
    }

    @Test
    public void feedbackNeedsTextAndAContact() {
        LoginTest.loggedIn();
        FeedBackActivity fb = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // With nothing typed, the text is checked first. Once text is given, the contact is
        // checked next. Neither failure sends anything.
        fb.findViewById(R.id.m_commit_tv).performClick();
        assertEquals("请留下您的反馈内容!", ShadowToast.getTextOfLatestToast());
        ((EditText) fb.findViewById(R.id.m_feedback_et)).setText("建议");
        fb.findViewById(R.id.m_commit_tv).performClick();
        assertEquals("请留下您的联系方式!", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.state().feedback.isEmpty());
    }

    @Test
    public void customerServiceQrIsSavedToTheGallery() {
        LoginTest.loggedIn();
        ContactCustomerServiceActivity cs = Robolectric.buildActivity(ContactCustomerServiceActivity.class).setup().get();
        // The screen caches the QR answer in preferences under this prefix plus the user id. The
        // value turning non-empty shows the answer has arrived.
        String kept = "CreateQyQrCode" + com.bl.aisphhcz.manager.UserBizInfo.userid; // where the screen keeps the QR answer
        StandIn.idleUntil(() -> !"".equals(com.bl.aisphhcz.utils.SPUtils.get(kept, "")));
        // Advances one frame so the QR card has a size before it is drawn into an image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the QR card is laid out
        cs.findViewById(R.id.save_tv).performClick();
        StandIn.idleUntil(() -> "成功保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("成功保存到相册", ShadowToast.getTextOfLatestToast());
        // Counts only .jpg files, so one file means exactly one saved image.
        File[] saved = new File(CommonConfig.getImagePath()).listFiles((d, n) -> n.endsWith(".jpg"));
        assertEquals(1, saved.length);
    }

    @Test
    public void personalInfoListCountsThePhoneLogin() {
        LoginTest.loggedIn();
        // Type 0 selects the list that includes the phone row.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), Personal2Activity.class).putExtra("type", 0);
        Personal2Activity list = Robolectric.buildActivity(Personal2Activity.class, it).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ListView lv = list.findViewById(R.id.m_personal_lv);
        // Clicking m_info_ll expands a row. The adapter is asked for a fresh view afterwards so
        // the text reflects the expanded state.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.m_info_ll).performClick(); // open the phone row
        String first = texts(lv.getAdapter().getView(0, null, lv));
        // Logging in by phone counts one collection for the first row; the second row stays at 0.
        assertTrue(first, first.contains("收集情况：1次"));
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.m_info_ll).performClick();
        assertTrue(texts(lv.getAdapter().getView(1, null, lv)).contains("收集情况：0次"));
    }

    @Test
    public void aClipboardCopyIsListedInItsHistory() {
        LoginTest.loggedIn();
        com.bl.aisphhcz.aiui.activity.PCActivity pc = Robolectric.buildActivity(com.bl.aisphhcz.aiui.activity.PCActivity.class).setup().get();
        pc.findViewById(R.id.copy_link_tv).performClick();
        // Accepting the clipboard consent lets the copy happen, which records one device-content
        // read.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick(); // the clipboard consent
        com.bl.aisphhcz.aiui.activity.mine.AboutActivity about =
                Robolectric.buildActivity(com.bl.aisphhcz.aiui.activity.mine.AboutActivity.class).setup().get();
        about.findViewById(R.id.m_personal_ll).performClick();
        PersonalActivity kinds = LoginTest.open(about, PersonalActivity.class);
        ListView use = kinds.findViewById(R.id.m_use_lv);
        // Position 1 of the use list opens the device-content reads list.
        use.performItemClick(use.getAdapter().getView(1, null, use), 1, 1); // device content reads
        Personal2Activity list = LoginTest.open(kinds, Personal2Activity.class);
        ListView lv = list.findViewById(R.id.m_personal_lv);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.m_info_ll).performClick();
        assertTrue(texts(lv.getAdapter().getView(0, null, lv)).contains("收集情况：1次"));
        // The history for the first row holds one entry: the PC link that was copied.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.m_look_tv).performClick();
        HistoryActivity history = LoginTest.open(list, HistoryActivity.class);
        ListView reads = history.findViewById(R.id.m_history_lv);
        assertEquals(1, reads.getAdapter().getCount());
        assertTrue(texts(reads.getAdapter().getView(0, null, reads)).contains(
                com.bl.aisphhcz.manager.GrayControlManager.instance().getPcLink()));
    }

    @Test
    public void aVipComplaintByTypeEndsOnTheResultPage() {
        LoginTest.loggedIn(true);
        FeedBackTypeActivity types = Robolectric.buildActivity(FeedBackTypeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        androidx.recyclerview.widget.RecyclerView rv = types.findViewById(R.id.rv);
        // The second complaint type. The form opened from it echoes that type's label in its hint.
        rv.getChildAt(1).performClick();
        FeedBackActivity2 form = LoginTest.open(types, FeedBackActivity2.class);
        assertTrue(texts(form.getWindow().getDecorView()).contains("描述【支付成功会员未到账】的具体情况"));
        form.findViewById(R.id.m_commit_tv).performClick();
        // An empty complaint is refused on the device with its own toast.
        assertEquals("请填写投诉原因以便我们核实情况!", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.m_feedback_et)).setText("付款后没有会员");
        ((EditText) form.findViewById(R.id.m_mobile_et)).setText(LoginTest.PHONE);
        form.findViewById(R.id.m_commit_tv).performClick();
        StandIn.idleUntil(form::isFinishing);
        // After the form finishes, the result page is the next screen started from it.
        LoginTest.open(form, FeedBackResultActivity.class);
        assertEquals("付款后没有会员", BackendServer.state().feedback.get(0).get("advice").getAsString());
    }

    @Test
    public void thePromotionPosterIsSavedToTheGallery() {
        LoginTest.loggedIn();
        MakeMoneyActivity poster = Robolectric.buildActivity(MakeMoneyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        poster.findViewById(R.id.apply_tv).performClick();
        StandIn.idleUntil(() -> "成功保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("成功保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new File(CommonConfig.getImagePath()).listFiles((d, n) -> n.endsWith(".jpg")).length);
    }

    @Test
    public void theShareSheetReportsTheChosenTarget() {
        LoginTest.loggedIn();
        MakeMoneyActivity poster = Robolectric.buildActivity(MakeMoneyActivity.class).setup().get();
        ArrayList<Integer> chosen = new ArrayList<>();
        ShareDialog share = new ShareDialog(poster);
        // Type 1 hides the poster row.
        share.setType(1); // no poster row
        share.setOnChooseListener(chosen::add);
        share.show();
        assertEquals(View.GONE, share.findViewById(R.id.m_poster_ll).getVisibility());
        share.findViewById(R.id.m_wx_ll).performClick();
        // Tapping the WeChat row reports 2 to the listener and dismisses the sheet.
        assertEquals(java.util.Collections.singletonList(2), chosen);
        assertTrue(!share.isShowing());
    }

    @Test
    public void theHomeTabShowsTheDeclaration() {
        // Visitor mode is enough here; the declaration needs no login.
        com.bl.aisphhcz.aiui.activity.MainActivity main = LoginTest.visitor();
        main.findViewById(R.id.m_home_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.declaration_dialog_iv).performClick();
        android.app.Dialog declaration = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(declaration.isShowing());
        assertEquals("声明", ((TextView) declaration.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("我知道了", ((TextView) declaration.findViewById(R.id.tv_apply)).getText().toString());
        declaration.findViewById(R.id.tv_apply).performClick();
        assertTrue(!declaration.isShowing());
    }

    @Test
    public void theSatisfactionRatingIsSentFromTheAboutPage() {
        LoginTest.loggedIn();
        com.bl.aisphhcz.aiui.activity.mine.AboutActivity about =
                Robolectric.buildActivity(com.bl.aisphhcz.aiui.activity.mine.AboutActivity.class).setup().get();
        about.findViewById(R.id.m_eva_ll).performClick();
        EvaActivity eva = LoginTest.open(about, EvaActivity.class);
        eva.findViewById(R.id.m_eva_tv).performClick();
        // A rating is required before sending; the text alone is not checked first.
        assertEquals("请给满意度打分!", ShadowToast.getTextOfLatestToast());
        ((com.iarcuschin.simpleratingbar.SimpleRatingBar) eva.findViewById(R.id.m_eva_star)).setRating(4);
        ((EditText) eva.findViewById(R.id.m_input_et)).setText("好用");
        eva.findViewById(R.id.m_eva_tv).performClick();
        StandIn.idleUntil(() -> "满意度测评已提交!".equals(ShadowToast.getTextOfLatestToast()));
        // The server receives the rating as a float, then "|", then the text: 4 and "好用" give
        // "4.0|好用".
        assertEquals("4.0|好用", BackendServer.state().feedback.get(0).get("advice").getAsString());
    }
}
