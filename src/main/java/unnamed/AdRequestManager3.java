/*
 * Lets only one ad-load request per ad unit go ahead at a time and tells every other caller to
 * wait. checkAndLoad hands each request to a single-thread executor, where loadAd reports through
 * the callback whether the caller must wait (true) or may proceed (false). For started requests,
 * loaderMap keeps one leading RequestKey per ad unit id with a list of keys queued behind it; the
 * leader's listener resumes that queue on load or failure and then drops the unit's entry. For
 * requests not yet started, loadingKeys records the ad unit until its listener removes it, and a
 * started request for that unit is told to wait meanwhile.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdRequestManager3 {

    /**
     * Ad unit id mapped to an inner map whose key is the leading request and whose value lists the
     * requests queued behind it. A later started request is appended to that list rather than
     * added as a key, so the inner map holds one leader per unit.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>>> loaderMap;
    /**
     * Ad unit ids whose not-yet-started request was allowed through; each id is removed by that
     * request's listener when it loads or fails.
     */
    private final CopyOnWriteArrayList<String> loadingKeys;
    /**
     * One worker thread means loadAd calls run one at a time in submission order, so two requests
     * never run its check-then-insert steps interleaved.
     */
    private final ExecutorService executor;

    public static class InstanceHolder {
        /**
         * Holder idiom: INSTANCE is created the first time InstanceHolder is touched, and JVM
         * class initialization runs that only once.
         */
        private static final AdRequestManager3 INSTANCE = new AdRequestManager3();

        private InstanceHolder() {
        }

        public static AdRequestManager3 getInstance(){
            return INSTANCE;
        }
    }

    public static AdRequestManager3 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The constructor is public, so extra instances with their own maps, lists and worker thread
     * can exist beside the shared one.
     */
    public AdRequestManager3() {
        loaderMap = new ConcurrentHashMap<>();
        loadingKeys = new CopyOnWriteArrayList<>();
        executor = Executors.newSingleThreadExecutor();
    }


    /**
     * Returns at once; the callback fires later on the executor thread, after the earlier queued
     * requests have been decided.
     */
    public void checkAndLoad(AdController request, ResultCallback7<Boolean> callback) {
        executor.execute(() -> loadAd(request, callback));
    }

    // Reports true when the request has to wait for another request of the same ad unit.
    private void loadAd(AdController request, ResultCallback7<Boolean> callback) {
        String adId = request.getAdUnitId();
        // A null or empty ad unit id is never tracked; the caller is simply told to proceed.
        if (TextUtils.isEmpty(adId)) {
            callback.onResult(false);
            return;
        }
        // The key's equality and hash come from the wrapped AdController, so it must be set before
        // the key goes into any map.
        RequestKey key = new RequestKey();
        RequestKey.setRequest(key, request);
        if (request.isStarted()) {
            // An unstarted request for this unit is still loading: report wait and return without
            // joining any queue.
            if (loadingKeys.contains(adId)) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String action = request.getAdUnitId() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                callback.onResult(true);
                return;
            }
            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> map;
            if (loaderMap.containsKey(adId)) {
                map = loaderMap.get(adId);
                if (map == null) {
                    map = new ConcurrentHashMap<>();
                }
            } else {
                map = new ConcurrentHashMap<>();
                loaderMap.put(adId, map);
            }
            // A leader already exists, for example request A is loading and B arrives: B is
            // appended to A's list and told to wait.
            if (!map.isEmpty()) {
                map.values().iterator().next().add(key);
                callback.onResult(true);
                return;
            }
            // No leader yet: this request becomes the leader with an empty queue and is told to
            // proceed.
            map.put(key, new CopyOnWriteArrayList<>());
            // On either outcome every queued request is resumed, then the unit's entry is dropped
            // so the next started request becomes a fresh leader. Example: A leads, B and C queue;
            // A loads, B and C resume, the entry goes.
            RequestKey.getRequest(key).addListener(new RequestListener2(request) {
                @Override
                public void onAdFailed(String errorMsg) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String action = request.getAdUnitId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    List<RequestKey> waitingList = findWaitingList(request);
                    if (waitingList == null) {
                        return;
                    }
                    for (RequestKey requestKey : waitingList) {
                        RequestKey.getRequest(requestKey).resume();
                    }
                    loaderMap.remove(request.getAdUnitId());
                }

                @Override
                public void onAdLoaded() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String action = request.getAdUnitId() + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    List<RequestKey> waitingList = findWaitingList(request);
                    if (waitingList == null) {
                        return;
                    }
                    for (RequestKey requestKey : waitingList) {
                        RequestKey.getRequest(requestKey).resume();
                    }
                    loaderMap.remove(request.getAdUnitId());
                }
            });
            callback.onResult(false);
        } else {
            // The request has not started: look for a leader of the same unit to queue behind.
            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> map = loaderMap.containsKey(adId) ? loaderMap.get(adId) : null;
            boolean noParent = true;
            if (map != null && !map.isEmpty()) {
                Set<RequestKey> keys = map.keySet();
                // Only the first key is visited (the loop breaks after it), and its missing list
                // is created on demand.
                for (RequestKey v : keys) {
                    noParent = false;
                    CopyOnWriteArrayList<RequestKey> list = map.get(v);
                    if (list == null) {
                        list = new CopyOnWriteArrayList<>();
                        map.put(v, list);
                    }
                    list.add(key);
                    break;
                }
            }
            // No leader found: mark the unit as loading until the listener below clears it, and
            // let the request proceed.
            if (noParent) {
                RequestKey.getRequest(key).addListener(new RequestListener2(request) {
                    @Override
                    public void onAdFailed(String errorMsg) {
                        loadingKeys.remove(adId);
                    }

                    @Override
                    public void onAdLoaded() {
                        loadingKeys.remove(adId);
                    }
                });
                loadingKeys.add(adId);
                callback.onResult(false);
            } else {
                callback.onResult(true);
            }
        }
    }


    /**
     * Returns the first non-null queue found for the request's ad unit, or null when the id is
     * null or the unit has no entry or an empty entry.
     */
    private List<RequestKey> findWaitingList(AdController request) {
        String adUnitId = request.getAdUnitId();
        if (adUnitId == null) return null;
        ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> map = loaderMap.containsKey(adUnitId) ? loaderMap.get(adUnitId) : null;

        if (map != null && !map.isEmpty()) {
            Set<RequestKey> keys = map.keySet();
            List<RequestKey> waitingList = null;
            for (RequestKey v : keys) {
                waitingList = map.get(v);
                if (waitingList != null) {
                    break;
                }
            }
            return waitingList;
        }
        return null;
    }


    /**
     * Carries the AdController it is attached to; the anonymous subclasses above override
     * onAdFailed and onAdLoaded.
     */
    public static class RequestListener2 extends EmptyAdListener {
        public final AdController request;

        public RequestListener2(AdController request) {
            this.request = request;
        }
    }

    /**
     * Wraps one AdController so it can serve as map key and list element. The private constructor
     * still lets the enclosing class create keys, because nested-class members are accessible to
     * it.
     */
    public static class RequestKey {
        private AdController request;

        private RequestKey() {
        }

        /**
         * Static setter that also returns the request it stored.
         */
        public static AdController setRequest(RequestKey requestKey, AdController request1) {
            requestKey.request = request1;
            return request1;
        }

        public static AdController getRequest(RequestKey requestKey) {
            return requestKey.request;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof RequestKey)) return false;
            RequestKey requestKey1 = (RequestKey) obj;

            // equals and hashCode dereference the wrapped request, so they throw if it was never
            // set; keys here are always set right after creation.
            return request.equals(requestKey1.request);
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }


}
