/*
 * Reads a whole raw resource into memory in 4 KB chunks and decodes it as UTF-8 once at the end.
 * Multi-byte characters split across chunks therefore decode whole.
 */
package com.mhm.arbstandard;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ArbFile {

    /** The raw resource id as UTF-8 text, or "" when it cannot be read. */
    public static String getFileText(Context con, int id) {
        try (InputStream in = con.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) out.write(buffer, 0, count);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // A read failure yields "", which each line parser shown here turns into no rows.
            return "";
        }
    }
}
