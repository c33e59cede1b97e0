// Replaces com.volcengine.tos.internal.TosClient of the Volcengine TOS Android SDK (not served): the client a
// transfer task works with; here it is the served java SDK's TOSV2 client interface.
package com.volcengine.tos.internal;

import com.volcengine.tos.TOSV2;

public interface TosClient extends TOSV2 {
}
