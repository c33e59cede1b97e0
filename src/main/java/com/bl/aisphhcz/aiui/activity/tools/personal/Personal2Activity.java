/*
 * Builds the detail screen for one category of collected personal data, chosen by the integer
 * "type" extra that PersonalActivity sends: 0 basic user info, 1 usage records, 2 device content
 * reading, 3 device properties. intData sets the header text and fills two collections in the same
 * order. These are the infos label array and one PersonalInfo per label in items, so position i in
 * each describes one entry. initView then hands both to a PersonalAdapter in mode 2. Type 0 takes
 * its counts from SPUtils, type 1 uses fixed zero counts, and types 2 and 3 use the size of the
 * PersonalUtils.getPrivateList list for each entry's key.
 */
package com.bl.aisphhcz.aiui.activity.tools.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.adapter.PersonalAdapter;
import com.bl.aisphhcz.network.bean.PersonalInfo;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Personal2Activity extends BaseActivity {

    private TextView mTitleTv;
    private ListView mPersonalLv;
    private TextView mNameTv;
    private View mMBackIv;
    private LinearLayout mRootLl;

    @Override
    protected void initView() {
        bindView();
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("个人信息收集清单");
        // A missing extra defaults to 0, which shows basic user info. Any value other than 0 to 3
        // matches no branch in intData, so infos stays null and items stays empty when they reach
        // the adapter.
        type = getIntent().getIntExtra("type", 0);
        // intData must run before setInfos and setItems. Otherwise setInfos would receive the
        // still-null infos reference.
        intData();
        personalAdapter = new PersonalAdapter(this);
        personalAdapter.setInfos(infos);
        // PersonalActivity passes 1 for its category lists. This screen passes 2 and also supplies
        // the per-entry items.
        personalAdapter.setType(2);
        personalAdapter.setItems(items);
        mPersonalLv.setAdapter(personalAdapter);
    }

    int type;

    private void intData() {
        if (type == 0) {
            mNameTv.setText("用户基本信息");
            infos = new String[]{"手机号", "第三方登录账号"};

            // Counts are read from SPUtils with a default of 0, so a key that was never stored
            // shows "收集情况：0次". The (int) cast expects the stored value to be an integer.
            int numPhone = (int) SPUtils.get(PersonalUtils.userinfo_phone, 0);
            PersonalInfo phone = new PersonalInfo();
            phone.objective = "使用目的：注册创建或绑定账号,完善网络身份标识";
            phone.scene = "使用场景：创建账号,客服服务";
            phone.collectNum = "收集情况：" + numPhone + "次";
            // Entries here set only a look tag and no key. The history-style entries in types 2
            // and 3 set look to "history" together with a key.
            phone.look = "userinfo_phone";
            items.add(phone);

            int numThird = (int) SPUtils.get(PersonalUtils.userinfo_third, 0);
            PersonalInfo third = new PersonalInfo();
            third.objective = "使用目的：利用第三方账号信息注册创建账号,完善网络身份标识";
            third.scene = "使用场景：第三方账号注册/登录";
            third.collectNum = "收集情况：" + numThird + "次";
            third.look = "userinfo_third";
            items.add(third);
        } else if (type == 1) {
            mNameTv.setText("使用记录");
            infos = new String[]{"写作作品", "订单信息"};
            PersonalInfo prod = new PersonalInfo();
            prod.objective = "使用目的：文字合成服务，售后服务";
            prod.scene = "使用场景：制作作品时收集使用的参数信息、文本内容以进行准确的智能写作合成；若用户制作有问题，可根据制作信息联系客服对接优化。";
            // Usage record counts are fixed text and are not read from storage.
            prod.collectNum = "收集情况：0次";
            prod.look = "peiyin";
            items.add(prod);

            PersonalInfo consume = new PersonalInfo();
            consume.objective = "使用目的：每次提交支付时生成订单供用户查看；若订单有疑问可根据订单信息联系客服咨询确认。";
            consume.scene = "使用场景：历史订单保存和展示，售后服务";
            consume.collectNum = "收集情况：0次";
            consume.look = "consume";
            items.add(consume);
        } else if (type == 2) {
            mNameTv.setText("设备内容读取");
            infos = new String[]{"设备剪切板内容读取"};

            PersonalInfo clipboard = new PersonalInfo();
            clipboard.objective = "使用目的：创作文案时对文案进行粘贴";
            clipboard.scene = "使用场景：对创作文案进行复制";
            // The count is the size of the list stored under the clipboard key. For example, three
            // recorded reads give "收集情况：3次".
            clipboard.collectNum = "收集情况：" + PersonalUtils.getInstance().getPrivateList(PersonalUtils.clipboard).size() + "次";
            clipboard.look = "history";
            // This is the same PersonalUtils constant that HistoryActivity expects in its "key"
            // extra, so the count and that screen's list come from one stored list.
            clipboard.key = PersonalUtils.clipboard;
            items.add(clipboard);

        } else if (type == 3) {
            mNameTv.setText("设备属性信息");
            // These ten labels must stay in the same order as the ten PersonalInfo entries added
            // below, from model through systemLog.
            infos = new String[]{
                    "硬件型号(Model)",
                    "操作系统版本",
                    "SN",
                    "OAID",
                    "AndroidID",
                    "App安装信息",
                    "分辨率",
                    "登录IP信息",
                    "运营商",
                    "系统日志"
            };

            PersonalInfo model = new PersonalInfo();
            model.objective = "使用目的：适配不同机型，提高软件兼容性，保障功能稳定。";
            model.scene = "使用场景：APP稳定运行";
            // Each device entry follows one pattern: the count is the list size for its key, look
            // is "history", and key is set to the same constant.
            model.collectNum = "收集情况：" + PersonalUtils.getInstance().getPrivateList(PersonalUtils.model).size() + "次";
            model.look = "history";
            model.key = PersonalUtils.model;
            items.add(model);

            PersonalInfo systemVersion = new PersonalInfo();
            systemVersion.objective = "使用目的：适配不同机型，提高软件兼容性，保障功能稳定。";
            systemVersion.scene = "使用场景：APP稳定运行";
            systemVersion.collectNum = "收集情况：" + PersonalUtils.getInstance().getPrivateList(PersonalUtils.systemVersion).size() + "次";
            systemVersion.look = "history";
            systemVersion.key = PersonalUtils.systemVersion;
            items.add(systemVersion);

            PersonalInfo no = new PersonalInfo();
            no.objective = "使用目的：进行安全校验，保障服务安全稳定。";
            no.scene = "使用场景：APP安全运行";
            no.collectNum = "收集情况：" + PersonalUtils.getInstance().getPrivateList(PersonalUtils.SN).size() + "次";
            no.look = "history";
            no.key = PersonalUtils.SN;
            items.add(no);

            PersonalInfo oaid = new PersonalInfo();
            oaid.objective = "使用目的：进行安全校验，保障服务安全稳定。";
            oaid.scene = "使用场景：APP安全运行";
            oaid.collectNum = "收集情况：" + PersonalUtils.getInstance().getPrivateList(PersonalUtils.OAID).size() + "次";
            oaid.look = "history";
            oaid.key = PersonalUtils.OAID;
            items.add(oaid);

            PersonalInfo aid = new PersonalInfo();
            aid.objective = "使用目的：进行安全校验，保障服务安全稳定。";
            aid.scene = "使用场景：APP安全运行";
            aid.collectNum = "收集情况：" + PersonalUtils.getInstance().getPrivateList(PersonalUtils.AndroidID).size() + "次";
            aid.look = "history";
            aid.key = PersonalUtils.AndroidID;
            items.add(aid);

            PersonalInfo app = new PersonalInfo();
            app.objective = "使用目的：第三方应用安装信息判断。";
            app.scene = "使用场景：联系客服、导出作品时";
            app.collectNum = "收集情况：" + PersonalUtils.getInstance().getPrivateList(PersonalUtils.packageInfo).size() + "次";
            app.look = "history";
            app.key = PersonalUtils.packageInfo;
            items.add(app);

            PersonalInfo screen = new PersonalInfo();
            screen.objective = "使用目的：界面布局适配，提升视觉体验。";
            screen.scene = "使用场景：APP稳定运行";
            screen.collectNum = "收集情况：" + PersonalUtils.getInstance().getPrivateList(PersonalUtils.screen).size() + "次";
            screen.look = "history";
            screen.key = PersonalUtils.screen;
            items.add(screen);

            PersonalInfo Ip = new PersonalInfo();
            Ip.objective = "使用目的：判断账号状态，进行安全校验，数据分析。";
            Ip.scene = "使用场景：APP安全运行";
            Ip.collectNum = "收集情况：" + PersonalUtils.getInstance().getPrivateList(PersonalUtils.ip).size() + "次";
            Ip.look = "history";
            Ip.key = PersonalUtils.ip;
            items.add(Ip);

            PersonalInfo operator = new PersonalInfo();
            operator.objective = "使用目的：判断网络状态，统计运营商分布以做产品适配，提升用户体验。";
            operator.scene = "使用场景：APP稳定运行";
            // The 运营商 entry counts the list stored under PersonalUtils.wifiStatus.
            operator.collectNum = "收集情况：" + PersonalUtils.getInstance().getPrivateList(PersonalUtils.wifiStatus).size() + "次";
            operator.look = "history";
            operator.key = PersonalUtils.wifiStatus;
            items.add(operator);

            PersonalInfo log = new PersonalInfo();
            log.objective = "使用目的：分析应用运行情况，提升服务稳定性。";
            log.scene = "使用场景：应用崩溃时";
            log.collectNum = "收集情况：" + PersonalUtils.getInstance().getPrivateList(PersonalUtils.systemLog).size() + "次";
            log.look = "history";
            log.key = PersonalUtils.systemLog;
            items.add(log);
        }
    }

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mPersonalLv = (ListView) findViewById(R.id.m_personal_lv);
        mNameTv = (TextView) findViewById(R.id.m_name_tv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
    }

    /**
     * Created at field initialisation and only appended to by intData, which runs once per
     * initView call.
     */
    List<PersonalInfo> items = new ArrayList<>();
    String[] infos;
    PersonalAdapter personalAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_personal2;
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        }
    }
}
