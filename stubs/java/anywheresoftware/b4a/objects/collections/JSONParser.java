// Small replacement of the B4A runtime class JSONParser (and its JSONGenerator), written from the app's
// callers, on Android's org.json: objects become java.util maps and arrays java.util lists inside the List
// that NextArray returns (the callers cast its items to java.util.Map).
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject((java.util.List) convert(new JSONArray(text)));
        return l;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject jo = (JSONObject) o;
            java.util.Map m = new java.util.LinkedHashMap();
            for (Iterator<String> it = jo.keys(); it.hasNext();) {
                String k = it.next();
                m.put(k, convert(jo.get(k)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            JSONArray ja = (JSONArray) o;
            ArrayList items = new ArrayList();
            for (int i = 0; i < ja.length(); i++) items.add(convert(ja.get(i)));
            return items;
        }
        return o;
    }

    /** Writes a Map or List (of Maps, Lists and plain values) as JSON text. */
    public static class JSONGenerator {
        private Object root;

        public void Initialize(Map map) throws JSONException {
            root = toJson(map);
        }

        public String ToString() {
            return root.toString();
        }

        @SuppressWarnings("rawtypes")
        private static Object toJson(Object o) throws JSONException {
            if (o instanceof Map) o = ((Map) o).getObject();
            if (o instanceof List) o = ((List) o).getObject();
            if (o instanceof java.util.Map) {
                JSONObject jo = new JSONObject();
                for (Object e : ((java.util.Map) o).entrySet()) {
                    java.util.Map.Entry en = (java.util.Map.Entry) e;
                    jo.put(String.valueOf(en.getKey()), toJson(en.getValue()));
                }
                return jo;
            }
            if (o instanceof java.util.List) {
                JSONArray ja = new JSONArray();
                for (Object x : (java.util.List) o) ja.put(toJson(x));
                return ja;
            }
            return o == null ? JSONObject.NULL : o;
        }
    }
}
