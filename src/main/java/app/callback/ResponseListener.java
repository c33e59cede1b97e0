/*
 * Callback that receives response headers as a name-to-value map, or an error message.
 */
package app.callback;

import java.util.HashMap;

public interface ResponseListener {
    void onHeaders(HashMap<String,String> map);
    void onError(String err);
}
