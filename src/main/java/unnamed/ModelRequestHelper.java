/*
 * Sends a JSON request through a BaseApiClient and passes a typed model to a callback. A
 * successful reply is parsed with Gson and marked successful. A YGServerError produces an empty
 * model carrying the server's error code. Any other failure produces ModelResult.failure().
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;
import com.android.volley.Response;

public class ModelRequestHelper {

    public static <T> void requestModelDefault(Object tag, final String path, final Class<T> modelClass,
            SafeConsumer<JSONObject> paramsInitializer, SafeConsumer<ModelResult<T>> callback) {
    }

    public static <T extends BaseModel> void requestModel(BaseApiClient apiClient, Object tag, int timeoutMills,
                                                         final String path,
                                                         final Class<T> modelClass,
                                                         @Nullable SafeConsumer<JSONObject> paramsInitializer,
                                                         @NonNull SafeConsumer<ModelResult<T>> callback) {
        // buildParams runs here while the request is being built, so the params initializer runs
        // on the caller's thread before sending.
        apiClient.requestBuilder()
                .url(apiClient.buildUrl(path))
                .json(buildParams(paramsInitializer))
                .success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A new Gson is created for each reply, and it parses the JSONObject's
                            // string form. If parsing or setSuccess throws, the catch reports
                            // failure instead.
                            T t = new GsonBuilder().create().fromJson(response.toString(), modelClass);
                            t.setSuccess(true);
                            callback.accept(ModelResult.success(modelClass.cast(t)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.accept(ModelResult.failure());
                        }

                    }
                })
                .fail(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only server-reported errors become a model. Timeouts, network errors and
                        // other VolleyError types fall through to the generic failure.
                        if (error instanceof YGServerError) {
                            try {
                                YGServerError serverError = (YGServerError) error;
                                // newInstance needs an accessible no-argument constructor on
                                // modelClass. If instantiation fails, the exception is printed and
                                // control falls through to failure below.
                                T instance = modelClass.newInstance();
                                BaseModel model = (BaseModel) instance;
                                model.setCode(serverError.getErrorCode());
                                model.setSuccess(false);
                                // A server error is delivered as ModelResult.success with the
                                // model's success flag false. Callers must check that flag, not
                                // only the result kind.
                                callback.accept(ModelResult.success(modelClass.cast(instance)));
                                // Returning here keeps the failure callback below from firing as
                                // well.
                                return;
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        callback.accept(ModelResult.failure());
                    }
                })
                .timeout(timeoutMills)
                .build()
                .request();
    }

    /**
     * Always returns a JSONObject, empty when there is no initializer. If the initializer throws
     * partway, the fields it already put stay and are sent.
     */
    private static JSONObject buildParams(@Nullable SafeConsumer<JSONObject> paramsInitializer) {
        JSONObject jsonObject = new JSONObject();
        if (paramsInitializer == null) {
            return jsonObject;
        }
        try {
            paramsInitializer.accept(jsonObject);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return jsonObject;
    }
}
