package standin;

import com.google.gson.JsonObject;

/**
 * Test code only: marks stand-in orders paid, as the payment provider's notice would. The stand-in itself never does.
 */
public final class Billing {

    private Billing() {
    }

    /** Marks the order paid; false when there is no such order. */
    public static boolean markPaid(String orderNo) {
        synchronized (StandInServer.current) {
            StandInServer.Order o = StandInServer.current.order(orderNo);
            if (o == null) return false;
            if (o.paid == 0) o.paid = System.currentTimeMillis();
            return true;
        }
    }

    /** Gives the phone's user a paid order of the VIP product (1 permanent, 2 year, 3 quarter); returns its number. */
    public static String makeVip(String phone, int productId) {
        synchronized (StandInServer.current) {
            StandInServer s = StandInServer.current;
            JsonObject p = s.vipProduct(productId);
            StandInServer.Order o = s.newOrder(s.user(phone), "vip", productId, p.get("name").getAsString(), StandInServer.dbl(p, "sellPrice"));
            o.paid = System.currentTimeMillis();
            return o.no;
        }
    }
}
