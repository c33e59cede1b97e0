/*
 * Singleton over the user's coin balance, which UserBizInfo stores. The consume overloads default
 * to one coin and never charge a VIP user as ChargeManager reports. Coins are taken only when the
 * balance covers the amount, optionally with a server deduction request. setCoin from text stores
 * 0 for input that does not parse, and getCoin never returns a negative balance.
 */
package com.bl.aisphhcz.manager;

import android.content.Context;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.action.ResourcesAction;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.network.BizGetConsumeInfoRequest;

public class CoinManager implements ResourcesAction, ToastAction {

    private volatile static CoinManager instance;

    public void consume(){
        consume(1, false);
    }

    public void setCoin(String str_coin){
        try {
            int coin = Integer.parseInt(str_coin);
            setCoin(coin);
        }catch (Exception e){
            setCoin(0);
        }
    }

    public void consume(boolean updata){
        consume(1, updata);
    }

    public void consume(int num, boolean updata){

        if(ChargeManager.getInstance().isVip()){
            return;
        }

        int coin = getCoin();
        // A balance too small is left as is without any error; with balance 1 and num 2, nothing
        // happens.
        if(coin - num >= 0){
            setCoin(coin - num);
            // The server deduction is requested only after the local balance has been reduced.
            if(updata){//需要后台扣除
                new BizGetConsumeInfoRequest(BaseApplication.getInstance()).aiLimit(1,true);
            }
        }
    }

    public void setCoin(int coin){
        UserBizInfo.instance().setNetCoins(coin);
    }

    private CoinManager() {
        
    }

    public static CoinManager getInstance() {
        if (instance == null) {
            synchronized (CoinManager.class) {
                if (instance == null) {
                    instance = new CoinManager();
                }
            }
        }
        return instance;
    }

    public int getCoin(){
        // Clamps a negative stored balance to 0, so -3 reads as 0.
        return Math.max(UserBizInfo.instance().getNetCoins(), 0);
    }

    @Override
    public Context getContext() {
        return BaseApplication.getInstance();
    }
}
