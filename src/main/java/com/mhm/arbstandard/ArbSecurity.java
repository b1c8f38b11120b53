/*
 * Reports whether the running app is debuggable, by testing that bit of its application flags.
 */
package com.mhm.arbstandard;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class ArbSecurity {

    /** True on a debuggable build. */
    public static boolean isDeveloper(Context con) {
        return (con.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
