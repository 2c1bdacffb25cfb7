// Small replacement of the B4A runtime interface ObjectWrapper, written from the app's callers: what
// AbsObjectWrapper.ConvertToWrapper fills.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();
    T getObjectOrNull();
    void setObject(T object);
}
