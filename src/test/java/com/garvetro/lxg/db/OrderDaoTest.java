/*
 * Saves one fully filled order and one with only its numbers set, then checks that loading,
 * updating and deleting keep every column intact. It uses the store as OrderManager holds it and
 * expects the store to be empty at the start, since exactly two rows must load.
 */
package com.garvetro.lxg.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import p.a.y.e.a.s.e.net.OrderInfo;
import p.a.y.e.a.s.e.net.OrderManager;

/** OrderDao through OrderManager, as the App opens it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDaoTest {

    /**
     * Compares all thirteen getters one by one, with prices at zero tolerance, so any column lost
     * or altered in a round trip fails here.
     */
    private static void assertSame(OrderInfo expected, OrderInfo actual) {
        assertEquals(expected.getId(), actual.getId());
        assertEquals(expected.getOrderId(), actual.getOrderId());
        assertEquals(expected.getImage(), actual.getImage());
        assertEquals(expected.getStatus(), actual.getStatus());
        assertEquals(expected.getGoodName(), actual.getGoodName());
        assertEquals(expected.getGoodPrice(), actual.getGoodPrice(), 0);
        assertEquals(expected.getSelectCount(), actual.getSelectCount());
        assertEquals(expected.getUnitName(), actual.getUnitName());
        assertEquals(expected.getSelectSpec(), actual.getSelectSpec());
        assertEquals(expected.getAddress(), actual.getAddress());
        assertEquals(expected.getPhone(), actual.getPhone());
        assertEquals(expected.getCreateTime(), actual.getCreateTime());
        assertEquals(expected.getReceiver(), actual.getReceiver());
    }

    @Test
    public void everyColumnSurvivesInsertLoadUpdateAndDelete() {
        OrderInfo full = new OrderInfo(null, "NO-1", "/img/a.png", "待付款", "苹果", 12.5, 3, "箱", "红色",
                "广东深圳南山 科技路1号", "13800000000", "2026-12-16 10:00", "张三");
        // Leaves every string null, so the test also proves that nulls come back as null and not
        // as empty text.
        OrderInfo empty = new OrderInfo();
        empty.setGoodPrice(1.5);
        empty.setSelectCount(1);
        OrderManager.save(full);
        OrderManager.save(empty);
        // The insert writes the generated key back into the same object, and the later update and
        // delete rely on that key.
        assertNotNull(full.getId());

        List<OrderInfo> orders = OrderManager.getOrders();
        assertEquals(2, orders.size());
        assertSame(full, orders.get(0));
        assertSame(empty, orders.get(1));
        assertNull(orders.get(1).getOrderId());

        full.setStatus("待发货");
        // Setting a column to null must also overwrite the stored value on update.
        full.setReceiver(null);
        OrderManager.update(full);
        assertSame(full, OrderManager.getOrders().get(0));

        OrderManager.deleteOrder(full.getId());
        orders = OrderManager.getOrders();
        assertEquals(1, orders.size());
        assertSame(empty, orders.get(0));
        OrderManager.deleteOrder(empty.getId());
        assertTrue(OrderManager.getOrders().isEmpty());
    }
}
