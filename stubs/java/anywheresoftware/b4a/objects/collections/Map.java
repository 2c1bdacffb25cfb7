// Small replacement of the B4A runtime class Map, written from the app's callers: a java.util map that
// keeps the order of insertion.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Map extends AbsObjectWrapper<java.util.Map> {
    public void Initialize() {
        setObject(new LinkedHashMap());
    }

    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public Object Remove(Object key) {
        return getObject().remove(key);
    }

    public boolean ContainsKey(Object key) {
        return getObject().containsKey(key);
    }

    public void Clear() {
        getObject().clear();
    }

    public int getSize() {
        return getObject().size();
    }

    private java.util.Map.Entry entryAt(int index) {
        Iterator it = getObject().entrySet().iterator();
        for (int i = 0; i < index; i++) it.next();
        return (java.util.Map.Entry) it.next();
    }

    public Object GetKeyAt(int index) {
        return entryAt(index).getKey();
    }

    public Object GetValueAt(int index) {
        return entryAt(index).getValue();
    }

    /** A copy of the keys, so the map may change while they are walked. */
    public BA.IterableList Keys() {
        return list(new ArrayList(getObject().keySet()));
    }

    private static List list(ArrayList items) {
        List l = new List();
        l.setObject(items);
        return l;
    }
}
