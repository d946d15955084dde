/*
 * Inflates every generated binding class named by the .java files under the databinding source
 * folder, through its static inflate(LayoutInflater, ViewGroup, boolean), and collects each
 * failure with its cause. The folder path is relative, so it resolves against the working
 * directory. Requiring more than 90 names means a folder with too few files fails rather than
 * passing with almost nothing checked.
 */
package com.torteren.tymoveliveproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every ViewBinding of the program finds all of its views in its layout. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        File dir = new File("src/main/java/com/torteren/tymoveliveproject/databinding");
        List<String> failures = new ArrayList<>();
        String[] names = dir.list();
        for (String name : names) {
            Class<?> c = Class.forName("com.torteren.tymoveliveproject.databinding." + name.replace(".java", ""));
            try {
                // With attachToParent false, parent only supplies layout params. Only exceptions
                // thrown inside inflate are collected; a missing class or method fails the test
                // directly.
                c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
            } catch (InvocationTargetException e) {
                failures.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(names.length > 90);
        // Comparing against an empty list prints every failing binding and its cause in a single
        // message.
        assertEquals(new ArrayList<String>(), failures);
    }
}
