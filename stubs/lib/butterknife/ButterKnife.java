package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for butterknife's entry point: binds a screen through its generated-style
 * <Screen>_ViewBinding class, where one exists.
 */
public final class ButterKnife {

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        View source = target.getWindow().getDecorView();
        Class<?> type = target.getClass();
        try {
            Class<?> binding = type.getClassLoader().loadClass(type.getName() + "_ViewBinding");
            return (Unbinder) binding.getConstructor(type, View.class).newInstance(target, source);
        } catch (ClassNotFoundException e) {
            return () -> {
            };
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Unable to bind views for " + type.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind views for " + type.getName(), e);
        }
    }
}
