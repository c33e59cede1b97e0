/*
 * The top-level screen that lists the categories of collected personal data in three list views.
 * Each list is backed by its own PersonalAdapter in mode 1 with a fixed label array. A tap on an
 * item becomes one type number, which is passed to Personal2Activity as the "type" extra. The
 * basic info list always gives 0, the usage list gives position + 1 (1 or 2), and the device list
 * gives position + 3 (3). These offsets must stay in step with the branches in
 * Personal2Activity.intData.
 */
package com.bl.aisphhcz.aiui.activity.tools.personal;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.adapter.PersonalAdapter;
import com.bl.aisphhcz.utils.Utils;

public class PersonalActivity extends BaseActivity {

    private TextView mTitleTv;
    private ListView mPersonalLv;
    private ListView mDeviceLv;
    private ListView mUseLv;
    private View mMBackIv;
    private LinearLayout mRootLl;

    @Override
    protected void initView() {
        bindView();
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("个人信息收集清单");
        //个人信息
        personalAdapter = new PersonalAdapter(this);
        personalAdapter.setInfos(personalInfo);
        personalAdapter.setType(1);
        mPersonalLv.setAdapter(personalAdapter);
        //使用记录
        useAdapter = new PersonalAdapter(this);
        useAdapter.setInfos(useInfo);
        useAdapter.setType(1);
        mUseLv.setAdapter(useAdapter);
        //设备属性
        deviceAdapter = new PersonalAdapter(this);
        deviceAdapter.setInfos(deviceInfo);
        deviceAdapter.setType(1);
        mDeviceLv.setAdapter(deviceAdapter);
    }

    String[] personalInfo = {"用户基本信息"};
    /**
     * Order matters here: index 0 maps to type 1 (使用记录) and index 1 maps to type 2 (设备内容读取).
     */
    String[] useInfo = {"使用记录","设备内容读取"};
    String[] deviceInfo = {"设备属性信息"};
    PersonalAdapter personalAdapter;
    PersonalAdapter useAdapter;
    PersonalAdapter deviceAdapter;
    @Override
    protected int setLayout() {
        return R.layout.activity_personal;
    }

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mPersonalLv = (ListView) findViewById(R.id.m_personal_lv);
        mUseLv = (ListView) findViewById(R.id.m_use_lv);
        mDeviceLv = (ListView) findViewById(R.id.m_device_lv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
        mPersonalLv.setOnItemClickListener((adapterView, itemView, position, id) ->
                OnPersonalItemClick(position) );
        
        mUseLv.setOnItemClickListener((adapterView, itemView, position, id) ->
                OnUseItemClick(position) );
        
        mDeviceLv.setOnItemClickListener((adapterView, itemView, position, id) ->
                OnDeviceItemClick(position) );

    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        }
    }


    /**
     * Personal2Activity reads the type with getIntExtra, defaulting to 0.
     */
    private void personlDetail(int type){
        Intent intent = new Intent(this, Personal2Activity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
    
    public void OnDeviceItemClick(int position) {
        // The only device row, at position 0, becomes type 3, which is the device property branch.
        position = position + 3;
        personlDetail(position);
    }

    public void OnPersonalItemClick(int position) {
        // The position is ignored because the basic info list has a single row, which always maps
        // to type 0.
        personlDetail(0);
    }

    public void OnUseItemClick(int position) {
        // For example, tapping 设备内容读取 at position 1 gives type 2.
        position = position + 1;
        personlDetail(position);
    }
}
