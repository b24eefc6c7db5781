/*
 * Adapts PayButtonClickListener's click body to an AspectJ around-advice: the aspect's proceed
 * calls run, which unpacks the captured state and calls handleClick.
 */
package p.a.y.e.a.s.e.net;

import android.view.View;

import com.garvetro.lxg.shopping.PayButtonClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs PayButtonClickListener's click body when the double-click aspect proceeds.
 */
public class PayClickClosure extends AroundClosure {

    public PayClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        // state must hold the listener, the clicked View and the JoinPoint at indexes 0, 1 and 2;
        // other types there throw ClassCastException.
        PayButtonClickListener.handleClick((PayButtonClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
