package com.bl.aisphhcz.network.bean;

/**
 * Integer codes for bill kinds, declared as interface constants so callers can use them without an
 * instance. Each constant has a distinct value, which lets callers switch on them.
 */
public interface BillType {
    int CONSUME     = 0;
    int EXCHANGE    = 1;
    int PAYPAL      = 2;    //PayPal
    int ALIPAY      = 3;    //支付宝
    int WXPAY       = 4;    //微信支付
    int GOOGLEPAY	= 5;    //GOOGLEPAY
    int REWARDVIDEO	= 6;
    int APPLEPay	= 7;	//苹果支付
    int TEXTSAMPLEAPPLE	= 8;
    int RECORDSAMPLEAPPLE	= 9;
    int RECORDSAMPLE	= 10;
    int LUCKWHEEL	= 11;	//抽奖
    int PAYALIVIP	= 12;	//支付宝会员支付
    int PAYWXVIP	= 13;	//微信会员支付
    int APPLEPAYVIP	= 14;	//苹果会员支付
    int VIPCONSUME	= 15;
    int RECOMMENT	= 17;	//推荐
    int REALBILL	= 18;
}
