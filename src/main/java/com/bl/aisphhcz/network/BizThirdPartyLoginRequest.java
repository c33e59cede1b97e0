/*
 * Logs a user in with a third-party or SMS identity through RightsInterestsRequest, then copies
 * the returned profile into the UserBizInfo singleton and saves it. Command "10002" is a plain
 * login. "10009" is used when the user is a guest or a guest id is stored, and it carries that
 * guest id; afterwards a "Bind_Complete" refresh event is posted on RxBus. On success the stored
 * guest id is removed, any ban record for the new user id is cleared and AppConfig.isBan is reset
 * before onSuccess is called.
 */
package com.bl.aisphhcz.network;

import android.content.Context;
import android.text.TextUtils;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.manager.BanManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.bean.BanInfo;
import com.bl.aisphhcz.network.bean.LoginData;
import com.bl.aisphhcz.network.bean.LoginRsp;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.CommonUtils;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;

public class BizThirdPartyLoginRequest {

    Context mContext;

    public BizThirdPartyLoginRequest(Context context) {
        mContext = context;
    }

    /**
     * Holds the command of the latest start call, which the response callback reads to decide
     * whether to post the bind event. A second start on the same instance before the first answers
     * therefore changes what the first callback sees.
     */
    public String cmdId = "10002";

