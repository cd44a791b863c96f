// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which no registry here
// serves.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** {@code all} is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** {@code never} is true when a denied permission can no longer be asked for in a dialog. */
    void onDenied(List<String> permissions, boolean never);
}
