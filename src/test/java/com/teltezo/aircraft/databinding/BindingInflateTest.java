package com.teltezo.aircraft.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.teltezo.aircraft.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Every ViewBinding class in the build inflates its layout and finds each view it binds, with the type it casts to.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    private static final String[] PACKAGES = {
        "com.teltezo.aircraft.databinding", "com.teltezo.aircraft.common.databinding",
        "com.teltezo.aircraft.im.databinding", "com.teltezo.aircraft.ebox.picker.databinding",
        "com.netease.yunxin.kit.chatkit.ui.databinding", "com.netease.yunxin.kit.contactkit.ui.databinding",
        "com.netease.yunxin.kit.conversationkit.ui.databinding", "com.netease.yunxin.kit.locationkit.databinding",
        "com.netease.yunxin.nertc.ui.databinding",
    };

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Class<?> c : bindingClasses()) {
            FrameLayout parent = new FrameLayout(inflater.getContext());
            try {
                // a <merge> layout's binding inflates into its parent only
                ViewBinding binding = (ViewBinding) (hasMethod(c, 3)
                        ? c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class).invoke(null, inflater, parent, false)
                        : c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class).invoke(null, inflater, parent));
                assertTrue(c.getName(), binding.getRoot() != null);
                checked++;
            } catch (InvocationTargetException e) {
                failures.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue("no binding class in the build", checked + failures.size() > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static boolean hasMethod(Class<?> c, int parameters) {
        for (Method m : c.getMethods()) if (m.getName().equals("inflate") && m.getParameterCount() == parameters) return true;
        return false;
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> found = new ArrayList<>();
        for (String p : PACKAGES) {
            URL dir = BindingInflateTest.class.getClassLoader().getResource(p.replace('.', '/'));
            if (dir == null || !"file".equals(dir.getProtocol())) continue;
            String[] names = new File(dir.toURI()).list();
            for (String n : names == null ? new String[0] : names) {
                if (n.endsWith("Binding.class")) {
                    Class<?> c = Class.forName(p + "." + n.substring(0, n.length() - 6));
                    if (ViewBinding.class.isAssignableFrom(c)) found.add(c);
                }
            }
        }
        return found;
    }
}
