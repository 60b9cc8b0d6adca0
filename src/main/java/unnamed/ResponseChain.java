/*
 * Fans an auth result out to registered WxLoginCallback listeners through one of two handlers,
 * both built once in the constructor and chosen by a type code. Each handler replaces a null
 * result with a new NativeAdInfo whose ad type is -1. A non-null result whose isAdTypeUnset()
 * returns false is dispatched at once, and so is a visible one. Any other result first goes
 * through UserInfoService, and a Volley error is turned into its own NativeAdInfo. Dispatching
 * empties the listener list, so each listener gets one auth result. FallbackResponseHandler also
 * notifies a primary listener first, and that listener is never removed.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.net.YGServerError;

import java.util.List;

public class ResponseChain {
    /**
     * Wraps the list passed as listListeners without copying it.
     */
    private final WxLoginCallback listHandler;
    /**
     * Wraps primaryListener together with the list passed as fallbackListeners.
     */
    private final WxLoginCallback fallbackHandler;

    public ResponseChain(List<WxLoginCallback> fallbackListeners, List<WxLoginCallback> listListeners,
                         WxLoginCallback primaryListener
    ) {
        this.listHandler = new ListResponseHandler(listListeners);
        this.fallbackHandler = new FallbackResponseHandler(primaryListener, fallbackListeners);
    }

    /**
     * Type 1 selects listHandler and type 2 selects fallbackHandler; any other value, such as 0,
     * also returns listHandler.
     */
    public WxLoginCallback getHandler(int type) {
        if (type == 1) {
            return listHandler;
        } else if (type == 2) {
            return fallbackHandler;
        } else {
            return listHandler;
        }
    }

    public static final class ListResponseHandler implements WxLoginCallback {
        private final List<WxLoginCallback> listeners;

        public ListResponseHandler(List<WxLoginCallback> listeners) {
            this.listeners = listeners;
        }

        /**
         * Null entries are skipped, and afterwards the shared list is cleared, so it must be
         * mutable and a later result reaches only listeners added since.
         */
        private void dispatchAndClear(NativeAdInfo info) {
            for (WxLoginCallback listener : listeners) {
                if (listener != null) {
                    listener.onAuthResult(info);
                }
            }
            listeners.clear();
        }

        private void onVolleyError(VolleyError error) {
            NativeAdInfo info = new NativeAdInfo();
            // A YGServerError's error code becomes the ad type; any other Volley error gets -1,
            // and the description is the error message.
            if (error instanceof YGServerError) {
                info.setAdType(((YGServerError) error).getErrorCode());
            } else {
                info.setAdType(-1);
            }
            info.setDescription(error.getMessage());
            dispatchAndClear(info);
        }

        /**
         * The loaded userInfo is only logged; the original info is dispatched unchanged.
         */
        private void onUserInfoLoaded(NativeAdInfo info, UserInfo userInfo) {
            Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
            dispatchAndClear(info);
        }

        @Override
        public void onAuthResult(NativeAdInfo info) {
            // A null result is replaced by an info with ad type -1, while a non-null one with
            // isAdTypeUnset() false is passed on as it is.
            if (info == null || !info.isAdTypeUnset()) {
                if (info == null) {
                    info = new NativeAdInfo();
                    info.setAdType(-1);
                    info.setDescription(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatchAndClear(info);
                return;
            }
            if (info.isVisible()) {
                dispatchAndClear(info);
            } else {
                // temp exists because info is reassigned above, and the lambda needs an
                // effectively final variable.
                NativeAdInfo temp = info;
                ServiceLocator.get(UserInfoService.class).requestUserInfo(info,
                        userInfo -> onUserInfoLoaded(temp, userInfo),
                        this::onVolleyError);
            }
        }

        @Override
        public void onResp(BaseResp baseResp) {
            // Response objects go to every non-null listener, and unlike auth results they do not
            // clear the list.
            for (WxLoginCallback listener : listeners) {
                if (listener != null) {
                    listener.onResp(baseResp);
                }
            }
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {}
    }

    public static final class FallbackResponseHandler implements WxLoginCallback {
        /**
         * Set only in the constructor; it is notified on every dispatch and on every onResp, and
         * it is never cleared.
         */
        private WxLoginCallback primaryHandler;
        private final List<WxLoginCallback> listeners;

        public FallbackResponseHandler(WxLoginCallback primaryListener, List<WxLoginCallback> listeners) {
            this.listeners = listeners;
            this.primaryHandler = primaryListener;
        }

        private void dispatchAndClear(NativeAdInfo info) {
            // The primary listener is notified before the list listeners, even when the list is
            // empty.
            if (primaryHandler != null) {
                primaryHandler.onAuthResult(info);
            }
            for (WxLoginCallback listener : listeners) {
                if (listener != null) {
                    listener.onAuthResult(info);
                }
            }
            listeners.clear();
        }

        private void onVolleyError(VolleyError error) {
            NativeAdInfo info = new NativeAdInfo();
            if (error instanceof YGServerError) {
                info.setAdType(((YGServerError) error).getErrorCode());
            } else {
                info.setAdType(-1);
            }
            info.setDescription(error.getMessage());
            dispatchAndClear(info);
        }

        private void onUserInfoLoaded(NativeAdInfo info, UserInfo userInfo) {
            Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
            dispatchAndClear(info);
        }

        @Override
        public void onAuthResult(NativeAdInfo info) {
            if (info == null || !info.isAdTypeUnset()) {
                if (info == null) {
                    info = new NativeAdInfo();
                    info.setAdType(-1);
                    info.setDescription(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatchAndClear(info);
                return;
            }
            // The flow matches ListResponseHandler, written here with early returns in place of an
            // else.
            if (info.isVisible()) {
                dispatchAndClear(info);
                return;
            }

            NativeAdInfo temp = info;
            // Success and failure both end in dispatchAndClear, so the primary listener and the
            // list hear exactly one outcome.
            ServiceLocator.get(UserInfoService.class).requestUserInfo(info,
                    userInfo -> onUserInfoLoaded(temp, userInfo),
                    this::onVolleyError);
        }

        @Override
        public void onResp(BaseResp baseResp) {
            // The primary listener gets the response first, and the listener list is then walked
            // without being cleared.
            if (primaryHandler != null) {
                primaryHandler.onResp(baseResp);
            }
            for (WxLoginCallback listener : listeners) {
                if (listener != null) {
                    listener.onResp(baseResp);
                }
            }
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {

        }
    }
}
