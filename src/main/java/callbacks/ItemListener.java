/*
 * Listener told the name and type of a selected item; 0 and 1 are its declared type constants.
 */
package callbacks;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.RestrictTo;

public interface ItemListener {

    int TYPE_DEFAULT = 0;
    int TYPE_ALT = 1;

    void onItemSelected(String name, int type);

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @interface ItemType {}
}
