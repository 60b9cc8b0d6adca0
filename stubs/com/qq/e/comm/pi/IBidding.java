// Stand-in for the GDT ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(double price);

    void sendLossNotification(int price, int reason, String winner);
}
