/*
 * Finds every compiled class in the bindings folder whose file name ends in "Binding.class", calls
 * each one's static inflate(LayoutInflater) under Robolectric, and checks that it returns a
 * binding with a root view. Failures are collected rather than thrown, so one broken layout cannot
 * hide the others, and a single report lists them all at the end.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class in the build inflates its layout: each bound view exists with the type the binding casts to. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        File dir = new File("target/classes/com/example/yinleme/zhuanzhuandashi/databinding");
        // File.list returns null when the folder is absent, for example before a build; the next
        // assertion turns that into a message showing the absolute path.
        String[] names = dir.list((d, name) -> name.endsWith("Binding.class"));
        assertNotNull("no compiled bindings in " + dir.getAbsolutePath(), names);
        Arrays.sort(names);
        // A folder holding fewer than 20 bindings fails here instead of letting the loop pass with
        // almost nothing checked.
        assertTrue("too few bindings found: " + names.length, names.length >= 20);

        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        List<String> failures = new ArrayList<>();
        for (String file : names) {
            // Strips only the extension: "FooBinding.class" becomes the class name "FooBinding".
            String name = file.substring(0, file.length() - ".class".length());
            Class<?> cls = Class.forName(getClass().getPackage().getName() + "." + name);
            try {
                // inflate is static, hence the null target. A layout whose view is missing or has
                // the wrong type fails inside inflate and arrives as InvocationTargetException. A
                // class without such a method throws NoSuchMethodException instead, which is not
                // caught and ends the test at once.
                ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                View root = binding.getRoot();
                if (root == null) {
                    failures.add(name + ": no root");
                }
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + names.length + " bindings fail:\n" + String.join("\n", failures));
        }
    }
}
