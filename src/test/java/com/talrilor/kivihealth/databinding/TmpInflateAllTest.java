package com.talrilor.kivihealth.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.talrilor.kividoctors.R;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TmpInflateAllTest {
    @Test
    public void inflateAll() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).get();
        a.setTheme(R.style.AppTheme);
        LayoutInflater inf = LayoutInflater.from(a);
        FrameLayout parent = new FrameLayout(a);
        List<String> bad = new ArrayList<>();
        int ok = 0;
        for (Field f : R.layout.class.getFields()) {
            String n = f.getName();
            int id = f.getInt(null);
            if (!new java.io.File("/work/wt/res/src/main/res/layout/" + n + ".xml").exists()) continue;
            try { inf.inflate(id, parent, false); ok++; }
            catch (Throwable t) {
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                String m = c.toString(); if (m.length() > 200) m = m.substring(0, 200);
                bad.add(n + ": " + m);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String b : bad) sb.append(b).append('\n');
        java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/rw/inflate.txt"), (ok + " ok, " + bad.size() + " bad\n" + sb).getBytes());
    }
}
