// Stands in for androidx AccessibilityNodeInfoCompat: the node-info calls an end-icon delegate makes.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setClassName(String className) {
        info.setClassName(className);
    }

    /** True while the field shows its hint text. */
    public boolean hasHint() {
        return info.isShowingHintText();
    }

    public void setHint(CharSequence hint) {
        // Calls the framework directly, unlike the compat class's pre-API-26 extras fallback.
        info.setHintText(hint);
    }
}
