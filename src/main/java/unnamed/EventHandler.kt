/*
 * Defines an abstract callback base whose hooks all default to doing nothing, so a subclass
 * overrides only the events it cares about; shouldIntercept alone returns a value, false unless
 * overridden.
 */
package unnamed

abstract class EventHandler {
    open fun onDelay(delay: Long) {}
    open fun onData(data: Map<String, Any>?) {}
    open fun onProgress(index: Int, progress: Long) {}
    open fun onStart() {}
    open fun onDispatch(detail: DramaInfo?, position: Int, callback: Callback2?) {}
    open fun onError(data: Map<String, Any>?) {}
    open fun onResult(result: Int, data: Map<String, Any>?) {}
    open fun onSuccess(data: Map<String, Any>?) {}
    open fun onComplete(data: Map<String, Any>?) {}
    open fun onBatch(batch: List<Map<String, Any>>?) {}
    open fun onEvent(event: Int, name: String?, data: Map<String, Any>?) {}
    open fun onCancel(data: Map<String, Any>?) {}
    open fun shouldIntercept(detail: DramaInfo?, event: Int): Boolean {return false}
    open fun onWarning(data: Map<String, Any>?) {}

    /**
     * Nested listener with two required methods, handed to onDispatch together with the detail and
     * position.
     */
    interface Callback2 {
        fun onClose()
        fun onOpen()
    }
}
