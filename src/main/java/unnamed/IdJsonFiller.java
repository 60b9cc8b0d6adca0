/*
 * Contract for writing identifier values into a given JSON object, with an Android Context.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：辅助填充 id 进入 json
 */

public interface IdJsonFiller {

    void getIdAndSetIntoJson(JSONObject jsonObject, Context context) throws JSONException;
}
