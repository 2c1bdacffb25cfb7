// Small replacement of the JavaObject library class, written from the app's callers: calls methods and
// reads fields of the wrapped object through java.lang.reflect. After InitializeStatic the wrapped
// object is a Class and the calls go to its static members. CreateEvent makes a proxy of an interface
// whose calls raise <event>_event(methodName, args).
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Finds a method by walking the wrapped class and its superclasses for a declared method whose
 * name matches and whose parameters accept the arguments. If none is found, it tries the public
 * methods of the interfaces the class itself implements. Fields are searched up the class
 * hierarchy in the same way. It has only part of the JavaObject library's members; there is no
 * InitializeNewInstance, SetField, GetFieldJO or CreateEventFromUI, for example.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    private boolean isStatic;

    /** The activity of this BA when one shows, else its context (a service or the application). */
    public JavaObject InitializeContext(BA ba) {
        Object a = Common.activityOf(ba);
        setObject(a != null ? a : ba.context);
        isStatic = false;
        return this;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        isStatic = true;
        return this;
    }

    @Override
    public void setObject(Object o) {
        super.setObject(o);
        isStatic = false;
    }

    private Class<?> targetClass() {
        return isStatic ? (Class<?>) getObject() : getObject().getClass();
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Class<?> c = targetClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && matches(m.getParameterTypes(), a)) {
                    m.setAccessible(true);
                    try {
                        return m.invoke(isStatic ? null : getObject(), a);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                    }
                }
            }
        }
        for (Class<?> i : targetClass().getInterfaces()) {
            for (Method m : i.getMethods()) {
                if (m.getName().equals(name) && matches(m.getParameterTypes(), a)) return m.invoke(getObject(), a);
            }
        }
        throw new NoSuchMethodException(targetClass().getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    private Field field(String name) throws NoSuchFieldException {
        for (Class<?> c = targetClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object GetField(String name) throws Exception {
        return field(name).get(isStatic ? null : getObject());
    }

    /** A proxy of the interface: each call raises <eventName>_event(method name, args) on ba. */
    public Object CreateEvent(final BA ba, String interfaceName, String eventName, final Object defaultReturn)
            throws ClassNotFoundException {
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        Class<?> itf = Class.forName(interfaceName);
        return Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[] {itf}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    if (method.getName().equals("equals")) return proxy == args[0];
                    if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                    return "JavaObject event proxy (" + event + ")";
                }
                Object r = ba.raiseEvent(proxy, event, method.getName(), args == null ? new Object[0] : args);
                return r != null ? r : defaultReturn;
            }
        });
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Object a = args[i];
            Class<?> t = types[i];
            if (a == null) {
                if (t.isPrimitive()) return false;
                continue;
            }
            if (!t.isPrimitive()) {
                if (!t.isInstance(a)) return false;
                continue;
            }
            if (t == boolean.class) {
                if (!(a instanceof Boolean)) return false;
            } else if (t == char.class) {
                if (!(a instanceof Character)) return false;
            } else if (!(a instanceof Number)) {
                return false;
            } else if ((t == int.class || t == short.class || t == byte.class)
                    && !(a instanceof Integer || a instanceof Short || a instanceof Byte)) {
                return false;
            } else if (t == long.class && (a instanceof Float || a instanceof Double)) {
                return false;
            }
        }
        return true;
    }
}
