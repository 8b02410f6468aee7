/*
 * Marks a view as an accessibility heading; the View call needs API level 28.
 */
package unnamed;

import android.view.View;

public final class AccessibilityViews {

    public static void setHeading(View view, boolean heading) {
        view.setAccessibilityHeading(heading);
    }
}
