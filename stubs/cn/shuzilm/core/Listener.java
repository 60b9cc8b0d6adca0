// Stand-in for the Shuzilm device-id SDK's answer callback (no registry here serves the SDK).
package cn.shuzilm.core;

public interface Listener {
    void handler(String value);
}
