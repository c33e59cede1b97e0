/*
 * Checks a piece of text with the Huawei Cloud text moderation service on a new thread and reports
 * a result code through OnCheckTextListener.checkText. Every call builds a fresh client with basic
 * credentials for region cn-north-4. The text is sent with event type "comment". The response is
 * reduced to code 0 for a pass, code 1 with the flagged segments, or code 2 on any exception.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.bl.aisphhcz.network.interfaces.OnCheckTextListener;
import com.bl.aisphhcz.utils.StringUtil;
import com.huaweicloud.sdk.core.auth.BasicCredentials;
import com.huaweicloud.sdk.core.auth.ICredential;
import com.huaweicloud.sdk.moderation.v3.ModerationClient;
import com.huaweicloud.sdk.moderation.v3.model.RunTextModerationRequest;
import com.huaweicloud.sdk.moderation.v3.model.RunTextModerationResponse;
import com.huaweicloud.sdk.moderation.v3.model.TextDetectionDataReq;
import com.huaweicloud.sdk.moderation.v3.model.TextDetectionReq;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import com.huaweicloud.sdk.moderation.v3.region.ModerationRegion;

public class BizHuaweiRequest {

	Context mContext;

	public BizHuaweiRequest(Context context) {
		mContext = context;
	}

	public void requestCheck(final String text,final OnCheckTextListener listener) {

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					ICredential auth = new BasicCredentials()
							.withAk("YOUR_HUAWEI_AK")
							.withSk("YOUR_HUAWEI_SK");

					ModerationClient client = ModerationClient.newBuilder()
							.withCredential(auth)
							.withRegion(ModerationRegion.valueOf("cn-north-4"))
							.build();

					RunTextModerationRequest request = new RunTextModerationRequest();
					TextDetectionReq body = new TextDetectionReq();

					TextDetectionDataReq data = new TextDetectionDataReq();
					data.withText(text);
					body.withData(data);

					body.withEventType("comment");
					request.withBody(body);

					RunTextModerationResponse response = client.runTextModeration(request);

					// Only the suggestion "pass" counts as clean, and any other suggestion is
					// treated as a hit.
					if (response.getResult().getSuggestion().equals("pass")) {

						listener.checkText(0, null,"");
					} else {

						// 收集所有命中的文本片段
						List<String> list = new ArrayList<>();
						String labels = "";
						// Every segment of every detail is collected in order and also joined with
						// commas. For example, details holding segments "a", "b" and "c" give the
						// list [a, b, c] and labels "a,b,c".
						for (int i=0; i<response.getResult().getDetails().size(); i++) {

							for (int j=0; j<response.getResult().getDetails().get(i).getSegments().size(); j++) {
								list.add(response.getResult().getDetails().get(i).getSegments().get(j).getSegment());
								// The empty check on labels decides whether a comma goes first, so
								// if the first hit is an empty segment, the next segment starts
								// labels without a comma.
								if (StringUtil.isEmpty(labels)) {
									labels = response.getResult().getDetails().get(i).getSegments().get(j).getSegment();
								} else {
									labels += "," + response.getResult().getDetails().get(i).getSegments().get(j).getSegment();
								}
							}
						}
						listener.checkText(1, list,labels);
					}
				} catch (Exception e) {

					// Any exception, including one from a missing field in the response, is logged
					// and reported as code 2 with a null list and empty labels.
					Logger.e(e.getMessage());
					listener.checkText(2, null,"");
				}
			}
		}).start();
	}
}
