// Replaces: Huawei API Gateway signing SDK (com.cloud.sdk, java-sdk-core).
package com.cloud.sdk;

import java.util.Map;

/** A request to sign: key, secret, method, url (with query), headers and body. */
public interface Request {

    String getKey();

    String getSecret();

    String getMethod();

    String getUrl();

    Map<String, String> getHeaders();

    void addHeader(String name, String value);

    String getBody();
}
