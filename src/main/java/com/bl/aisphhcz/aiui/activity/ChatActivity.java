/*
 * Hosts a ChatFragment built from the launching intent's title, key and ToolsBean, under an
 * immersive bar padded to the root layout. An existing fragment under the tag "ChatFragment" is
 * reused instead of creating a new one. The activity also handles picker request code 66 by
 * opening CropActivity with the first selected path.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.fragment.ChatFragment;
import com.bl.aisphhcz.network.bean.ToolsBean;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class ChatActivity extends BaseActivity {

    private LinearLayout mRootLl;

    private ChatFragment mFragment;

    @Override
    protected int setLayout() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        bindView();
        // Runs after bindView because titleBar needs the root layout to be bound already.
        ImmersionBar.with(this).titleBar(mRootLl).statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(true).keyboardMode(16).init();

        Intent intent = getIntent();
        String title = intent.getStringExtra("TITLE");
        String query_id = intent.getStringExtra("KEY");
        ToolsBean bean = intent.getParcelableExtra("TEXT");
        goBack();
        setTitle(title);


        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated the restored fragment is found by tag and reused, so the
        // intent extras are only used for a new instance.
        mFragment = (ChatFragment) fm.findFragmentByTag("ChatFragment");
        if (mFragment == null) {
            mFragment = ChatFragment.newInstance(title, query_id, bean);
        }

        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content_fl, mFragment, "ChatFragment");
        // Allows the commit even after state has been saved, so the transaction is lost rather
        // than throwing.
        ft.commitAllowingStateLoss();
    }

    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
    }

    String path;
    ArrayList<Media> select;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the camera screen, this one stays open after starting CropActivity; an empty
        // selection does nothing, and only null data shows the toast.
        if (requestCode == 66) {
            if (data != null) {
                select = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);

                if (select.size() > 0) {
                    path = select.get(0).path;
                    Intent intent = new Intent();

                    intent.setClass(this, CropActivity.class);
                    intent.putExtra("imagePath", path);
                    startActivity(intent);
                }
            } else {
                toast("视频文件出错，请重新选择文件！");
            }
        }
    }
}
