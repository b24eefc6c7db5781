/*
 * Unpacks the captured state in a fixed order (listener at 0, view at 1, join point at 2) and
 * calls the listener's static click body, so whoever builds the array must use that order.
 */
package p.a.y.e.a.s.e.net;

import android.view.View;

import com.garvetro.lxg.shopping.CancelOrderClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs CancelOrderClickListener's click body when the double-click aspect proceeds.
 */
public class OrderClickClosure extends AroundClosure {

    public OrderClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        CancelOrderClickListener.handleClick((CancelOrderClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
