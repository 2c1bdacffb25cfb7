// Small replacement of the ByteConverter library class, written from the app's callers: strings and
// ints to and from bytes (big endian, like the default of the library).
package anywheresoftware.b4a.agraham.byteconverter;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class ByteConverter {
    public String StringFromBytes(byte[] data, String charset) {
        return new String(data, Charset.forName(charset));
    }

    public byte[] IntsToBytes(int[] ints) {
        ByteBuffer b = ByteBuffer.allocate(ints.length * 4);
        for (int i : ints) b.putInt(i);
        return b.array();
    }
}
