/*
 * Adapts one Consumer3 to four kinds of events for a FragmentManager, chosen by the flag fixed at
 * construction. Each branch casts the accepted value to the type its flag expects and calls the
 * manager only when O() returns true, always passing false as the boolean argument. Flag values
 * other than 0, 1 and 2 all take the EventData branch, so a flag that does not match its value
 * fails with ClassCastException.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentManagerCallback implements Consumer3 {

    public final byte flag;
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public FragmentManagerCallback(androidx.fragment.app.FragmentManager fragmentManager, byte flag) {
        this.flag = flag;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object result) {
        switch (flag) {
            case 0: {
                Configuration configuration = (Configuration) result;
                androidx.fragment.app.FragmentManager fragmentManager2 = fragmentManager;
                if (fragmentManager2.O()) {
                    fragmentManager2.j(false, configuration);
                    break;
                }
                break;
            }
            case 1: {
                Integer num = (Integer) result;
                androidx.fragment.app.FragmentManager fragmentManager3 = fragmentManager;
                // Only an Integer exactly equal to 80 reaches n; any other number, such as 60, is
                // ignored even when O() is true. A null Integer throws once O() is true.
                if (fragmentManager3.O() && num.intValue() == 80) {
                    fragmentManager3.n(false);
                    break;
                }
                break;
            }
            case 2: {
                ResultData resultData = (ResultData) result;
                androidx.fragment.app.FragmentManager fragmentManager4 = fragmentManager;
                if (fragmentManager4.O()) {
                    fragmentManager4.o(resultData.data, false);
                    break;
                }
                break;
            }
            default: {
                EventData event = (EventData) result;
                androidx.fragment.app.FragmentManager fragmentManager5 = fragmentManager;
                if (fragmentManager5.O()) {
                    fragmentManager5.t(event.data, false);
                    break;
                }
                break;
            }
        }
    }

}
