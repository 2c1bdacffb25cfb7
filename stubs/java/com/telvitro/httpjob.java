// Small working replacement of the HTTP job class that the app's screens use (written from its callers):
// _initialize(ba, name, target), _download, _download2 (GET with url-encoded pairs) and _postmultipart (fields
// and files) run on a worker thread with HttpURLConnection; the reply comes back on the main thread as the
// "jobdone"(job) event, which resumes a Wait For on the job or calls the target's JobDone sub. The JVM system
// property "telvitro.server" (e.g. http://127.0.0.1:8080) replaces the scheme, host and port of every URL.
package com.telvitro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    private Object target;
    /**
     * Holds the whole reply body in memory; the library's HttpJob writes the reply to a file in a
     * temp folder and reads it back from there.
     */
    private byte[] response;

    /** A file part of a multipart post. */
    public static class _multipartfiledata {
        public boolean IsInitialized;
        public String Dir = "", FileName = "", KeyName = "", ContentType = "";

        public void Initialize() {
            IsInitialized = true;
            Dir = FileName = KeyName = ContentType = "";
        }
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }

    public String _initialize(BA _ba, String _name, Object _target) throws Exception {
        ba = _ba;
        _jobname = _name;
        target = _target;
        return "";
    }

    /** The setting: "telvitro.server" replaces scheme, host and port; path and query stay. */
    public static String serverUrl(String url) {
        String server = System.getProperty("telvitro.server");
        if (server == null || server.length() == 0) return url;
        int host = url.indexOf("://");
        int path = host < 0 ? -1 : url.indexOf('/', host + 3);
        while (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        return server + (path < 0 ? "/" : url.substring(path));
    }

    /** Percent-encodes the characters that may not stand raw in a URL (spaces, non-ASCII...). */
    private static String encodeUrl(String url) {
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c <= 0x20 || c >= 0x7f || "\"<>\\^`{|}".indexOf(c) >= 0) sb.append(String.format("%%%02X", c));
            else sb.append((char) c);
        }
        return sb.toString();
    }

    public String _download(String _link) throws Exception {
        send(_link, null, null);
        return "";
    }

    public String _download2(String _link, String[] _parameters) throws Exception {
        StringBuilder sb = new StringBuilder(_link).append(_link.contains("?") ? "&" : "?");
        for (int i = 0; i + 1 < _parameters.length; i += 2) {
            if (i > 0) sb.append('&');
            sb.append(URLEncoder.encode(_parameters[i], "UTF-8")).append('=').append(URLEncoder.encode(_parameters[i + 1], "UTF-8"));
        }
        send(sb.toString(), null, null);
        return "";
    }

    /** Fields (a Map, may be Null) and files (a List of _multipartfiledata, may be Null) as multipart/form-data. */
    public String _postmultipart(String _link, anywheresoftware.b4a.objects.collections.Map _namevalues,
            anywheresoftware.b4a.objects.collections.List _files) throws Exception {
        String boundary = "---------------------------1461124740692";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Object fields = _namevalues == null ? null : _namevalues.getObjectOrNull();
        if (fields instanceof java.util.Map) {
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) fields).entrySet()) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"
                        + BA.ObjectToString(e.getValue()) + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
        }
        Object files = _files == null ? null : _files.getObjectOrNull();
        if (files instanceof java.util.List) {
            for (Object o : (java.util.List<?>) files) {
                _multipartfiledata fd = (_multipartfiledata) o;
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fd.KeyName + "\"; filename=\""
                        + fd.FileName + "\"\r\nContent-Type: " + fd.ContentType + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                InputStream in = new FileInputStream(new java.io.File(fd.Dir, fd.FileName));
                copy(in, out);
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        send(_link, out.toByteArray(), "multipart/form-data; boundary=" + boundary);
        return "";
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[8192];
        try {
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } finally {
            in.close();
        }
    }

    /** Runs the request on a worker thread and completes the job on the main thread. */
    private void send(final String link, final byte[] body, final String contentType) {
        new Thread(new Runnable() {
            public void run() {
                boolean ok = false;
                String error = "";
                byte[] data = null;
                try {
                    // Opens an HttpURLConnection on a new thread for each request, while the
                    // library sends through an OkHttp client run by its HttpUtils2 service.
                    HttpURLConnection c = (HttpURLConnection) new URL(encodeUrl(serverUrl(link))).openConnection();
                    c.setConnectTimeout(30000);
                    c.setReadTimeout(30000);
                    if (body != null) {
                        c.setRequestMethod("POST");
                        c.setDoOutput(true);
                        c.setRequestProperty("Content-Type", contentType);
                        OutputStream os = c.getOutputStream();
                        os.write(body);
                        os.close();
                    }
                    int code = c.getResponseCode();
                    ok = code >= 200 && code < 300;
                    InputStream in = ok ? c.getInputStream() : c.getErrorStream();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    if (in != null) copy(in, bytes);
                    data = bytes.toByteArray();
                    if (!ok) error = data.length > 0 ? new String(data, StandardCharsets.UTF_8) : c.getResponseMessage();
                    c.disconnect();
                } catch (Exception e) {
                    error = e.toString();
                }
                final boolean fOk = ok;
                final String fError = error;
                final byte[] fData = data;
                BA.handler.post(new Runnable() {
                    public void run() {
                        complete(fOk, fError, fData);
                    }
                });
            }
        }).start();
    }

    private void complete(boolean ok, String error, byte[] data) {
        _success = ok;
        _errormessage = error;
        response = data;
        BA to;
        if (target instanceof B4AClass) to = ((B4AClass) target).getBA();
        else {
            try {
                to = (BA) ((Class<?>) target).getField("processBA").get(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        // Raises the event at once through the target's BA, while the library uses CallSubDelayed2
        // with JobDone. A target that is neither a class instance nor a Class with a static
        // processBA field throws here.
        to.raiseEvent(this, "jobdone", this);
    }

    private byte[] data() {
        if (response == null) throw new RuntimeException("Job has no result: " + _errormessage);
        return response;
    }

    public String _getstring() throws Exception {
        return new String(data(), StandardCharsets.UTF_8);
    }

    public CanvasWrapper.BitmapWrapper _getbitmap() throws Exception {
        byte[] d = data();
        Bitmap b = BitmapFactory.decodeByteArray(d, 0, d.length);
        if (b == null) throw new RuntimeException("Error loading bitmap.");
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), b);
    }

    public File.InputStreamWrapper _getinputstream() throws Exception {
        byte[] d = data();
        File.InputStreamWrapper in = new File.InputStreamWrapper();
        in.InitializeFromBytesArray(d, 0, d.length);
        return in;
    }

    public String _release() throws Exception {
        // Only drops the bytes held in memory, while the library deletes the job's temp file.
        response = null;
        return "";
    }
}
