/*
 * Holds one feedback question read from JSON and turns lists of questions into a JSON array string
 * and back. stringToList builds each entry with the constructor, and listToString writes each one
 * with toJSONObject over the same fields.
 */
package vigo.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Question {
    String text;
    String id;
    QuestionType type;
    List<String> variants;

    /**
     * A missing id, text or type throws JSONException. The select types also require a variants
     * array, while other types ignore it and leave variants null.
     */
    Question(JSONObject obj) throws JSONException {
        id = obj.getString("id");
        text = obj.getString("text");
        type = QuestionType.fromString(obj.getString("type"));

        if (type == QuestionType.SELECT || type == QuestionType.SELECT_SINGLE){
            JSONArray array = obj.getJSONArray("variants");
            variants = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++){
                variants.add(array.getString(i));
            }
        } else variants = null;
    }

    /**
     * A JSONException is rethrown unchecked, so callers need no handler. The variants key is
     * written only when present, which matches what the constructor reads.
     */
    public JSONObject toJSONObject(){
        JSONObject result = new JSONObject();
        try {
            result.put("id", id);
            result.put("text", text);
            result.put("type", type.asString());
            if (variants != null) {
                result.put("variants", new JSONArray(variants));
            }
            return result;
        }catch (JSONException e){
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty list gives "[]".
     */
    public static String listToString(List<Question> questions){
        List<JSONObject> elements = new ArrayList<>(2);
        for (Question question : questions){
            elements.add(question.toJSONObject());
        }
        return new JSONArray(elements).toString();
    }


    /**
     * One malformed entry stops the whole parse with a RuntimeException instead of being skipped.
     */
    public static List<Question> stringToList(String serialized){
        List<Question> result = new ArrayList<>(2);
        try {
            JSONArray array = new JSONArray(serialized);
            for(int i = 0; i < array.length(); i++){
                result.add(new Question(array.getJSONObject(i)));
            }
            return result;
        } catch (JSONException e){
            throw new RuntimeException(e);
        }
    }
}
