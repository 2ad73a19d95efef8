/*
 * Checks application start-up under Robolectric. A fresh app has no customer and all five
 * first-run flags false. Once a customer and one flag are saved through LocalDataStore and
 * onCreate runs again, the saved customer is restored and the saved flag is kept rather than
 * reseeded.
 */
package com.li.health.xinze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dranemex.health.MyApplication;
import com.li.health.xinze.data.LocalDataStore;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.FirstBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startRestoresTheSavedCustomerAndSeedsTheFirstRunFlagsOnce() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // On a first start nothing is stored under KEY_LOGIN_BEAN, so no customer is restored.
        assertNull(app.getCustomerModel());
        FirstBean flags = LocalDataStore.getObject(app, Constant.Pref.KEY_IS_FIRST, FirstBean.class);
        // The first start has already seeded the flags object, and every flag in it begins false.
        assertFalse(flags.isKnowledge() || flags.isProject() || flags.isHealth() || flags.isSelftest() || flags.isMy());

        CustomerModel customer = new CustomerModel();
        customer.setNickName("小李");
        LocalDataStore.saveObject(app, Constant.Pref.KEY_LOGIN_BEAN, customer);
        flags.setKnowledge(true);
        LocalDataStore.saveObject(app, Constant.Pref.KEY_IS_FIRST, flags);
        // A second onCreate reads the stored values again: it must load the saved customer and
        // must not overwrite flags that already exist.
        app.onCreate();

        assertEquals("小李", app.getCustomerModel().getNickName());
        // Knowledge stays true, which shows that the flags are seeded only when none are stored.
        assertTrue(LocalDataStore.getObject(app, Constant.Pref.KEY_IS_FIRST, FirstBean.class).isKnowledge());
    }
}
