// Stand-in for the Flutter embedding's JSON method codec: values as JSON text through org.json.
package G2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class j_2 implements n {
    public static final j_2 a = new j_2();

    @Override
    public ByteBuffer encode(Object value) {
        Object json = JSONObject.wrap(value);
        String text = json instanceof String ? JSONObject.quote((String) json) : json.toString();
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Object decode(ByteBuffer message) {
        byte[] data = new byte[message.remaining()];
        message.get(data);
        try {
            // Unlike Flutter's codec, which hands back org.json's JSONArray and JSONObject as they
            // are, this stub turns them into List and Map through unwrap, and JSONObject.NULL into
            // null.
            return unwrap(new JSONTokener(new String(data, StandardCharsets.UTF_8)).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    private static Object unwrap(Object json) throws JSONException {
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.get(i)));
            }
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, unwrap(object.get(key)));
            }
            return map;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