    /**
     * 第三方登陆
     */
    public void start(final BizThirdPartyLoginListener listener, String authtype, final String authname, String authpassword, String name, String sex
            , String qq, final String telephone, String weixin, String email, String photo, final String authunionid) {
        // authtype, authname and authpassword are always sent, while profile fields go in only
        // when non-empty. A null authtype, or a null telephone when authtype is none of the three
        // listed types, throws and ends in onFailed("Exception").
        try {

            HashMap<String, Object> param = new HashMap<>();
            param.put("authtype", authtype);
            param.put("authname", authname);
            param.put("authpassword", authpassword);
            if (!TextUtils.isEmpty(name)) {
                param.put("name", name);
            }
            if (!TextUtils.isEmpty(sex)) {
                param.put("sex", sex);
            }
            if (!TextUtils.isEmpty(qq)) {
                param.put("qq", qq);
            }
            if (!TextUtils.isEmpty(telephone)) {
                param.put("telephone", telephone);
            }
            if (!TextUtils.isEmpty(weixin)) {
                param.put("weixin", weixin);
            }
            if (!TextUtils.isEmpty(email)) {
                param.put("email", email);
            }
            if (!TextUtils.isEmpty(photo)) {
                param.put("photo", photo);
            }

            // The union id is sent unchanged for the three listed types or the default telephone,
            // and with "bl" appended for "SMS" (for example "123" becomes "123bl"). Any other type
            // sends none.
            if (authtype.equals("xiaomi") || authtype.equals("weixin") || authtype.equals("qq")
                    || telephone.equals(CommonUtils.getDefaultTelephone())) {
                param.put("authunionid", authunionid);
            } else if (authtype.equals("SMS")) {
                        param.put("authunionid", authunionid + "bl");
                }

            // SPUtils returns "" when no guest id has been stored.
            String guestId = (String) SPUtils.get("guestid", "");

            cmdId = "10002";
            // 游客登录，把游客id捎带上
            if (UserBizInfo.instance().isGuest() || !StringUtil.isEmpty(guestId)) {
                cmdId = "10009";

                if (StringUtil.isEmpty(guestId)) {
                    guestId = UserBizInfo.instance().guestid;
                }

                param.put("guestid", guestId);
            }

            RightsInterestsRequest.http(mContext, BizPath.BASE_API.getPath(), cmdId, param, new BizCallBackListener() {
                @Override
                public void onFailed(String msg) {
                    listener.onFailed(msg);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        LoginRsp rsp = GsonUtils.jsonToBean(result, LoginRsp.class);
                        LoginData data = rsp != null ? rsp.getData() : null;
                        // A login counts as successful only when data is present and code is "0".
                        if (data != null && TextUtils.equals("0", rsp.getCode())) {

                            // 保存到内存
                            UserBizInfo.instance().userid = data.getUserid();
                            UserBizInfo.instance().usercode = data.getUsercode();
                            UserBizInfo.instance().sid = data.getSid();
                            UserBizInfo.instance().name = data.getName();

                            // 移除游客id
                            SPUtils.remove("guestid");
                            // Without a guest id in the response, guestid becomes "0". Otherwise a
                            // userid shorter than two characters is replaced by the guest id, and
                            // the name becomes "用户" plus the guest id; for example userid "0" with
                            // guestid "8817" gives userid "8817" and name "用户8817". A null userid
                            // throws here and ends as "登录失败".
                            if (StringUtil.isEmpty(data.getGuestid())) {
                                UserBizInfo.instance().guestid = "0";
                            } else {
                                UserBizInfo.instance().guestid = data.getGuestid();

                                if (UserBizInfo.instance().userid.length() < 2) {
                                    UserBizInfo.instance().userid = UserBizInfo.instance().guestid;
                                }

                                UserBizInfo.instance().name = "用户"+UserBizInfo.instance().guestid;
                            }

                            // The device id is filled only if not already known, so an existing
                            // value survives re-login.
                            if (StringUtil.isEmpty(UserBizInfo.instance().deviceId)) {
                                UserBizInfo.instance().deviceId = Utils.getDeviceId(mContext);
                            }

                            // 数字直接使用；"m"、"man" 为 0，其余为 1
                            String sex = data.getSex();
                            // A null or empty value becomes "0", which parses as 0. For example,
                            // "2" gives 2, while "Male" is lowered to "male" and gives 1, since
                            // only exactly "m" or "man" map to 0.
                            if (sex != null) {
                                sex = sex.toLowerCase();
                            }
                            if (StringUtil.isEmpty(sex)) {
                                sex = "0";
                            }
                            if (StringUtil.isNumeric(sex)) {
                                UserBizInfo.instance().sex = Integer.parseInt(sex);
                            } else if (sex.equals("m") || sex.equals("man")) {
                                UserBizInfo.instance().sex = 0;
                            } else {
                                UserBizInfo.instance().sex = 1;
                            }
                            UserBizInfo.instance().qq = data.getQq();
                            UserBizInfo.instance().weixin = data.getWexin();
                            UserBizInfo.instance().telephone = data.getTelephone();
                            UserBizInfo.instance().email = data.getEmail();
                            UserBizInfo.instance().photo = data.getPhoto();
                            UserBizInfo.instance().authType = authtype;
                            UserBizInfo.instance().authName = authname;
                            UserBizInfo.instance().authPassword = authpassword;
                            // The union id comes first from the server's value of any type, turned
                            // into text. It then falls back to the authunionid that was sent, and
                            // last to the request's "unionid" entry.
                            Object authunionidObj = data.getUnionid();
                            String unionid = authunionidObj != null ? String.valueOf(authunionidObj) : null;
                            if (!TextUtils.isEmpty(unionid)) {
                                UserBizInfo.instance().authUnionid = unionid;
                            } else {
                                unionid = (String) param.get("authunionid");
                                if (!TextUtils.isEmpty(unionid)) {
                                    UserBizInfo.instance().authUnionid = unionid;
                                } else {
                                    unionid = (String) param.get("unionid");
                                    UserBizInfo.instance().authUnionid = unionid;
                                }
                            }

                            // Only Boolean.TRUE counts as a first login; null is treated as false.
                            UserBizInfo.instance().isFirstLogin = Boolean.TRUE.equals(data.getIsfirstlogin());
                            if (UserBizInfo.instance().isFirstLogin) {

                                SPUtils.put("isNewPointVersionUser", Boolean.TRUE);
                            }

                            // 保存到本地Sp
                            UserBizInfo.instance().saveToFile();

                            // The bind-complete event fires only for the guest-binding command.
                            if ("10009".equals(cmdId)) {
                                RxBus.get().post("refresh", new RefreshEvent("Bind_Complete"));
                            }

                            // 清空当前可能存在的黑名单
                            BanInfo banInfo = BanManager.getInstance().getBanAccount(UserBizInfo.instance().userid);
                            // The ban flag is reset even when no ban record exists for this user.
                            AppConfig.isBan = false;
                            if (banInfo != null) {
                                BanManager.getInstance().clearBanAccount(UserBizInfo.instance().userid);
                            }

                            // The caller receives the raw response text, after UserBizInfo has
                            // already been updated and saved.
                            listener.onSuccess(result);

                        } else {
                            // Falls back from the server's msg to the fixed failure text when
                            // there is no response or the msg is empty.
                            String msg = "登录失败";
                            if (rsp != null) {
                                msg = rsp.getMsg();
                            }
                            if (TextUtils.isEmpty(msg)) {
                                msg = "登录失败";
                            }

                            listener.onFailed(msg);
                        }
                    } catch (Exception e) {
                        // Covers parse errors and exceptions thrown by the caller's onSuccess,
                        // which would then also receive onFailed.
                        e.printStackTrace();
                        listener.onFailed("登录失败");
                    }
                }
            });

        } catch (Exception ex) {
            // Errors while building or dispatching the request are reported with the bare text
            // "Exception".
            listener.onFailed("Exception");
        }
    }

    /**
     * Callback pair for start; onSuccess gets the raw response after the user state is saved.
     */
    public interface BizThirdPartyLoginListener {
        void onFailed(String msg);

        void onSuccess(String data);
    }
}
