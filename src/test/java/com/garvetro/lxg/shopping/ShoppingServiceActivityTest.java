/*
 * Checks that ShoppingServiceActivity.start, called from a launched order list, starts that
 * activity and that its toolbar shows the after-sales title.
 */
package com.garvetro.lxg.shopping;

import static org.junit.Assert.assertEquals;

import android.widget.Toolbar;

import com.garvetro.lxg.R;

import org.junit.Test;

public class ShoppingServiceActivityTest extends ShopSupport {

    @Test
    public void opensTheAfterSalesScreen() {
        OrderListActivity list = launcher();
        ShoppingServiceActivity.start(list);
        ShoppingServiceActivity service = next(list, ShoppingServiceActivity.class);
        assertEquals("售后", ((Toolbar) service.findViewById(R.id.toolbar)).getTitle());
    }
}
