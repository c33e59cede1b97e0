/*
 * Declares the callback that handles a job record whose status has changed.
 */
package com.bl.aisphhcz.work;

import com.bl.aisphhcz.network.bean.DBWorkInfo;

/**
 * 功能描述：作业状态发生改变
 **/
public interface WorkStatus {
    void handle(DBWorkInfo workInfo);
}
