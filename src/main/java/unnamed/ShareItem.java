package unnamed;

import org.json.JSONObject;

/**
 * An item with a title, a path and a JSON form.
 */
public interface ShareItem {
    String path();

    JSONObject toJson();

    String title();
}
