/*
 * Mutable holder pairing an unzip path, null by default, with Makeup entries.
 */
package makeup;

import java.util.ArrayList;
import java.util.List;

public class DynamicMakeup {
    public String unzipPath = null;
    public List<Makeup> makeupList = new ArrayList<>();

    @Override
    public String toString() {
        // A null unzipPath prints as unzipPath='null'.
        return "DynamicMakeup{" +
                "unzipPath='" + unzipPath + '\'' +
                ", makeupList=" + makeupList +
                '}';
    }
}
