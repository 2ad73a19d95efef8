/*
 * Plain stand-in for the social SDK's bus holder (com.elbbbird.android.socialsdk.otto): the one
 * Otto bus on which share and login results are posted.
 */
package com.elbbbird.android.socialsdk.otto;

import com.squareup.otto.Bus;

public class BusProvider {
    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }
}
