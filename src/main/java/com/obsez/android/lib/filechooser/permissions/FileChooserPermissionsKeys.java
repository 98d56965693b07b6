/*
 * A public mutable static int that stays zero until other code assigns it.
 */
package com.obsez.android.lib.filechooser.permissions;

public class FileChooserPermissionsKeys {
    public static int VALUE = 0;
}
