/*
 * Finds every binding class by listing the source directory, loads each one by reflection and
 * inflates it through its static inflate method. It tries the three-argument form first and falls
 * back to the two-argument one. All failures are collected and reported in one assertion instead
 * of stopping at the first.
 */
package evroro.tv.EvroroTV;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

/** Every binding class of the databinding package inflates its layout and finds its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflates() {
        // A themed context, so that theme attributes referenced by the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory; list returns null when the directory is
        // not there, which the next assertion reports.
        String[] files = new File("src/main/java/evroro/tv/EvroroTV/databinding").list((d, n) -> n.endsWith("Binding.java"));
        assertNotNull(files);
        // File.list gives no order, so sorting keeps the failure report stable from run to run.
        Arrays.sort(files);
        assertTrue(files.length > 0);
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            // Strips the extension: XBinding.java becomes the class XBinding in the databinding
            // package.
            String name = "evroro.tv.EvroroTV.databinding." + file.substring(0, file.length() - ".java".length());
            try {
                Class<?> c = Class.forName(name);
                // A new parent for each binding, so views from one layout never land in the parent
                // of the next.
                ViewGroup parent = new FrameLayout(context);
                Object binding;
                try {
                    binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException e) {
                    // A <merge> layout: its views are inflated into the parent it is given.
                    binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                if (((ViewBinding) binding).getRoot() == null) {
                    failures.add(name + ": no root");
                }
            } catch (InvocationTargetException e) {
                // The exception thrown inside inflate is the cause; the wrapper's own message
                // would hide it.
                failures.add(name + ": " + e.getCause());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                failures.add(name + ": " + e);
            }
        }
        assertTrue("Bindings that fail to inflate:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
