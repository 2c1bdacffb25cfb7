package com.telvitro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.rules.ExternalResource;

/**
 * Test support: starts the clinic-server stand-in (stubs/webservices) on a free port with fresh data, points the
 * app at it (system property telvitro.server), and resets the app's static module state so that each test starts
 * the program anew in Robolectric's shared class loader.
 */
public class Clinic extends ExternalResource {
    private Process php;
    private File dir;
    public String url;

    @Override
    protected void before() throws Throwable {
        resetModules();
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        dir = Files.createTempDirectory("telvitro").toFile();
        File root = new File("stubs/webservices").getAbsoluteFile();
        ProcessBuilder pb = new ProcessBuilder("php", "-S", "127.0.0.1:" + port, new File(root, "router.php").getPath());
        pb.directory(root);
        pb.environment().put("TELVITRO_DB", new File(dir, "db.sqlite").getPath());
        pb.environment().put("TELVITRO_FILES", new File(dir, "files").getPath());
        pb.redirectErrorStream(true).redirectOutput(new File(dir, "php.log"));
        php = pb.start();
        url = "http://127.0.0.1:" + port;
        System.setProperty("telvitro.server", url);
        for (int i = 0; i < 100; i++) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url + "/app/webservices/_ping.php").openConnection();
                c.getResponseCode();
                return;
            } catch (Exception e) {
                Thread.sleep(50);
            }
        }
    }

    @Override
    protected void after() {
        php.destroy();
        System.clearProperty("telvitro.server");
    }

    /** Runs SQL on the stand-in's database and returns the rows, one a line, columns joined with "|". */
    public String query(String sql) throws Exception {
        ProcessBuilder pb = new ProcessBuilder("php", "-r",
                "$d=new PDO('sqlite:'.getenv('TELVITRO_DB'));foreach($d->query($argv[1],PDO::FETCH_NUM) as $r)echo implode('|',$r),\"\\n\";",
                sql).redirectErrorStream(true);
        pb.environment().put("TELVITRO_DB", new File(dir, "db.sqlite").getPath());
        Process p = pb.start();
        return new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
    }

    /** The stand-in's files folder (uploads and served files). */
    public File files() {
        return new File(dir, "files");
    }

    /** Lets the main looper run posted work and web replies for at least ms milliseconds of clock and of real time. */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        long clockEnd = android.os.SystemClock.uptimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end || android.os.SystemClock.uptimeMillis() < clockEnd);
    }

    /** Taps the view as a finger does: down and up at its centre, dispatched to its window's decor view, then the looper runs. */
    public static void tap(Object view) {
        View v = (View) (view instanceof anywheresoftware.b4a.AbsObjectWrapper ? ((anywheresoftware.b4a.AbsObjectWrapper<?>) view).getObject() : view);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the views that a screen binds to its fields: name, kind, text, visibility. */
    public static void print(Object screen) throws Exception {
        for (Field f : screen.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            Object w = Modifier.isStatic(f.getModifiers()) ? null : f.get(screen);
            if (!(w instanceof anywheresoftware.b4a.AbsObjectWrapper) || !(((anywheresoftware.b4a.AbsObjectWrapper) w).getObjectOrNull() instanceof View))
                continue;
            View v = (View) ((anywheresoftware.b4a.AbsObjectWrapper) w).getObjectOrNull();
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(f.getName().substring(1) + " " + v.getClass().getSimpleName() + text
                    + (v.isShown() ? " visible" : " hidden"));
        }
    }

    /** Resets the static state that the generated modules keep between starts of the program. */
    static void resetModules() throws Exception {
        Field waiters = anywheresoftware.b4a.BA.class.getDeclaredField("waiters");
        waiters.setAccessible(true);
        ((java.util.List<?>) waiters.get(null)).clear();
        File[] classes = new File(main.class.getResource("main.class").toURI()).getParentFile().listFiles((d, n) -> n.endsWith(".class") && !n.contains("$"));
        for (File f : classes) {
            Class<?> c = Class.forName("com.telvitro." + f.getName().replace(".class", ""));
            for (Field fd : c.getDeclaredFields()) {
                if (!Modifier.isStatic(fd.getModifiers()) || Modifier.isFinal(fd.getModifiers()))
                    continue;
                String n = fd.getName();
                fd.setAccessible(true);
                if (n.equals("mostCurrent") && !(fd.get(null) instanceof android.content.Context))
                    continue; // a code module's own instance (mdlorientation) stays
                if (n.equals("processBA") || n.equals("mostCurrent") || n.equals("previousOne"))
                    fd.set(null, null);
                else if (n.equals("isFirst") || n.equals("firstTime"))
                    fd.set(null, true);
                else if (n.equals("afterFirstLayout") || n.equals("processGlobalsRun"))
                    fd.set(null, false);
            }
        }
    }
}
